/*
 * Shows the qualities found for a Facebook video in a dialog list and passes this picker, with
 * code 4, to ButtonClickHandler, which handles the tap.
 */
package com.daldelin.ucdownloader.webservices;

import android.app.Activity;
import android.app.AlertDialog;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.ButtonClickHandler;
import com.daldelin.ucdownloader.models.dlapismodels.VideoModel;

import java.util.List;

/** The qualities found for a Facebook video; the one picked is saved (ButtonClickHandler 4). */
public final class FbVideoQualityPicker {
    public final List<VideoModel> videos;

    public FbVideoQualityPicker(List<VideoModel> videos) {
        this.videos = videos;
    }

    public void show(Activity activity) {
        // Labels keep the order of videos, so the index the dialog reports for a tap is the index
        // into videos. Two entries can carry the same label, for example two "SD" links.
        String[] labels = new String[videos.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = videos.get(i).getQuality();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.fb_choose_quality)
                .setItems(labels, new ButtonClickHandler(this, 4))
                .show();
    }
}
