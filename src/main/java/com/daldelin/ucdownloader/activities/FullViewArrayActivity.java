package com.daldelin.ucdownloader.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one picture of a list of picture files full screen; opened with the list in the
 * "imagesList" extra and the index to show in "pos".
 */
public class FullViewArrayActivity extends AppCompatActivity {
    public ArrayList<File> files;
    public int position;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        files = (ArrayList<File>) getIntent().getSerializableExtra("imagesList");
        position = getIntent().getIntExtra("pos", 0);
        if (files != null && position >= 0 && position < files.size()) {
            Glide.with(this).load(files.get(position)).into(imageView);
        }
    }
}
