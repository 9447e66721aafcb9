// Stand-in for com.bumptech.glide.manager.Lifecycle (not served here): only the members this app calls.
package com.bumptech.glide.manager;

/** Tells its listeners of start, stop and destroy. */
public interface Lifecycle {
    void addListener(Object listener);
}
