/*
 * Completable observer that ignores its kind argument and does nothing on completion or on error.
 */
package app.ui.callbacks;

public final class NoOpSubscriber extends io.reactivex.rxjava3.observers.DisposableCompletableObserver {
    public NoOpSubscriber(final int kind) {
    }
    
    @Override
    public void onError(final Throwable error) {
    }
    
    @Override
    public void onComplete() {
    }
}
