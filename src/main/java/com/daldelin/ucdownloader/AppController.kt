/*
 * Sets up the application process. attachBaseContext wraps the incoming context and passes it to
 * installMultiDex, which attaches it and, unless the VM already supports multidex, calls
 * Util.installTvCompat with the APK and data directories. onCreate then initializes OneSignal and
 * starts an IO coroutine that copies the aria2c asset, initializes the ad SDKs, runs checkPremium
 * and configures Firebase. Finally it registers a DownloadBroadcastReceiver for download-complete
 * broadcasts. mRemoteConfig stays null until that coroutine reaches its Firebase step.
 */
package com.daldelin.ucdownloader

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import com.daldelin.ucdownloader.receiver.DownloadBroadcastReceiver
import com.daldelin.ucdownloader.utils.RemoteConfigReader
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.onesignal.OneSignal
import common.Preconditions
import compat.ReceiverCompat
import contextwrap.BaseContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import multidex.Util
import java.io.File
import java.io.IOException

class AppController @JvmOverloads constructor() : Application() {

    var mRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * This must run before anything else touches the context, because super.attachBaseContext is
     * what makes getApplicationInfo usable here.
     */
    fun installMultiDex(base: Context?) {
        super.attachBaseContext(base)
        Log.i("MultiDex", "Installing application")
        if (Util.IS_VM_MULTIDEX_CAPABLE) {
            Log.i(
                "MultiDex",
                "VM has multidex support, MultiDex support library is disabled."
            )
            return
        } else {
            try {
                // A RuntimeException is turned into null, so the check below skips patching for
                // both a failing and an absent ApplicationInfo.
                var applicationInfo: ApplicationInfo? = try {
                    getApplicationInfo()
                } catch (e: java.lang.RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    return
                }
                Util.installTvCompat(this, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
            } catch (e: java.lang.Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Any other failure is rethrown, so startup stops instead of running without the
                // extra dex files.
                throw java.lang.RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
            return
        }
    }


    override fun onCreate() {
        super.onCreate()
        try {
            // Failures are only printed, so the rest of onCreate still runs.
            OneSignal.initWithContext(applicationContext, applicationContext.resources.getString(R.string.onsignalappid))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // onCreate does not wait for this work, so the receiver registration below can finish
        // first. A Throwable inside skips the remaining steps of the block.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                try {
                    Preconditions.errorHandler = RxErrorHandler.instance
                    withContext(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            // Folder creation and the asset copy run on the main thread. An
                            // IOException from the copy is swallowed, so startup continues without
                            // aria2c.
                            FileUtils.getDuionFolder(this@AppController)
                            try {
                                // The asset is read into one buffer sized by available(), then
                                // written under the same name.
                                val inputStream = assets.open("aria2c")
                                val size = inputStream.available()
                                val buffer = ByteArray(size)
                                inputStream.read(buffer)
                                inputStream.close()
                                FileUtils.writeInternalFileSharedReadable(this@AppController, "aria2c", buffer)
                            } catch (e: IOException) {
                            }
                        }
                        AudienceNetworkAds.initialize(applicationContext)
                        MobileAds.initialize(applicationContext, InitCompleteListener(this@AppController, 0))
                    }
                    checkPremium(this@AppController)
                    withContext(Dispatchers.Main) {
                        FirebaseMessaging.getInstance().subscribeToTopic("all")
                        // Defaults come from remote_config_defaults and the fetch timeout is 60
                        // seconds. Neither async setter is awaited.
                        mRemoteConfig = FirebaseRemoteConfig.getInstance()
                        mRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
                        val configSettings = FirebaseRemoteConfigSettings.Builder()
                            .setFetchTimeoutInSeconds(60L)
                            .build()
                        mRemoteConfig?.setConfigSettingsAsync(configSettings)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        try {
            // From API 33 registration goes through ReceiverCompat. Older versions call
            // registerReceiver directly.
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverCompat.registerReceiver(this, DownloadBroadcastReceiver(), IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
            } else {
                registerReceiver(DownloadBroadcastReceiver(), IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {

        private val checkId = 0

        // Re-checks a stored premium state against its expiry time
        @JvmStatic
        fun checkPremium(context: AppController) {
            try {

                val prefs: SharedPreferences =
                    context.getApplicationContext().getSharedPreferences("myccprefs", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                val premium = prefs.getInt("Premium", checkId)
                // Only a stored 1 is re-checked. Any other value leaves everything unchanged.
                if (premium == 1) {
                    val now = java.lang.Long.valueOf(System.currentTimeMillis())
                    // If no "time" is stored, the default is the current time.
                    val expiry = java.lang.Long.valueOf(prefs.getLong("time", System.currentTimeMillis()))
                    // Example: with an expiry one hour ahead, "ppp" is saved and Premium stays 1.
                    // After that hour, "nnn" is saved and Premium becomes checkId, 0.
                    if (now < expiry) {
                        RemoteConfigReader(context.getApplicationContext()).savePremiumState("ppp")
                        editor.putInt("Premium", 1)
                        editor.apply()
                    } else {
                        RemoteConfigReader(context.getApplicationContext()).savePremiumState("nnn")
                        editor.putInt("Premium", checkId)
                        editor.apply()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * The wrapped context, not the original, becomes the application's base context.
     */
    override fun attachBaseContext(base: Context) {
        installMultiDex(BaseContextWrapper.wrap(base))
    }

}
