// Stand-in for Glide's RequestOptions (obfuscated name kept; not served here): only the type the generated builder names.
package z;

public class YJKfr_2 extends aux_2 {
}
