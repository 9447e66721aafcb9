package com.daldelin.ucdownloader.activities.newUi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.coMY_2;

import com.daldelin.ucdownloader.R;

/**
 * The main screen (new UI).
 */
public class MainActivityNewUi extends AppCompatActivity {
    /** The "getting the link" progress dialog. */
    public ProgressDialog progressDialog;
    /** The post owner's name plus "_", put in front of every file saved from the post. */
    private String myInstaUsername = "";
    /** The video or photo link being saved. */
    private String myVideoUrlIs = "";
    private String myPhotoUrlIs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new_ui);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        getOnBackPressedDispatcher().aux(this, new coMY_2(this, 2));
    }

    /** Asks whether to leave the app (back pressed). */
    public void showBottomSheetExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.exit, (dialog, which) -> finishAffinity())
                .setNegativeButton(R.string.btn_no, null)
                .show();
    }

    /** Closes the progress dialog, if it is showing. Safe to call from any thread. */
    public void dismissMyDialog() {
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        this.myInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        this.myVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        this.myPhotoUrlIs = myPhotoUrlIs;
    }

    public static void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogDismissed(MainActivityNewUi activity, DialogInterface dialog) {
    }

    public static void handleResult(MainActivityNewUi activity, ActivityResult result) {
    }
}
