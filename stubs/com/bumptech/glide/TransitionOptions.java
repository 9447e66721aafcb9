// Stand-in for com.bumptech.glide.TransitionOptions (not served here): only the type the generated builder names.
package com.bumptech.glide;

public class TransitionOptions {
}
