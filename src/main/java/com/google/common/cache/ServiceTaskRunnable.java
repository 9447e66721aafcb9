/*
 * Wraps one unit of work in a Runnable so that a single class can be handed to any executor or
 * thread. run() switches on kind, casts receiver and argument to the types that branch expects,
 * and performs one action. The actions include delivering cache removal notifications, injecting a
 * provider once, growing a lazy provider set, setting up a thread before a wrapped task,
 * completing futures and task sources with a result or its exception, forcing an upload that
 * releases a latch, handing off intents and events, loading preferences lazily, and logging a
 * trace. A receiver or argument of the wrong type fails with ClassCastException at the cast.
 */
package com.google.common.cache;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.ResolvableFuture;

import events.EventProcessor;
import events.PendingEvent;

import com.google.android.datatransport.runtime.logging.Logging;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.onesignal.core.activities.PermissionsActivity;

import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.components.LazySet;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import com.google.firebase.concurrent.CustomThreadFactory;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;

import events.IntentHandler;
import handlers.ResultSupplier;

import flags.FlagStore;

import com.google.firebase.perf.config.DeviceCacheManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import updates.ListUpdate;

import listeners.ListListener;

import com.google.android.datatransport.runtime.ForcedSender;

import com.google.android.datatransport.Priority;

import com.google.firebase.messaging.Store;

import constants.StaticConfig;

/**
 * One Runnable type serves many unrelated tasks; kind picks the task and receiver/argument carry its two
 * operands, whose cast types depend on kind.
 */
public final class ServiceTaskRunnable implements Runnable {
    /**
     * Values 0 to 2 and 4 to 15 have branches in run(); any other value makes run() return without
     * doing anything.
     */
    public final int kind;
    /**
     * In every branch but 15 this is the object acted on; in branch 15 it is the int[] of
     * permission results.
     */
    public final Object receiver;
    public final Object argument;

