// Stand-in for firebase-components' Provider (not served here).
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
