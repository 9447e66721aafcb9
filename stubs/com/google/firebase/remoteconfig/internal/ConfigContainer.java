// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigContainer (not served here): only the type this app names.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
