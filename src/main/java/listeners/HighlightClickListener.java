package listeners;

import com.daldelin.ucdownloader.models.storymodels.ModelHighlightsUsrTray;

/**
 * Told when a highlight of the highlights tray is tapped.
 */
public interface HighlightClickListener {
    /**
     * position and tray identify the highlight that was tapped.
     */
    void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray tray);
}
