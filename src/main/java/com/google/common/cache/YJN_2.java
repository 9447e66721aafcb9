package com.google.common.cache;

import java.util.concurrent.Executor;

/**
 * Adapts a listener plus executor into a single RemovalListener so removal callbacks run through
 * that executor.
 */
public final class YJN_2<K, V> implements RemovalListener<K, V> {
  public final Executor nJF;
  public final RemovalListener<K, V> NJE;

  public YJN_2(RemovalListener<K, V> listener, Executor executor) {
    this.nJF = executor;
    this.NJE = listener;
  }

  @Override
  public final void onRemoval(RemovalNotification<K, V> notification) {
    // The executor and listener are handed on unchanged per notification; this class only stores
    // the pair.
    this.nJF.execute(() -> this.NJE.onRemoval(notification));
  }
}
