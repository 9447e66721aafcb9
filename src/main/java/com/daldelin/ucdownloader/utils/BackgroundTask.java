/*
 * Runs as a Callable on a worker thread: call() switches on kind and casts target to the type that
 * case needs, so a kind paired with the wrong target type fails with a ClassCastException. The
 * page fetch builds browser-like headers plus the WebView cookie and returns a jsoup Document, or
 * null on any failure. The billing check reads the client state under its lock, probes the service
 * for the highest supported API level for subscriptions and in-app items, records capability
 * flags, moves the connection state, logs, and hands a BillingResult to the connection. The cache
 * case trims and compacts while holding the cache's own monitor.
 */
package com.daldelin.ucdownloader.utils;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.CookieManager;

import billing.BillingClientCore;
import billing.BillingLogUtil;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.OnBillingSetupFinished;

import logging.BillingLoggerImpl;

import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzki;
import com.google.android.gms.internal.play_billing.zzlo;
import com.google.android.gms.internal.play_billing.zzlq;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * One Callable with three jobs chosen by kind. 0 fetches a page with the WebView's Facebook
 * cookies, 1 runs the billing-support check, and any other value trims a DiskLruCache. target holds
 * the URL, the BillingServiceConnection or the cache, in that order.
 */
public final class BackgroundTask implements java.util.concurrent.Callable {

    /**
     * Set once by a constructor together with target; call() never changes either, so calling the
     * same task again repeats the same job.
     */
    public final int kind;
    public final Object target;

