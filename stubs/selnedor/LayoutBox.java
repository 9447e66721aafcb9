// Stand-in for Lottie's KeyPath (obfuscated name kept; not served here): only the type this app names.
package selnedor;

public class LayoutBox {
}
