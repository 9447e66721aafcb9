/*
 * Turns a language-tag string into a platform LocaleList.
 */
package app.compat;

import android.os.LocaleList;

public abstract class LocaleUtils {
    public static LocaleList toLocaleList(String tags) {
        // Tags are comma separated, so "en-US,fr" gives a two-entry list.
        return LocaleList.forLanguageTags(tags);
    }
}
