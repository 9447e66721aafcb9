// Stand-in for rxjava3's ObservableSubscribeOn (obfuscated name kept; its source field is not reachable from outside rxjava).
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;

public class YJN_2 {
    /** The upstream source. */
    public ObservableSource source;
}
