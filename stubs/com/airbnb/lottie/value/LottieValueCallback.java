// Stand-in for com.airbnb.lottie.value.LottieValueCallback (not served here): only the type this app names.
package com.airbnb.lottie.value;

public class LottieValueCallback {
}
