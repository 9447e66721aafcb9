// Stand-in for com.bumptech.glide.load.model.GlideUrl (not served here): only the type this app names.
package com.bumptech.glide.load.model;

public class GlideUrl {
}
