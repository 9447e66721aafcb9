/*
 * On a long press, shows the entry's item menu anchored at the pressed view. Returning true
 * consumes the event.
 */
package app.downloads.list;

import android.view.View;

import stories.MediaItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final FbStoryAdapter adapter;
    public final MediaItem entry;

    public ItemLongClickListener(FbStoryAdapter adapter, MediaItem entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showItemMenu(entry, view);
        return true;
    }
}
