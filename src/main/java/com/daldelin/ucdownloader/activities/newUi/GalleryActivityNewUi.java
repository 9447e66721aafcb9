package com.daldelin.ucdownloader.activities.newUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.google.android.gms.ads.MobileAds;

/**
 * The gallery of downloaded files (new UI).
 */
public class GalleryActivityNewUi extends AppCompatActivity {
    /** The biometric lock is on (the "isBio" preference). */
    public boolean bioEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_new_ui);
        // Kind 4: once ads are ready, a native ad goes into R.id.banner_container.
        MobileAds.initialize(this, new InitCompleteListener(this, 4));
    }
}