    /**
     * Only the fetch returns a value; the billing check reports through deliverResult and the
     * cache case through its side effects. The declared IOException can come only from the cache
     * branch, because the fetch catches every Throwable and checkBillingSupport declares none.
     */
    @Override
    public final Object call() throws IOException {
        int number = this.kind;
        org.jsoup.nodes.Document page = null;
        switch (number) {
            case 0:
                // The headers imitate a same-origin browser navigation; the cookie entry is added
                // after the lookup below.
                HashMap hashMap = new HashMap();
                hashMap.put("origin", "https://mbasic.facebook.com");
                hashMap.put("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
                hashMap.put("sec-fetch-dest", "document");
                hashMap.put("sec-fetch-mode", "navigate");
                hashMap.put("sec-fetch-site", "same-origin");
                hashMap.put("accept-language", "en-IN,en-US;q=0.9,en;q=0.8");
                hashMap.put("cache-control", "max-age=0");
                hashMap.put("content-type", "application/x-www-form-urlencoded");
                hashMap.put("sec-fetch-user", "?1");
                hashMap.put("upgrade-insecure-requests", "1");

                // If the cookie lookup throws, the exception is dropped and this initial text is
                // sent as the cookie header.
                String cookie = "null";
                try {
                    cookie = CookieManager.getInstance().getCookie("https://m.facebook.com");
                } catch (Exception ignore) {
                }
                hashMap.put("cookie", cookie);

                try {
                    // target is cast to String here. ignoreContentType makes jsoup return a
                    // Document for non-HTML content types instead of throwing, and any failure,
                    // network or parsing, is printed and leaves page null.
                    org.jsoup.Connection pageConnection = org.jsoup.Jsoup.connect((String) this.target);
                    pageConnection.ignoreContentType(true);
                    pageConnection.headers(hashMap);
                    page = pageConnection.get();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return page;
            case 1:
                checkBillingSupport();
                return null;
            default:
                com.bumptech.glide.disklrucache.DiskLruCache diskCache = (com.bumptech.glide.disklrucache.DiskLruCache) this.target;
                // The check, the trim and a possible journal rebuild run as one step for any other
                // code that locks this same cache object.
                synchronized (diskCache) {
                    // A cache whose journal writer is null is left untouched.
                    if (diskCache.journalWriter != null) {
                        diskCache.trimToSize();
                        if (diskCache.journalRebuildRequired()) {
                            diskCache.rebuildJournal();
                            // The rebuilt journal holds no redundant entries, so the counter that
                            // journalRebuildRequired reads is reset to match.
                            diskCache.redundantOpCount = 0;
                        }
                    }
                }
                return null;
        }
    } 
    /**
     * Delivers at most one result. It returns silently if the state is 3 at the start, or if it
     * becomes 3 before success is recorded. Otherwise it delivers noServiceResult, okResult or
     * errorResult.
     */
    private void checkBillingSupport() {
        int serviceResponseCode;
        BillingServiceConnection connection = ((BillingServiceConnection) this.target);
        int currentClientState;
        // The state is read under the client lock and kept in currentClientState; that snapshot,
        // not the state at the end, later chooses the logging path.
        synchronized (connection.client.lock) {
            if (connection.client.connectionState == 3) {
                return;
            }
            currentClientState = connection.client.connectionState;
        }

        String errorMessage;
        int responseCode;
        // 0 when the client was already connecting, 1 otherwise; selects how the outcome is logged
        int loggingMode;

        Bundle bundle = null;
        if (!TextUtils.isEmpty(null)) {
            bundle = new Bundle();
            bundle.putString("accountName", null);
            zze.zzc(bundle, connection.client.versionName, connection.client.versionCode);
        }

        try {
            zzan service;
            // Only the service reference is read under the lock; the remote probes below run
            // without holding it.
            synchronized (connection.client.lock) {
                service = connection.client.service;
            }
            // Without a bound service the state drops to 0 and noServiceResult is delivered; the
            // probes and the later logging are skipped.
            if (service == null) {
                connection.client.setConnectionState(0);
                BillingResult billingResult = BillingResults.noServiceResult;
                connection.client.logResult(119, 6, billingResult);
                connection.deliverResult(billingResult);
                return;
            }

            String packageName = connection.client.context.getPackageName();
            responseCode = 3;
            int subsApiVersion;
            // Probes levels from 23 down to 3 and stops at the first response code 0. If level 17
            // is the first to answer 0, subsApiVersion stays 17. If none does, the loop exits with
            // subsApiVersion at 2, which the test below reads as no subscription support.
            for (subsApiVersion = 23; subsApiVersion >= 3; subsApiVersion--) {
                if (bundle == null) {
                    responseCode = service.zzy(subsApiVersion, packageName, "subs");
                } else {
                    responseCode = service.zzc(subsApiVersion, packageName, "subs", bundle);
                }
                if (responseCode == 0) {
                    zze.zzk("BillingClient", "highestLevelSupportedForSubs: " + subsApiVersion);
                    break;
                }
            }
            connection.client.subscriptionsSupported = subsApiVersion >= 3;

            // serviceResponseCode only feeds the error log below; it never changes which result is
            // delivered.
            if (subsApiVersion < 3) {
                zze.zzk("BillingClient", "In-app billing API does not support subscription on this device.");
                serviceResponseCode = 9;
            } else {
                serviceResponseCode = 1;
            }
            // Runs the same descending probe for in-app items. highestInAppLevel is written only
            // on a 0 response, so if every level fails it keeps whatever it held before.
            // responseCode after this loop is the last in-app probe result, and it alone decides
            // success below; the subscription outcome does not.
            for (int apiVersion = 23; apiVersion >= 3; apiVersion--) {
                if (bundle == null) {
                    responseCode = service.zzy(apiVersion, packageName, "inapp");
                } else {
                    responseCode = service.zzc(apiVersion, packageName, "inapp", bundle);
                }
                if (responseCode == 0) {
                    connection.client.highestInAppLevel = apiVersion;
                    zze.zzk("BillingClient", "mHighestLevelSupportedForInApp: " + apiVersion);
                    break;
                }
            }

            BillingClientCore core = connection.client;
            // Each flag is true when the highest in-app level reaches its threshold. For level 19,
            // supportsLevel19 down to supportsLevel6 are true, and supportsLevel20 and
            // supportsLevel21 are false.
            int mHighestLevelSupportedForInApp = core.highestInAppLevel;

            core.supportsLevel21 = mHighestLevelSupportedForInApp >= 21;
            core.supportsLevel20 = mHighestLevelSupportedForInApp >= 20;
            core.supportsLevel19 = mHighestLevelSupportedForInApp >= 19;
            core.supportsLevel17 = mHighestLevelSupportedForInApp >= 17;
            core.supportsLevel16 = mHighestLevelSupportedForInApp >= 16;
            core.supportsLevel15 = mHighestLevelSupportedForInApp >= 15;
            core.supportsLevel14 = mHighestLevelSupportedForInApp >= 14;
            core.supportsLevel9 = mHighestLevelSupportedForInApp >= 9;
            core.supportsLevel6 = mHighestLevelSupportedForInApp >= 6;

            // The loop above only writes levels 3 to 23, so a value under 3 here can only come
            // from what highestInAppLevel held before the check.
            if (mHighestLevelSupportedForInApp < 3) {
                zze.zzl("BillingClient", "In-app billing API version 3 is not supported on this device.");
                serviceResponseCode = 36;
            }
            // On success the state is checked again under the lock, because it can change while
            // the probes run without the lock; if it is now 3, nothing is logged or delivered.
            if (responseCode == 0) {
                OnBillingSetupFinished listenerExternal = null;
                synchronized (connection.client.lock) {
                    if (connection.client.connectionState == 3) {
                        return;
                    }
                    if (currentClientState == 1) {
                        loggingMode = 0;
                    } else {
                        loggingMode = 1;
                    }
                    connection.client.setConnectionState(2);
                    // The listener is copied under the lock and called after the lock is released,
                    // so the callback never runs while holding the client lock.
                    if (connection.client.setupListener != null) {
                        listenerExternal = connection.client.setupListener;
                    }
                }
                if (listenerExternal != null) {
                    // The callback receives only supportsLevel21, not the result code.
                    listenerExternal.onFinished(connection.client.supportsLevel21);
                }
            } else {
                // A nonzero final in-app response drops the state to 0 and leads to the error
                // branch below.
                if (currentClientState == 1) {
                    loggingMode = 0;
                } else {
                    loggingMode = 1;
                }
                connection.client.setConnectionState(0);
            }
            errorMessage = null;
        } catch (Exception exception) {
            loggingMode = currentClientState == 1 ? 0 : 1;
            zze.zzm("BillingClient", "Exception while checking if billing is supported; try to reconnect", exception);
            // DeadObjectException is a subclass of RemoteException, so it must be tested first for
            // 101 to be chosen over 100.
            if (exception instanceof DeadObjectException) {
                serviceResponseCode = 101;
            } else if (exception instanceof RemoteException) {
                serviceResponseCode = 100;
            } else if (exception instanceof SecurityException) {
                serviceResponseCode = 102;
            } else {
                serviceResponseCode = 42;
            }
            // Only the fallback code 42 carries a described message; the other exception codes log
            // without one.
            errorMessage = serviceResponseCode == 42 ? BillingLogUtil.describe(exception) : null;
            connection.client.setConnectionState(0);
            // Forces the error branch below.
            responseCode = 6;
        }
        // Logging failures are caught at both levels, so deliverResult is reached even when
        // logging throws.
        if (responseCode == 0) {
            try {
                // Mode 0 logs through the client's logEvent. Mode 1 builds the entry itself, with
                // response code 0, and passes it to the logger.
                if (1 != loggingMode) {
                    BillingClientCore core = connection.client;
                    try {
                        core.logEvent(BillingLogUtil.successEntry(6));
                    } catch (Throwable th) {
                        zze.zzm("BillingClient", "Unable to log.", th);
                    }
                } else {
                    zzlo logBuilder = zzlq.zzc();
                    zzke resultBuilder = zzki.zzc();
                    resultBuilder.zzn(0);
                    logBuilder.zza(resultBuilder);
                    zzlq logEntry = (zzlq) logBuilder.zzf();
                    ((BillingLoggerImpl) connection.client.logger).log(logEntry);
                }
            } catch (Throwable th) {
                zze.zzm("BillingClient", "Unable to log.", th);
            }
            connection.deliverResult(BillingResults.okResult);
        } else {
            // Every failure delivers the same errorResult; the specific serviceResponseCode and
            // errorMessage reach only the log.
            BillingResult billingResult = BillingResults.errorResult;
            try {
                // Mode 0 passes all details to logErrorWithDetail. Mode 1 copies the result's code
                // and debug message, plus serviceResponseCode and errorMessage when present, into
                // an entry for the logger.
                if (1 != loggingMode) {
                    connection.client.logErrorWithDetail(serviceResponseCode, 6, billingResult, errorMessage);
                } else {
                    zzke resultBuilder = zzki.zzc();
                    resultBuilder.zzn(billingResult.responseCode);
                    resultBuilder.zzm(billingResult.debugMessage);
                    resultBuilder.zzo(serviceResponseCode);
                    if (errorMessage != null) {
                        resultBuilder.zza(errorMessage);
                    }
                    zzlo logBuilder = zzlq.zzc();
                    logBuilder.zzm((zzki) resultBuilder.zzf());
                    zzlq logEntry = (zzlq) logBuilder.zzf();
                    ((BillingLoggerImpl) connection.client.logger).log(logEntry);
                }
            } catch (Throwable th) {
                zze.zzm("BillingClient", "Unable to log.", th);
            }
            connection.deliverResult(billingResult);
        }
    }

    /**
     * The parameters come in this order: target first, then kind.
     */
    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a page-fetch task for the fixed address.
     */
    public BackgroundTask() {
        this.kind = 0;
        this.target = "https://mbasic.facebook.com";
    }
}