    public ServiceTaskRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Installs argument as the delegate of the OptionalProvider in receiver and passes it to the
     * handler that was waiting for it; a delegate other than EMPTY_PROVIDER means one was already
     * installed, so the call fails with IllegalStateException.
     */
    private final void provide() {
        OptionalProvider deferredProvider = (OptionalProvider) this.receiver;
        Provider provider = (Provider) this.argument;
        if (deferredProvider.delegate != OptionalProvider.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Deferred.DeferredHandler handler;
        // Taking and clearing the pending handler and setting the delegate happen as one step
        // under the provider's monitor, so the handler is not kept after it has been used.
        synchronized (deferredProvider) {
            handler = deferredProvider.handler;
            deferredProvider.handler = null;
            deferredProvider.delegate = provider;
        }
        // The handler runs after the synchronized block ends, so its callback does not hold the
        // provider's monitor.
        handler.handle(provider);
    }

    @Override
    public final void run() {
        // kind selects which task this runnable performs
        switch (this.kind) {
            // Delivers the removal notification in argument to the listener in receiver.
            case 0: {
                ((RemovalListener<Object, Object>) this.receiver).onRemoval(
                        (RemovalNotification<Object, Object>) this.argument);
                return;
            }
            case 1: {
                provide();
                return;
            }
            case 2: {
                LazySet providerSet = (LazySet) this.receiver;
                Provider provider = (Provider) this.argument;
                synchronized (providerSet) {
                    // While actualSet is null the provider is queued unresolved; after that, get()
                    // is called at once and its value is added. Both paths run under the set's
                    // monitor, so no other thread that locks the set can split the null check from
                    // the add.
                    if (providerSet.actualSet == null) {
                        providerSet.providers.add(provider);
                    } else {
                        providerSet.actualSet.add(provider.get());
                    }
                }
                return;
            }
            case 4: {
                CustomThreadFactory settings = (CustomThreadFactory) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                // The priority and then the StrictMode policy are applied to the current thread
                // before the wrapped runnable starts, so they cover the whole task; a null policy
                // leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 5: {
                Callable callable = (Callable) this.receiver;
                CallbackToFutureAdapter.Completer holder = (CallbackToFutureAdapter.Completer) this.argument;
                // Resolves the completer's future with the callable's return value, or with the
                // Exception thrown by call(); Errors are not caught and propagate out of run().
                try {
                    Object result = callable.call();
                    AbstractResolvableFuture future = (ResolvableFuture) holder.future;
                    future.set(result);
                } catch (Exception exception) {
                    AbstractResolvableFuture future = (ResolvableFuture) holder.future;
                    future.setException(exception);
                }
                return;
            }
            // Stores false for the flag whose key is the string in argument.
            case 6: {
                ((FlagStore) this.receiver).set((String) this.argument, false);
                return;
            }
            case 7: {
                ListUpdate update = (ListUpdate) this.receiver;
                List<String> list = (List) this.argument;
                ((ListListener) update.listener).onUpdate((String) update.key, list);
                return;
            }
            case 8: {
                ForcedSender sender = (ForcedSender) this.receiver;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // getClass() throws NullPointerException here if sender is null, before the try
                // block is entered.
                sender.getClass();
                try {
                    TransportImpl transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof TransportImpl) {
                        // Re-targets the transport's context to HIGHEST priority and asks the
                        // runtime's uploader to upload for that context.
                        TransportContext transportContext = transport.context.withPriority(priority);
                        TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    } else {
                        String string = Logging.getTag("ForcedSender");
                        // Level 5 is Log.WARN, so the type mismatch is logged only when warnings
                        // are enabled for this tag.
                        if (Log.isLoggable(string, 5)) {
                            Log.w(
                                    (String) string,
                                    (String)
                                            String.format(
                                                    "Expected instance of `TransportImpl`, got"
                                                            + " `%s`.",
                                                    transport));
                        }
                    }
                } catch (Exception exception) {
                }
                // The catch above discards any Exception from the upload, so the latch is counted
                // down after success or failure alike, releasing any thread waiting on it.
                countDownLatch.countDown();
                return;
            }
            // Hands the intent in argument to the handler in receiver.
            case 9: {
                ((IntentHandler) this.receiver).handleIntent((Intent) this.argument);
                return;
            }
            case 10: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.receiver;
                TaskCompletionSource taskCompletionSource =
                        (TaskCompletionSource) this.argument;
                Store sharedInstance = FirebaseMessaging.store;
                firebaseMessaging.getClass();
                try {
                    // Completes the task source with the token that blockingGetToken() returns, or
                    // fails it with the Exception that call throws.
                    taskCompletionSource.setResult(firebaseMessaging.blockingGetToken());
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            }
            case 11: {
                ResultSupplier supplier = (ResultSupplier) this.receiver;
                TaskCompletionSource taskCompletionSource =
                        (TaskCompletionSource) this.argument;
                supplier.getClass();
                try {
                    // Follows the same pattern as the token branch: the value of compute() or its
                    // Exception completes the task source.
                    taskCompletionSource.setResult(supplier.compute());
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            }
            case 12: {
                DeviceCacheManager perfPreferences = (DeviceCacheManager) this.receiver;
                Context context = (Context) this.argument;
                // Opens the preferences only when none are set yet and a context was given;
                // otherwise nothing happens. Mode 0 is Context.MODE_PRIVATE.
                if (perfPreferences.sharedPreferences == null && context != null) {
                    perfPreferences.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 13: {
                AppStartTrace appStartTrace = (AppStartTrace) this.receiver;
                TraceMetric.Builder builder =
                        (TraceMetric.Builder) this.argument;
                Timer timer = AppStartTrace.PERF_CLASS_LOAD_TIME;
                appStartTrace.getClass();
                TraceMetric traceMetric = (TraceMetric) builder.build();
                ApplicationProcessState applicationProcessState =
                        ApplicationProcessState.FOREGROUND_BACKGROUND;
                // Builds the metric from the builder in argument and logs it through the trace's
                // transport manager with the FOREGROUND_BACKGROUND state.
                appStartTrace.transportManager.log(traceMetric, applicationProcessState);
                return;
            }
            case 14: {
                EventProcessor eventProcessor = (EventProcessor) this.receiver;
                PendingEvent pendingEvent = (PendingEvent) this.argument;
                StaticConfig config = EventProcessor.CONFIG;
                eventProcessor.getClass();
                // Processes the event from the two values carried in pendingEvent.
                eventProcessor.process(pendingEvent.first, pendingEvent.second);
                return;
            }
            case 15: {
                // Here receiver is the int[] of results and argument is the PermissionsActivity,
                // the reverse of the roles the other branches use.
                PermissionsActivity.handlePermissionResult((int[]) this.receiver, (PermissionsActivity) this.argument);
                return;
            }
        }
    }
}
