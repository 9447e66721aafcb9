// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (not served here): only the type the generated builder names.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
}
