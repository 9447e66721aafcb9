/*
 * Forwards each removal notification to the wrapped listener as a task on executor. onRemoval
 * returns once the task is handed over, and the executor decides when and on which thread the
 * listener runs.
 */
package com.google.common.cache;

import java.util.concurrent.Executor;

public final class AsyncRemovalListener<K, V> implements RemovalListener<K, V> {
  public final Executor executor;
  public final RemovalListener<K, V> listener;

  public AsyncRemovalListener(RemovalListener<K, V> listener, Executor executor) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onRemoval(RemovalNotification<K, V> notification) {
    this.executor.execute(() -> this.listener.onRemoval(notification));
  }
}
