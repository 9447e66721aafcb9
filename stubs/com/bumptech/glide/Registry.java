// Stand-in for com.bumptech.glide.Registry (not served here): only the member this app calls.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/** The model loaders by model class; the stand-in loader reads files and URLs itself. */
public class Registry {
    public final Map<Class<?>, Object> loaders = new HashMap<>();

    public Registry replace(Class<?> modelClass, Class<?> dataClass, Object factory) {
        // Ignores dataClass, unlike Glide.
        loaders.put(modelClass, factory);
        return this;
    }
}
