package com.daldelin.ucdownloader.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.ucdownloader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The coins store: two coin packs to buy (shown once billing has listed them).
 */
public class CoinsConsumableItemsActivity extends AppCompatActivity {
    /** The coin packs billing listed, in the order shown. */
    public final List productList = new ArrayList();
    public TextView firstItemText;
    public TextView secondItemText;
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins_consumable_items);
        firstItemText = findViewById(R.id.firstItemText);
        secondItemText = findViewById(R.id.secondItemText);
        loadingView = findViewById(R.id.loadingView);
    }
}
