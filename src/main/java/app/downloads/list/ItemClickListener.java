package app.downloads.list;

import android.view.View;

import stories.MediaItem;

public final class ItemClickListener implements android.view.View.OnClickListener {

    public final int _id;
    public final DownloadsController handler;
    public final MediaItem entry;


    @Override
    public void onClick(View view) {        switch(_id) {
            case 0: {
                handler.openItem(entry);
                break;
            }
            case 1: {
                handler.showItemMenu(entry, view);
                break;
            }
            default: {
                handler.download(entry);
                break;
            }
        }
    }

    /**
     * The id is fixed at construction, so one listener always performs the same action.
     */
    public ItemClickListener(DownloadsController handler, MediaItem entry, int id) {
        super();
        this._id = id;
        this.handler = handler;
        this.entry = entry;
    }
}
