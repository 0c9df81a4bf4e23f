/*
 * Binds the crash-list screen. inflate builds the tree from R.layout.activity_crash_list and
 * passes its root to bind, which looks up back and delete images, a LinearLayout, a ScrollView and
 * a title by id in a fixed order. A complete lookup yields a binding with those five views plus
 * the root; the first missing id ends bind with a NullPointerException that names it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Only bind can create an instance, since the constructor is private; the fields are final and set
 * once.
 */
public final class ActivityCrashListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgDelete;

    /**
     * Typed as LinearLayout like the root, but it is a separate child found by ll_file, not the
     * root itself.
     */
    @NonNull
    public final LinearLayout llFile;

    @NonNull
    public final ScrollView svCrash;

    @NonNull
    public final TextView tvTitle;

    private ActivityCrashListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgDelete, @NonNull LinearLayout llFile, @NonNull ScrollView svCrash,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.llFile = llFile;
        this.svCrash = svCrash;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrashListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the root layout params of the parent's type and
        // leaves attaching to the check below; with a null parent the XML root's layout_
        // attributes are ignored.
        View root = inflater.inflate(R.layout.activity_crash_list, parent, false);
        // True here requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrashListBinding bind(@NonNull View rootView) {
        // Written before each lookup so that, when a null breaks out, it names the view that
        // failed; a missing sv_crash, for example, leaves id at R.id.sv_crash, and tv_title is
        // never looked up.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.ll_file;
            LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
            if (llFile == null) {
                break missingId;
            }

            id = R.id.sv_crash;
            ScrollView svCrash = ViewBindings.findChildViewById(rootView, id);
            if (svCrash == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new ActivityCrashListBinding((LinearLayout) rootView, imgBack, imgDelete, llFile, svCrash,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout without a required id fails at bind time rather than when a field
        // is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
