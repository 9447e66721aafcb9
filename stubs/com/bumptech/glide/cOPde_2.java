// Stand-in for Glide's RequestBuilder under its R8 name (obfuscated name kept; not served here): the real-named RequestBuilder stand-in extends it.
package com.bumptech.glide;

public abstract class cOPde_2 extends z.aux_2 {
}
