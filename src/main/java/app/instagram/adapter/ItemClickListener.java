/*
 * Handles taps on items of three list adapters, picked by mode, using the position captured when
 * the listener was made. Mode 0 asks before deleting a status file, mode 1 passes a highlight tray
 * to its adapter's listener, and any other mode passes a story tray. The host must be the adapter
 * type its mode expects.
 */
package app.instagram.adapter;

import android.view.View;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.DialogButtonListener;
import com.daldelin.ucdownloader.activities.StatusListAdapter;
import com.daldelin.ucdownloader.models.StatusSaverGalleryModel;
import com.daldelin.ucdownloader.models.storymodels.ModelHighlightsUsrTray;
import com.daldelin.ucdownloader.models.storymodels.ModelUsrTray;

import androidx.appcompat.app.AlertDialog;
import recycler.ActionTarget;

import java.io.File;
import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener
{
	public final int mode;
	public final ActionTarget host;
	public final int position;

	public ItemClickListener(ActionTarget host, int position, int mode)
	{
		this.mode = mode;
		this.host = host;
		this.position = position;
	}

	@Override
	public final void onClick(View view)
	{
		int mode = this.mode;
		int position = this.position;
		ActionTarget host = this.host;
		switch (mode)
		{
			case 0:
			{
				StatusListAdapter mediaList = (StatusListAdapter) host;
				// The item is read at click time with the stored position, so the list must not
				// have shrunk or shifted since the listener was created.
				String path = ((StatusSaverGalleryModel) ((ArrayList) mediaList.items).get(position)).getPath();
				File file = new File(path);
				AlertDialog.Builder builder = new AlertDialog.Builder(mediaList.activity);
				builder.setTitle(R.string.del_tit);
				builder.setMessage(R.string.are_sure_del);
				builder.params.cancelable = true;
				// The confirm handler gets the adapter, file, position and path so it can act on
				// both the file and the list entry. The cancel button gets DialogButtonListener
				// with code 14.
				builder.setPositiveButton(R.string.yyy, new ItemOptionsClickListener(mediaList, file, position, path));
				builder.setNegativeButton(R.string.nn, new DialogButtonListener(14));
				builder.create().show();
			}
			return;
			case 1:
			{
				HighlightsAdapter adapter = (HighlightsAdapter) host;
				adapter.getClass();
				System.out.println("response1122ff334455:   workingggg");
				ModelHighlightsUsrTray tray = (ModelHighlightsUsrTray) adapter.items.get(position);
				adapter.listener.onclickUserHighlightsListItem(position, tray);
			}
			return;
			default:
			{
				UserTrayAdapter adapter = (UserTrayAdapter) host;
				adapter.getClass();
				System.out.println("response1122ff334455:   workingggg");
				ModelUsrTray tray = (ModelUsrTray) adapter.items.get(position);
				adapter.listener.onclickUserStoryListeItem(position, tray);
			}
		}
	}
}
