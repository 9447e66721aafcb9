package app.downloads.list;

import android.view.View;

import stories.MediaItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final DownloadsController handler;
    public final MediaItem entry;

    public ItemLongClickListener(DownloadsController itemLongClickHandlerFactory, MediaItem entry) {
        this.handler = itemLongClickHandlerFactory;
        this.entry = entry;
    }

    @Override
    public boolean onLongClick(View view) {
        handler.showItemMenu(entry, view);
        // Returning true consumes the long press, so no click event follows it.
        return true;
    }
}
