// Stand-in for firebase-components' Event (not served here): only the type this app names.
package com.google.firebase.events;

public class Event {
}
