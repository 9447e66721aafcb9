/*
 * Shows a toast saying a story was saved, built from the saved_to string, the save path and the
 * model's file name. Both switch branches build the same text, so the position does not change the
 * message.
 */
package app.instagram.adapter;

import android.content.Context;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.WAStoryModel;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class SaveMessageRunnable implements Runnable {

    public final int position;
    public final StoryAdapter owner;
    public final String savedPath;
    public final WAStoryModel model;

    public SaveMessageRunnable(StoryAdapter owner, String savedPath, WAStoryModel model, int position) {
        this.position = position;
        this.owner = owner;
        this.savedPath = savedPath;
        this.model = model;
    }

    @Override
    public final void run() {
        int position = this.position;
        WAStoryModel model = this.model;
        String savedPath = this.savedPath;
        StoryAdapter owner = this.owner;

        switch (position) {
            case 0:
                Context context = owner.context;
                // The parts are joined with no separator, so for example "/x/" + "a.jpg" gives
                // "/x/a.jpg" and savedPath must carry its own trailing slash.
                ToastUtils.show(context, context.getString(R.string.saved_to) + savedPath + model.getFilename());
                break;
            default:
                Context context2 = owner.context;
                ToastUtils.show(context2, context2.getString(R.string.saved_to) + savedPath + model.getFilename());
                break;
        }
    }
}
