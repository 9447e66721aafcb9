// Stand-in for retrofit's CompletableFutureCallAdapterFactory.CallCancelCompletableFuture (obfuscated name kept; private in the served jar): cancelling the future cancels the call.
package retrofit2;

import java.util.concurrent.CompletableFuture;

public final class coVde_2 extends CompletableFuture {
    public final Call call;

    public coVde_2(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
