// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (obfuscated name kept; not served here): only the member this app reads.
package futures;

public class FutureHolder {
    public Object future;
}
