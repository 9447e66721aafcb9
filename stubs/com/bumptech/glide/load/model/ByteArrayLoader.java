// Stand-in for Glide's com.bumptech.glide.load.model.ByteArrayLoader (not served here): only its Converter, as this app implements it.
package com.bumptech.glide.load.model;

public class ByteArrayLoader {
    /** Turns loaded bytes into the data type a loader hands on. */
    public interface Converter {
        Object convert(byte[] bytes);

        Class getDataClass();
    }
}
