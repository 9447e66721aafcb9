// Stand-in for androidx.appcompat.app.AppLocalesStorageHelper (not served here): reads the app-locales record file appcompat keeps.
package androidx.appcompat.app;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppLocalesStorageHelper {
    private static final String RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private AppLocalesStorageHelper() {
    }

    /** The stored language tags, or "" when none were stored. */
    public static String readLocales(Context context) {
        try (FileInputStream in = context.openFileInput(RECORD_FILE)) {
            String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("application_locales=\"([^\"]*)\"").matcher(xml);
            return m.find() ? m.group(1) : "";
        } catch (IOException e) {
            return "";
        }
    }
}
