// Stand-in for androidx.concurrent's ResolvableFuture (obfuscated name kept; not served here): only the type this app names.
package executors;

import androidx.concurrent.futures.EJFgt_2;

public class ResultFuture extends EJFgt_2 {
}
