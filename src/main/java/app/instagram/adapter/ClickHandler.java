/*
 * Dispatches clicks for several screens through one View.OnClickListener. The integer action picks
 * the branch, and target and arg are cast to the types that branch expects. Action 0 opens a
 * user's profile screen, 1 and 2 save a video or format through MediaSaver, and 3 passes a status
 * item id to InstaFbStatusFragment. Action 4 forwards to DownloadMainFragment, 5 opens the store
 * listing, and any other value toggles a bottom sheet. If the objects passed to the constructor
 * don't match the action, the click fails with ClassCastException.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.daldelin.ucdownloader.activities.BulkDownloaderProfileActivity;
import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.models.bulkdownloader.UserUser;
import com.daldelin.ucdownloader.models.dlapismodels.Format;
import com.daldelin.ucdownloader.models.dlapismodels.Video;

import media.MediaSaver;
import strings.FileNameBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.downloads.list.FbUserListAdapter;
import stories.MediaItemInfo;

public final class ClickHandler implements View.OnClickListener
{
	public final int action;
	public final Object target;
	public final Object arg;

	public ClickHandler(int action, Object target, Object arg)
	{
		this.action = action;
		this.target = target;
		this.arg = arg;
	}

	@Override
	public final void onClick(View view)
	{
		int action = this.action;
		Object arg = this.arg;
		Object target = this.target;
		switch (action)
		{
			case 0:
			{
				BulkProfileAdapter adapter = (BulkProfileAdapter) target;
				UserUser user = (UserUser) arg;
				// Calling getClass() here only forces a NullPointerException when the adapter is
				// null, before any field is read.
				adapter.getClass();
				Activity activity = adapter.activity;
				// The extras are keyed "username" and "pkId", so a receiving screen must read the
				// same keys.
				activity.startActivity(new Intent(activity, BulkDownloaderProfileActivity.class).putExtra("username", user.username).putExtra("pkId", user.pk));
			}
			return;
			case 1:
			{
				DownloadArgs args = (DownloadArgs) target;
				Video video = (Video) arg;
				args.getClass();
				boolean equals = video.getEXT().equals("com");
				Activity activity = args.activity;
				String prefix = args.prefix;
				// An extension of "com" or an empty one falls back to ".mp4". Any other extension
				// is used after a dot, so "webm" gives ".webm". The file name is built through
				// FileNameBuilder from the prefix, "_" and the video title.
				if (!equals && !video.getEXT().equals(""))
				{
					if (video.getEXT().equals("gif"))
					{
						MediaSaver.save(activity, video.getURL(), FileNameBuilder.join(prefix, "_").append(video.getTitle()).toString(), "." + video.getEXT());
					}
					else
					{
						MediaSaver.save(activity, video.getURL(), FileNameBuilder.join(prefix, "_").append(video.getTitle()).toString(), "." + video.getEXT());
					}
				}
				else
				{
					MediaSaver.save(activity, video.getURL(), FileNameBuilder.join(prefix, "_").append(video.getTitle()).toString(), ".mp4");
				}
			}
			return;
			case 2:
			{
				DownloadArgs args = (DownloadArgs) target;
				Format format = (Format) arg;
				args.getClass();
				boolean equals = format.getEXT().equals("com");
				Activity activity = args.activity;
				String prefix = args.prefix;
				if (!equals && !format.getEXT().equals(""))
				{
					if (format.getEXT().equals("gif"))
					{
						// Unlike action 1, the name ends in the current time in milliseconds. Two
						// saves with the same prefix therefore get different names unless they
						// happen in the same millisecond.
						MediaSaver.save(activity, format.getURL(), FileNameBuilder.join(prefix, "_").append(System.currentTimeMillis()).toString(), "." + format.getEXT());
					}
					else
					{
						MediaSaver.save(activity, format.getURL(), FileNameBuilder.join(prefix, "_").append(System.currentTimeMillis()).toString(), "." + format.getEXT());
					}
				}
				else
				{
					MediaSaver.save(activity, format.getURL(), FileNameBuilder.join(prefix, "_").append(System.currentTimeMillis()).toString(), ".mp4");
				}
			}
			return;
			case 3:
			{
				FbUserListAdapter adapter = (FbUserListAdapter) target;
				MediaItemInfo info = (MediaItemInfo) arg;
				adapter.getClass();
				String text = info.id;
				// Only the item text and the listener's fragment are passed on.
				InstaFbStatusFragment.handleStatusAction(adapter.listener.fragment, text);
			}
			return;
			case 4:
				DownloadMainFragment.onDialogViewClick((Dialog) target, (DownloadMainFragment) arg, view);
			return;
			case 5:
			{
				Context context = (Context) target;
				Dialog dialog = (Dialog) arg;
				try
				{
					Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
					// FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not
					// an Activity.
					context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
				catch (ActivityNotFoundException e)
				{
					// When no app handles market: links, the same package page is opened over
					// https instead.
					Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
					context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
				// The dialog is dismissed only after one of the two starts returns.
				dialog.dismiss();
			}
			return;
			default:
			{
				BottomSheetDialog holder = (BottomSheetDialog) target;
				Button button = (Button) arg;
				// Switch the sheet between expanded and collapsed and turn the arrow button.
				if (holder.getBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED)
				{
					holder.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
					// Peek height is reset to auto in both directions. Each tap turns the button a
					// further 180 degrees, so its arrow alternates between the two states.
					holder.getBehavior().setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
					button.animate().rotationBy(180.0f).start();
				}
				else
				{
					holder.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
					holder.getBehavior().setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
					button.animate().rotationBy(180.0f).start();
				}
			}
		}
	}
}
