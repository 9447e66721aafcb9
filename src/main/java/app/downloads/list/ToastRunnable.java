package app.downloads.list;

import com.daldelin.ucdownloader.utils.ToastUtils;

/**
 * Posted through runOnUiThread, it shows one fixed toast chosen by kind.
 */
public final class ToastRunnable implements java.lang.Runnable {
    public final int kind;
    public final FbStoryAdapter adapter;


    @Override
    public void run() {
        // Kinds 0 and 1 show the same error text, and any other kind reports a deletion.
        switch(kind) {
            case 0: {
                ToastUtils.showErrorToast(adapter.activity, "No application found to open this file.");
                break;
            }
            case 1: {
                ToastUtils.showErrorToast(adapter.activity, "No application found to open this file.");
                break;
            }
            default: {

                ToastUtils.showToast(adapter.activity, "Item deleted");
            }
        }

    }

    public ToastRunnable(FbStoryAdapter adapter, int kind)  {
        super();
        this.kind = kind;
        this.adapter = adapter;

    }
}
