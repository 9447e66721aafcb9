// Stand-in for com.airbnb.lottie.LottieComposition (not served here): only the type this app names.
package com.airbnb.lottie;

public class LottieComposition {
}
