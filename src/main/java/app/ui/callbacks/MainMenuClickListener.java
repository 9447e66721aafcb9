/*
 * Sends each click to one of the static MainActivityNewUi menu handlers, chosen by a kind fixed at
 * construction. Kinds 0 to 9 map to menuAction0 to menuAction9, and any other value, negatives
 * included, goes to menuActionDefault. The activity and the clicked view are passed through
 * unchanged, so one class serves many buttons, each with its own kind.
 */
package app.ui.callbacks;

import android.view.View;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Read on every click; it never changes after construction.
     */
    public final int kind;
    public final MainActivityNewUi ui;
    public MainMenuClickListener(MainActivityNewUi activity, int kind) {
        this.kind = kind;
        this.ui = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                MainActivityNewUi.menuAction0(ui, view);
                return;
            case 1:
                MainActivityNewUi.menuAction1(ui, view);
                return;
            case 2:
                MainActivityNewUi.menuAction2(ui, view);
                return;
            case 3:
                MainActivityNewUi.menuAction3(ui, view);
                return;
            case 4:
                MainActivityNewUi.menuAction4(ui, view);
                return;
            case 5:
                MainActivityNewUi.menuAction5(ui, view);
                return;
            case 6:
                MainActivityNewUi.menuAction6(ui, view);
                return;
            case 7:
                MainActivityNewUi.menuAction7(ui, view);
                return;
            case 8:
                MainActivityNewUi.menuAction8(ui, view);
                return;
            case 9:
                MainActivityNewUi.menuAction9(ui, view);
                return;
            default:
                MainActivityNewUi.menuActionDefault(ui, view);
                return;
        }
    }
}
