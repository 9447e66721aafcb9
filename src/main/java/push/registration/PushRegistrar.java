package push.registration;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspending call whose result comes back through the Continuation.
 */
public interface PushRegistrar {

  /** Returns the push registration ID or an error status, if request was unsuccessful. */
  abstract Object registerForPush(Continuation<? super PushRegistrationResult> p0);
}
