// Stand-in for youtubedl-android's YoutubeDLException (not served here): only the members this app calls.
package com.yausername.youtubedl_android;

/** yt-dlp could not be run, or it failed. */
public class YoutubeDLException extends Exception {
    public YoutubeDLException(String message) {
        super(message);
    }

    public YoutubeDLException(Throwable cause) {
        super(cause);
    }
}
