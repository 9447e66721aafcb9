/*
 * A Handler whose behaviour is fixed by the type chosen at construction, with target cast to
 * whatever that type expects. The ten activity constructors give types 0 to 9, which ignore every
 * message. The CoroutineContext constructor gives type 10, which is bound to the main looper and
 * turns session-update messages into a coroutine. Types 11 and 12 consume what == 1. Any other
 * type treats target as a UniversalMediaController and maps message codes to showing, hiding and
 * progress ticks that re-post themselves.
 */
package com.daldelin.ucdownloader.activities;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.daldelin.ucdownloader.tiktok_methods.WebViewDownloadTesting;
import com.libs.universalvideoview.UniversalMediaController;

public final class DispatchHandler extends Handler {
    /**
     * Selects the branch in handleMessage. The field is public and not final, so changing it later
     * changes how later messages are handled.
     */
    public int type;
    /**
     * Each branch of handleMessage casts this to the type its case expects, so a mismatched type
     * and target throws ClassCastException when a message arrives.
     */
    public final Object target;

    /**
     * Uses the no-argument Handler constructor, which binds to the calling thread's Looper, so
     * this must run on a thread that has one. A View can be passed here because it implements
     * KeyEvent.Callback.
     */
    public DispatchHandler(KeyEvent.Callback callback, int type) {

        this.type = type;
        this.target = callback;

    }

    @Override
    public final void handleMessage(Message message) {
        // Posted Runnables run before handleMessage is reached, so types 0 to 9 still run posted
        // work but drop plain messages without calling super.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                break;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
                // Only what == 3 carries a session update. Other codes are logged as unexpected
                // and passed to the base handler.
                if (message.what != 3) {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + message);
                    super.handleMessage(message);
                    break;
                } else {
                    BaseBundle data = message.getData();
                    String update;
                    // A null bundle or a missing key yields an empty string, so the coroutine
                    // never receives null.
                    if (data == null || (update = data.getString("SessionUpdateExtra")) == null) {
                        update = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received: " + update);
                    // The scope is built from the context stored at construction, so that
                    // dispatcher, not the main looper, decides where comP_2 runs. handleMessage
                    // returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) this.target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new com.google.firebase.sessions.comP_2(update, null));
                    break;
                }
            case 11:
                // what == 1 is consumed with no action, and every other code goes to the base
                // handler.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                return;
            case 12:
                // Follows the same rule as type 11.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                return;
            default:
                // Codes for the media controller are 1 hide, 2 progress tick, 3 show with the
                // loading view, 5 show with the error view, 4, 6 and 8 hide the controller and its
                // center view, and 7 show the play button. Other codes do nothing.
                switch (message.what) {
                    case 1:
                        ((UniversalMediaController) this.target).hide();
                        break;
                    case 2:
                        UniversalMediaController universalMediaController = (UniversalMediaController) this.target;
                        // The returned position is used below to time the next tick.
                        int position = universalMediaController.setProgress();
                        if (!universalMediaController.mDragging && universalMediaController.mShowing) {
                            UniversalMediaController.MediaPlayerControl playbackControl = universalMediaController.mPlayer;
                            if (playbackControl != null && playbackControl.isPlaying()) {
                                // Re-posts itself at the next whole second of playback position.
                                // For example, position 2350 gives 1000 - 350 = 650 ms. The loop
                                // stops once mDragging is true, mShowing is false, or the player no
                                // longer reports isPlaying().
                                sendMessageDelayed(obtainMessage(2), (long) (1000 - (position % 1000)));
                                break;
                            }
                        }
                        break;
                    case 3:
                        UniversalMediaController universalMediaController3 = (UniversalMediaController) this.target;
                        universalMediaController3.show();
                        universalMediaController3.showCenterView(R.id.loading_layout);
                        break;
                    case 4:
                    case 6:
                    case 8:
                        UniversalMediaController universalMediaController4 = (UniversalMediaController) this.target;
                        universalMediaController4.hide();
                        universalMediaController4.hideCenterView();
                        break;
                    case 5:
                        UniversalMediaController universalMediaController5 = (UniversalMediaController) this.target;
                        universalMediaController5.show();
                        universalMediaController5.showCenterView(R.id.error_layout);
                        break;
                    case 7:
                        ((UniversalMediaController) this.target).showCenterView(R.id.center_play_btn);
                        break;
                }
        }
    }

    /**
     * Each activity constructor fixes a type from 0 to 9, and handleMessage ignores all messages
     * for those types.
     */
    public DispatchHandler(TikTokDownloadWebview activity) {

        this(activity, 0);
    }

    public DispatchHandler(FacebookDownloadCloudBypassWebview_method_1 activity) {
        this(activity,1);
    }


    public DispatchHandler(FacebookDownloadCloudBypassWebview_method_2 activity) {
        this(activity,2);
    }

    public DispatchHandler(FacebookDownloadCloudBypassWebview_method_3 activity) {
        this(activity,3);
    }

    public DispatchHandler(TikTokDownloadCloudBypassWebview activity) {

        this(activity, 4);
    }

    public DispatchHandler(TikTokDownloadCloudBypassWebview_method_2 activity) {

        this(activity, 5);
    }

    public DispatchHandler(TikTokDownloadCloudBypassWebview_method_4 activity) {

        this(activity, 6);
    }

    public DispatchHandler(TikTokDownloadCloudBypassWebview_method_6 activity) {

        this(activity, 7);
    }

    public DispatchHandler(TikTokDownloadCloudBypassWebview_method_7 activity) {

        this(activity, 8);
    }

    public DispatchHandler(WebViewDownloadTesting activity) {

        this(activity, 9);
    }

    public DispatchHandler(kotlin.coroutines.CoroutineContext backgroundDispatcher) {
        // Unlike the other constructors, this binds to the main looper explicitly, so type 10 can
        // be built from any thread.
        super(Looper.getMainLooper());
        this.type = 10;
        // A null context is rejected before it is stored as target.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
        this.target = backgroundDispatcher;

    }


}
