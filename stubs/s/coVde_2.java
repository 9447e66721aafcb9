// Stand-in for Glide's signature option holder (obfuscated name kept; not served here): only the option the generated builder reads.
package s;

public final class coVde_2 {
    /** The signature option. */
    public static final com.bumptech.glide.load.Option YJN = new com.bumptech.glide.load.Option("com.bumptech.glide.signature");
}
