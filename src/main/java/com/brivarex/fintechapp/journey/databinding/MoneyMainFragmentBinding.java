/*
 * Binds the money_main_fragment layout, whose LinearLayoutCompat root is exposed both through
 * getRoot and as contentLayout. bind casts the root first. It then looks up five required children
 * by id, the note container, a RecyclerView, a ViewPager2, an ImageView and a TextView, and throws
 * at the first absent one. When all are present, it builds the binding with the root passed in
 * twice.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

public final class MoneyMainFragmentBinding implements ViewBinding {
    /**
     * Same object as contentLayout; the constructor receives the root for both.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Not looked up by id: bind fills it with the root view itself.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final LinearLayout noteLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final android.widget.ImageView moreImage;

    @NonNull
    public final android.widget.TextView nameLabel;

    /**
     * Private so that instances come only from bind, which has checked every looked-up view for
     * null.
     */
    private MoneyMainFragmentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayout noteLayout,
            @NonNull RecyclerView recyclerView, @NonNull ViewPager2 mViewPager,
        @NonNull android.widget.ImageView moreImage,
        @NonNull android.widget.TextView nameLabel) {
        this.moreImage = moreImage;
        this.nameLabel = nameLabel;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.noteLayout = noteLayout;
        this.recyclerView = recyclerView;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root rather than parent; attaching is done
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.money_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root of another type fails with ClassCastException
     * before any missing-id check.
     */
    @NonNull
    public static MoneyMainFragmentBinding bind(@NonNull View rootView) {
        // The root view itself is also exposed as contentLayout.
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

        // On a missing view, break out with its id to report it.
        int id;
        // If mViewPager is missing, mNoteLayout and mRecyclerView are found, id stays
        // R.id.mViewPager, and more_image and name_label go unchecked.
        missingId: {
            id = R.id.mNoteLayout;
            LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noteLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

      // The last two lookups use the snake_case ids more_image and name_label.
      id = R.id.more_image;
      android.widget.ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.name_label;
      android.widget.TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

            // rootView fills both the root and contentLayout, so the two fields always refer to
            // the same view.
            return new MoneyMainFragmentBinding((LinearLayoutCompat) rootView, linearLayout,
                    noteLayout, recyclerView, mViewPager, moreImage, nameLabel);
        }
        // getResourceName gives the package:id/name form, so the message names the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
