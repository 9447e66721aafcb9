/*
 * Shows a toast on a StatusListAdapter's activity, picking the text and style by mode. Modes 0 to
 * 4 all show the same noApp_f string as an error, and every other mode shows file_del as a plain
 * message.
 */
package app.instagram.adapter;

import android.content.Context;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.StatusListAdapter;
import com.daldelin.ucdownloader.utils.ToastUtils;

public final class ToastRunnable implements Runnable
{
	public final int mode;
	public final StatusListAdapter host;

	public ToastRunnable(StatusListAdapter host, int mode)
	{
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final void run()
	{
		int mode = this.mode;
		StatusListAdapter host = this.host;
		switch (mode)
		{
			case 0:
			{
				// The adapter's activity field is the Context for both the string lookup and the
				// toast, so it must be set when the runnable runs.
				Context context = host.activity;
				ToastUtils.showError(context, context.getString(R.string.noApp_f));
			}
			return;
			case 1:
			{
				Context context = host.activity;
				ToastUtils.showError(context, context.getString(R.string.noApp_f));
			}
			return;
			case 2:
			{
				Context context = host.activity;
				ToastUtils.showError(context, context.getString(R.string.noApp_f));
			}
			return;
			case 3:
			{
				Context context = host.activity;
				ToastUtils.showError(context, context.getString(R.string.noApp_f));
			}
			return;
			case 4:
			{
				Context context = host.activity;
				ToastUtils.showError(context, context.getString(R.string.noApp_f));
			}
			return;
			default:
			{
				Context context = host.activity;
				// Any mode other than 0 to 4, negatives included, reaches this branch.
				ToastUtils.showMessage(context, context.getString(R.string.file_del));
			}
		}
	}
}
