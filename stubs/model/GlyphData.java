// Stand-in for Lottie's LottieComposition (obfuscated name kept; not served here): only the type this app names.
package model;

public class GlyphData {
}
