// Stand-in for androidx.concurrent.futures.ResolvableFuture (not served here): only the type this app names.
package androidx.concurrent.futures;

public class ResolvableFuture extends AbstractResolvableFuture {
}
