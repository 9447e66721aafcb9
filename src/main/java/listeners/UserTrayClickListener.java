package listeners;

import com.daldelin.ucdownloader.models.storymodels.ModelUsrTray;

/**
 * Told when a user of the story tray is tapped.
 */
public interface UserTrayClickListener {
    /**
     * position and tray identify the user that was tapped.
     */
    void onclickUserStoryListeItem(int position, ModelUsrTray tray);
}
