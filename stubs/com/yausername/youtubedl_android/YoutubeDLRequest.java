// Stand-in for youtubedl-android's YoutubeDLRequest (not served here): only the members this app calls.
package com.yausername.youtubedl_android;

import java.util.ArrayList;
import java.util.List;

/** yt-dlp's options, then the URLs. */
public final class YoutubeDLRequest {
    private final List<String> urls = new ArrayList<>();
    private final List<String> options = new ArrayList<>();

    public YoutubeDLRequest() {
    }

    public YoutubeDLRequest(String url) {
        urls.add(url);
    }

    public YoutubeDLRequest addOption(String option) {
        options.add(option);
        return this;
    }

    public YoutubeDLRequest addOption(String option, String argument) {
        options.add(option);
        options.add(argument);
        return this;
    }

    public List<String> buildCommand() {
        List<String> command = new ArrayList<>(options);
        command.addAll(urls);
        return command;
    }
}
