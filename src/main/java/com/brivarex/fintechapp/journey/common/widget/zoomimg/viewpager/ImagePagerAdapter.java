/*
 * Pager adapter with a fixed page count whose pages are ImageDrawee views, matched to their keys
 * by identity. Destroying a page releases the ImageDrawee before removing it from the container.
 */
package com.brivarex.fintechapp.journey.common.widget.zoomimg.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivarex.fintechapp.journey.common.widget.zoomimg.ImageDrawee;

public class ImagePagerAdapter extends PagerAdapter {

    private int count;

    public ImagePagerAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is cast both to ImageDrawee and to View, so each page must be an
        // ImageDrawee view; it is released before removal.
        if (object == null) return;
        ((ImageDrawee) object).release();
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return null;
    }
}
