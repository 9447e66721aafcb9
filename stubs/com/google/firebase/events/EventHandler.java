// Stand-in for firebase-components' EventHandler (not served here): only the member this app implements.
package com.google.firebase.events;

public interface EventHandler {
    void handle(Event event);
}
