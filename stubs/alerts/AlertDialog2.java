// Stand-in for appcompat's androidx.appcompat.app.AlertDialog (obfuscated name kept; not served here): android.app.AlertDialog does the work.
package alerts;

import android.content.Context;

public class AlertDialog2 extends android.app.AlertDialog {

    public AlertDialog2(Context context) {
        super(context);
    }
}
