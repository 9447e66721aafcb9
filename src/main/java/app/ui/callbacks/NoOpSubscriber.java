package app.ui.callbacks;

/**
 * Subscriber that ignores both completion and errors; the constructor argument is not used.
 */
public final class NoOpSubscriber extends io.reactivex.rxjava3.observers.DisposableCompletableObserver {
    public NoOpSubscriber(final int sum) {
    }
    
    @Override
    public void onError(final Throwable t) {
    }
    
    @Override
    public void onComplete() {
    }
}
