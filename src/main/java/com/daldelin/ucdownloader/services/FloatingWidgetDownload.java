/*
 * Adds a floating_widget view in the top-end corner over other apps and registers a
 * ClipboardWatcher for clipboard changes. The window manager, the view, this service and later the
 * save dialog are put in static fields of DownloadVideosMain, where other code can reach them.
 * Both buttons of the save dialog give the link and one shared title to
 * DownloadActionClickListener, one as video/mp4 and one as audio/mp4. onDestroy removes the
 * clipboard listener.
 */
package com.daldelin.ucdownloader.services;

import android.app.Dialog;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.instagram.adapter.DownloadActionClickListener;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;

import webview.tasks.ClipboardWatcher;

/**
 * The floating download widget: a button over other apps while it runs. A link copied meanwhile
 * (ClipboardWatcher, TaskRunner kind 13) opens a small overlay to save it as a video or as audio
 * (DownloadActionClickListener's floating-window branch), which removes the button.
 */
public class FloatingWidgetDownload extends Service {
    private ClipboardWatcher watcher;

    @Override
    public void onCreate() {
        super.onCreate();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        View floatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget, null);
        // FLAG_NOT_FOCUSABLE leaves key input and focus with the app underneath while the button
        // stays drawn.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, overlayType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        // Without the draw-over-other-apps permission, addView throws. The error is only logged,
        // and the service still watches the clipboard.
        try {
            windowManager.addView(floatingView, params);
        } catch (Exception e) {
            Log.i("LOGClipboard", "error is " + e.getMessage());
        }
        DownloadVideosMain.windowManager = windowManager;
        DownloadVideosMain.floatingView = floatingView;
        DownloadVideosMain.context = this;
        // Kept in a field so that onDestroy removes the same listener instance.
        watcher = new ClipboardWatcher(this);
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).addPrimaryClipChangedListener(watcher);
    }

    private static int overlayType() {
        // From Android 8, overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** The copied link's save choices, over other apps; copied text that is not a link is left alone. */
    public void showSaveDialog(String url) {
        if (!url.startsWith("http")) {
            return;
        }
        Dialog dialog = new Dialog(this);
        // A Service has no activity window, so the dialog is given the overlay window type to be
        // shown.
        dialog.getWindow().setType(overlayType());
        dialog.setContentView(R.layout.dialog_floating_save);
        // Both buttons share this millisecond-stamped title, so the video save and the audio save
        // of one link get the same name.
        String title = "Copied_" + System.currentTimeMillis();
        dialog.findViewById(R.id.save_video).setOnClickListener(new DownloadActionClickListener("video/mp4", url, title));
        dialog.findViewById(R.id.save_audio).setOnClickListener(new DownloadActionClickListener("audio/mp4", url, title));
        DownloadVideosMain.dialog = dialog;
        dialog.show();
    }

    @Override
    public void onDestroy() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(watcher);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can't be bound; it only runs when started.
        return null;
    }
}
