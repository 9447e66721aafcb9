package com.daldelin.ucdownloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * The app's download folder and its internal files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The app's folder under the public Downloads folder, Download/WelbeRio/, that the gallery reads; made when missing. */
    public static File getDuionFolder(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WelbeRio");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * The gallery tab's folder that a saved file of this name goes to: images/, songs/ or (any other
     * kind) videos/ under getDuionFolder; made when missing.
     */
    public static File getDuionFolder(Context context, String fileName) {
        // Lowercased with Locale.ROOT so case mapping does not depend on the device language. For
        // example, "clip.MP3" goes to songs/, while "a.mkv" and names with no extension go to
        // videos/.
        String name = fileName.toLowerCase(Locale.ROOT);
        String kind = name.matches(".*\\.(jpe?g|png|webp|gif)") ? "images"
                : name.matches(".*\\.(mp3|m4a|aac|wav|ogg|opus)") ? "songs" : "videos";
        File folder = new File(getDuionFolder(context), kind);
        // mkdirs is called even when the folder exists; it then returns false and changes nothing.
        folder.mkdirs();
        return folder;
    }

    /** Writes the bytes to the app's internal file of that name, readable by other processes. */
    public static File writeInternalFileSharedReadable(Context context, String name, byte[] data) throws IOException {
        File file = new File(context.getFilesDir(), name);
        // try-with-resources closes the stream even when the write throws; an existing file of
        // that name is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        // The second argument, false, grants read to every user, not just the owner.
        file.setReadable(true, false);
        return file;
    }
}
