package app.downloads.list;

import com.daldelin.ucdownloader.utils.ToastUtils;

/**
 * Posted through runOnUiThread, it shows one fixed toast chosen by _id.
 */
public final class ToastRunnable implements java.lang.Runnable {
    public final int _id;
    public final DownloadsController handler;


    @Override
    public void run() {
        // Ids 0 and 1 show the same error text, and any other id reports a deletion.
        switch(_id) {
            case 0: {
                ToastUtils.showErrorToast(handler.activity, "No application found to open this file.");
                break;
            }
            case 1: {
                ToastUtils.showErrorToast(handler.activity, "No application found to open this file.");
                break;
            }
            default: {

                ToastUtils.showToast(handler.activity, "Item deleted");
            }
        }

    }

    public ToastRunnable(DownloadsController handler, int id)  {
        super();
        this._id = id;
        this.handler = handler;

    }
}
