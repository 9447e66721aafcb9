// Stand-in for firebase-sessions' SessionLifecycleClient session-update coroutine (obfuscated name kept; not served here): only the constructor this app calls.
package com.google.firebase.sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Hands a session update to the session's subscribers; there are none here. */
public final class comP_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String update;

    public comP_2(String update, Continuation<?> continuation) {
        this.update = update;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
