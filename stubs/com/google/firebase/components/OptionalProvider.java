// Stand-in for com.google.firebase.components.OptionalProvider (not served here): only the members this app calls.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    /** The provider that gives nothing, until the real one is set. */
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Provider delegate = EMPTY_PROVIDER;
    public Deferred.DeferredHandler handler;
}
