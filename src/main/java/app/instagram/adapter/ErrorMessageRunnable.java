/*
 * Shows a toast on the activity held by a SubscriptionPurchaseListener, chosen by mode. Modes 0 to
 * 2 use ToastUtils.showError, while mode 3 and every other value use showMessage, each with its
 * own string resource.
 */
package app.instagram.adapter;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.SubscriptionPurchaseListener;
import com.daldelin.ucdownloader.utils.ToastUtils;

import compat.HostActivity;

public final class ErrorMessageRunnable implements Runnable
{
	public final int mode;
	public final SubscriptionPurchaseListener host;

	public ErrorMessageRunnable(SubscriptionPurchaseListener host, int mode)
	{
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final void run()
	{
		int mode = this.mode;
		SubscriptionPurchaseListener host = this.host;
		switch (mode)
		{
			case 0:
				// host.activity is cast to HostActivity on each use, so it must be one or run
				// fails with ClassCastException. Prefixing with "" just yields the looked-up
				// string itself.
				ToastUtils.showError((HostActivity) host.activity, "" + ((HostActivity) host.activity).getResources().getString(R.string.billunavaliable));
			return;
			case 1:
				ToastUtils.showError((HostActivity) host.activity, "" + ((HostActivity) host.activity).getResources().getString(R.string.developererrer));
			return;
			case 2:
				ToastUtils.showError((HostActivity) host.activity, "" + ((HostActivity) host.activity).getResources().getString(R.string.featurenotsupp));
			return;
			case 3:
				ToastUtils.showMessage((HostActivity) host.activity, "" + ((HostActivity) host.activity).getResources().getString(R.string.alreadowned));
			return;
			case 4:
				ToastUtils.showMessage((HostActivity) host.activity, "" + ((HostActivity) host.activity).getResources().getString(R.string.servicediss));
			return;
			case 5:
				ToastUtils.showMessage((HostActivity) host.activity, "" + ((HostActivity) host.activity).getResources().getString(R.string.servicetime));
			return;
			default:
				// Any mode outside 0 to 5, negatives included, lands here.
				ToastUtils.showMessage((HostActivity) host.activity, "" + ((HostActivity) host.activity).getResources().getString(R.string.itemunaval));
        }
	}
}
