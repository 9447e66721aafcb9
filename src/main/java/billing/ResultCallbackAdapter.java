/*
 * Adapts a zzr callback to the zzaw type by forwarding each response code passed to zza straight
 * to callback.zzb.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzaw;
import com.google.android.gms.internal.play_billing.zzr;

public final class ResultCallbackAdapter extends zzaw {
	public final zzr callback;

	public ResultCallbackAdapter(zzr callback) {
		this.callback = callback;
	}

	@Override
	public final void zza(int responseCode) {
		this.callback.zzb(responseCode);
	}
}
