// Stand-in for retrofit's CompletableFutureCallAdapterFactory.BodyCallback (obfuscated name kept; private in the served jar): completes the future with the body or the failure.
package retrofit2;

import java.util.concurrent.CompletableFuture;

public final class COR_2 implements Callback {
    public final int kind;
    public final Object adapter;
    public final CompletableFuture future;
    /** The call it reports for (DefaultCallAdapterFactory's callback). */
    public Call delegate;

    public COR_2(int kind, Object adapter, CompletableFuture future) {
        this.kind = kind;
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        future.completeExceptionally(t);
    }
}
