// Stand-in for com.google.firebase.messaging.Store (not served here): only the type this app names.
package com.google.firebase.messaging;

public class Store {
}
