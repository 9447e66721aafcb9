// Stand-in for Glide's RequestManager (obfuscated name kept; not served here): only the members this app calls.
package com.bumptech.glide;

import manager.ImageLifecycle;

/** Starts image requests for one lifecycle; nJR is that lifecycle. */
public class coVde_2 {
    public final ImageLifecycle nJR;

    public coVde_2(ImageLifecycle lifecycle) {
        this.nJR = lifecycle;
    }
}
