package com.daldelin.ucdownloader.webservices;

import android.content.Context;

public final class VideoFetcher {

    public final int mode;
    public final Context context;
    public final String url;

    public VideoFetcher(Context context, String s, int i) {
        this.mode = i;
        this.context = context;
        this.url = s;

    }


    public static String getVideoId(String str) {
        String str2;
        if (str.contains("?")) {
            str2 = str.substring(str.indexOf("video/") + 1, str.indexOf("?"));
        } else {
            str2 = str.substring(str.indexOf("video/") + 1);
        }
        return str2.substring(str2.lastIndexOf("/") + 1);
    }




    /**
     * Mode 0 passes the extracted id, mode 1 the raw URL, and any other mode runs ErrorTask(16)
     * with the raw URL.
     */
    public final void startTask() {
        String str = this.url;
        switch (this.mode) {
            case 0:
                new DeleteConfirmListener(this, 0).execute(getVideoId(str));
                return;


            case 1:
                new FetchTask(this ).execute(str);
                return;

            default:
                new ErrorTask(16).execute(str);
        }
    }

}
