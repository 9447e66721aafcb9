// Stand-in for rxjava3's ObservableSubscribeOn.SubscribeOnObserver (obfuscated name kept; package-private in rxjava).
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observer;

public abstract class YhXde_2 implements Observer<Object> {
}
