// Stand-in for RxAndroid's io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (not served here): only the members this app calls.
package io.reactivex.rxjava3.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The main thread's scheduler: each task is posted to the main looper. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        // A new scheduler each call, unlike RxAndroid's single shared one.
        return Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
    }
}
