// Stand-in for datatransport's encoder configuration singleton (obfuscated name kept; not served here): only the field this app reads.
package config;

public final class EncoderConfig {
    public static final EncoderConfig instance = new EncoderConfig();
}
