// Stand-in for com.bumptech.glide.Glide under its R8 name (obfuscated name kept; not served here): only the type the generated code names.
package com.bumptech.glide;

public class Ahx_2 {
}
