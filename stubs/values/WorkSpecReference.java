// Stand-in for Lottie's LottieValueCallback (obfuscated name kept; not served here): only the type this app names.
package values;

public class WorkSpecReference {
}
