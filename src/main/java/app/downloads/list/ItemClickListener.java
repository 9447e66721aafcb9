/*
 * Sends a click on a story row to FbStoryAdapter. action 0 opens the entry, 1 shows the item menu
 * anchored at the clicked view, and any other value downloads it.
 */
package app.downloads.list;

import android.view.View;

import stories.MediaItem;

public final class ItemClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final FbStoryAdapter adapter;
    public final MediaItem entry;


    @Override
    public void onClick(View view) {        switch(action) {
            case 0: {
                adapter.openItem(entry);
                break;
            }
            case 1: {
                adapter.showItemMenu(entry, view);
                break;
            }
            // Every value other than 0 and 1 lands here, so 2 or -1 both download.
            default: {
                adapter.download(entry);
                break;
            }
        }
    }

    /**
     * The action is fixed at construction, so one listener always performs the same action.
     */
    public ItemClickListener(FbStoryAdapter adapter, MediaItem entry, int action) {
        super();
        this.action = action;
        this.adapter = adapter;
        this.entry = entry;
    }
}
