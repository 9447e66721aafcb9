// Stand-in for Glide's DiskCacheStrategy (obfuscated name kept; not served here): only the type the generated builder names.
package j;

public class CoYr4_2 {
}
