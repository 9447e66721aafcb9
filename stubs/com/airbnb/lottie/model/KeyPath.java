// Stand-in for com.airbnb.lottie.model.KeyPath (not served here): only the type this app names.
package com.airbnb.lottie.model;

public class KeyPath {
}
