package com.daldelin.ucdownloader.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The floating download widget's service. Its clipboard watcher (webview.tasks.ClipboardWatcher)
 * reads copied text through it (TaskRunner kind 13).
 */
public class FloatingWidgetDownload extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
