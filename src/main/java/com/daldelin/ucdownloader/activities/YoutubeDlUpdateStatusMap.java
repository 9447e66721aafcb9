/*
 * The array is indexed by UpdateStatus ordinal. DONE maps to 1, ALREADY_UP_TO_DATE maps to 2, and
 * every other status stays 0, which a switch over the array treats as its default. Each entry is
 * guarded by NoSuchFieldError, so a library version without that constant leaves the entry at 0
 * instead of failing class initialization.
 */
package com.daldelin.ucdownloader.activities;

import com.yausername.youtubedl_android.YoutubeDL;

// Maps YoutubeDL update statuses to switch case indices.
public abstract class YoutubeDlUpdateStatusMap {
    public static final int[] $SwitchMap$com$yausername$youtubedl_android$YoutubeDL$UpdateStatus = new int[YoutubeDL.UpdateStatus.values().length];

    static {
        try {
            $SwitchMap$com$yausername$youtubedl_android$YoutubeDL$UpdateStatus[YoutubeDL.UpdateStatus.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yausername$youtubedl_android$YoutubeDL$UpdateStatus[YoutubeDL.UpdateStatus.ALREADY_UP_TO_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
