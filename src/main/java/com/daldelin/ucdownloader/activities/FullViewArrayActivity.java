package com.daldelin.ucdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.daldelin.ucdownloader.R;

import java.io.File;
import java.util.ArrayList;

import app.instagram.adapter.ImagePagerAdapter;

/**
 * Pages through a list of picture files full screen; opened with the list in the "imagesList"
 * extra and the index to show first in "pos". currentPosition follows the page shown.
 */
public class FullViewArrayActivity extends AppCompatActivity {
    public ArrayList<File> files;
    public int currentPosition;
    public ViewPager viewPager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_array);
        findViewById(R.id.backButton).setOnClickListener(new SwitchClickListener(this, 3));
        files = (ArrayList<File>) getIntent().getSerializableExtra("imagesList");
        currentPosition = getIntent().getIntExtra("pos", 0);
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        adapter.inflater = getLayoutInflater();
        // A missing list becomes an empty one, so the pager still gets an adapter.
        adapter.files = files == null ? new ArrayList<>() : files;
        adapter.context = this;
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // ViewPager clamps an index past the end to the last page.
        viewPager.setCurrentItem(currentPosition);
        // The listener is added after the first page is set, so currentPosition starts from "pos"
        // rather than from a page event.
        viewPager.addOnPageChangeListener(new PageSelectionListener(this, 0));
    }
}
