package com.daldelin.ucdownloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's download folder and its internal files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The folder, under the public Downloads folder, that downloads are saved to; made when missing. */
    public static File getDuionFolder(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** Writes the bytes to the app's internal file of that name, readable by other processes. */
    public static File writeInternalFileSharedReadable(Context context, String name, byte[] data) throws IOException {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        file.setReadable(true, false);
        return file;
    }
}
