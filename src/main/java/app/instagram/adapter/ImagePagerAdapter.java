/*
 * A ViewPager adapter that shows one full-size image per File in files, loading each one from its
 * path with Glide. No constructor sets inflater, files or context, so the caller must set all
 * three before the pager asks for a count or a page.
 */
package app.instagram.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daldelin.ucdownloader.R;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ImagePagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    public ArrayList files;
    public Context context;

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated layout root returned by instantiateItem, so that root
        // must be a LinearLayout for this cast and the one in destroyItem.
        return view == ((LinearLayout) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View viewLayout = this.inflater.inflate(R.layout.images_array_layout, container, false);
        ImageView fullImage = viewLayout.findViewById(R.id.fullimage);
        // The image loads from the local file path, and a placeholder shows until it is ready.
        RequestBuilder requestBuilder = Glide.with(this.context).load(((File) this.files.get(position)).getPath()).placeholder(2131230915);

        requestBuilder.into(fullImage);
        Objects.requireNonNull(container);
        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public final int getCount() {
        // Throws if files has not been set yet.
        return this.files.size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
