// Stand-in for com.bumptech.glide.load.Option (not served here): a named option key.
package com.bumptech.glide.load;

public class Option {
    public final String key;

    public Option(String key) {
        this.key = key;
    }
}
