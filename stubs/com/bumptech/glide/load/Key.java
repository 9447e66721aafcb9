// Stand-in for com.bumptech.glide.load.Key, used as a request signature (not served here): only the type the generated builder names.
package com.bumptech.glide.load;

public interface Key {
}
