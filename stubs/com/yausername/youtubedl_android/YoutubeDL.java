// Stand-in for youtubedl-android's YoutubeDL (not served here): only the members this app calls.
package com.yausername.youtubedl_android;

import android.content.Context;

import com.google.gson.Gson;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Runs yt-dlp as a process, as the library does with the binary it bundles. Here the binary is the
 * one the system property "yt-dlp.path" names, else "yt-dlp" on the PATH; without one every call
 * fails with YoutubeDLException, as the library does when it cannot run it.
 */
public final class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();
    private static final Pattern PROGRESS = Pattern.compile("\\[download\\]\\s+(\\d+\\.\\d)% .* ETA (\\d+):(\\d+)");

    private final Map<String, Process> processes = new ConcurrentHashMap<>();

    private YoutubeDL() {
    }

    /**
     * No init(context) call is needed first, unlike the library, which throws until initialised.
     */
    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /** The link's title, id and formats, from yt-dlp's JSON dump. */
    public VideoInfo getInfo(String url) throws YoutubeDLException, InterruptedException {
        YoutubeDLResponse response = execute(new YoutubeDLRequest(url).addOption("--dump-json"), null, null);
        return new Gson().fromJson(response.getOut(), VideoInfo.class);
    }

    /** Asks yt-dlp to update itself on the channel. */
    public UpdateStatus updateYoutubeDL(Context context, UpdateChannel channel) throws YoutubeDLException, InterruptedException {
        // The context is ignored and yt-dlp updates itself; the library instead downloads the new
        // release into the app's files.
        YoutubeDLResponse response = execute(new YoutubeDLRequest().addOption("--update-to", channel.name), null, null);
        return response.getOut().contains("up to date") ? UpdateStatus.ALREADY_UP_TO_DATE : UpdateStatus.DONE;
    }

    /**
     * Runs yt-dlp with the request's options and URL; each "[download] x% ... ETA m:s" line goes to
     * the callback as (percent, seconds left, line).
     */
    public YoutubeDLResponse execute(YoutubeDLRequest request, String processId, Function3<Float, Long, String, Unit> callback)
            throws YoutubeDLException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("yt-dlp.path", "yt-dlp"));
        command.addAll(request.buildCommand());
        long start = System.currentTimeMillis();
        Process process;
        try {
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            throw new YoutubeDLException(e);
        }
        if (processId != null) {
            processes.put(processId, process);
        }
        StringBuilder out = new StringBuilder();
        StringBuilder err = new StringBuilder();
        Thread errReader = new Thread(() -> readAll(new BufferedReader(new InputStreamReader(process.getErrorStream())), err));
        errReader.start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
                Matcher matcher = PROGRESS.matcher(line);
                if (callback != null && matcher.find()) {
                    long eta = Long.parseLong(matcher.group(2)) * 60 + Long.parseLong(matcher.group(3));
                    callback.invoke(Float.parseFloat(matcher.group(1)), eta, line);
                }
            }
        } catch (IOException e) {
            throw new YoutubeDLException(e);
        } finally {
            if (processId != null) {
                processes.remove(processId);
            }
        }
        int exitCode = process.waitFor();
        errReader.join();
        if (exitCode != 0) {
            throw new YoutubeDLException(err.length() > 0 ? err.toString() : "yt-dlp exited with " + exitCode);
        }
        return new YoutubeDLResponse(command, exitCode, System.currentTimeMillis() - start, out.toString(), err.toString());
    }

    /** Stops the process started under the id; false when none runs. */
    public boolean destroyProcessById(String processId) {
        Process process = processes.remove(processId);
        if (process == null) {
            return false;
        }
        process.destroy();
        return true;
    }

    private static void readAll(BufferedReader reader, StringBuilder into) {
        try (BufferedReader r = reader) {
            String line;
            while ((line = r.readLine()) != null) {
                into.append(line).append('\n');
            }
        } catch (IOException ignored) {
            // the process ended
        }
    }

    /** yt-dlp's release channels. */
    public static final class UpdateChannel {
        public static final UpdateChannel _STABLE = new UpdateChannel("stable");
        public static final UpdateChannel _NIGHTLY = new UpdateChannel("nightly");
        public static final UpdateChannel _MASTER = new UpdateChannel("master");

        final String name;

        private UpdateChannel(String name) {
            this.name = name;
        }
    }

    public enum UpdateStatus {
        DONE, ALREADY_UP_TO_DATE
    }
}
