/*
 * Gives typed access to the views of the view_mine_family layout: inflate adds the layout into a
 * parent and binds that parent, and bind makes nine lookups over eight ids below it, in two
 * stages, before calling the private constructor. A missing id stops bind with a
 * NullPointerException naming it. tv_birthday is looked up in both stages, so the fields
 * tv_birthday and tvBirthday refer to the same view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStrEt;

public final class ViewMineFamilyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * iv_arrow and arrowImage, and iv_clear and clearImage, come from different ids (iv_arrow
     * against arrow_image, iv_clear against clear_image), so each pair is two separate views.
     */
    @NonNull
    public final ImageView iv_arrow;
    @NonNull
    public final ImageView iv_clear;
    @NonNull
    public final TextView tv_birthday;
    @NonNull
    public final TextView tv_title;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final TextView titleText;

    /**
     * Found under R.id.tv_birthday, the same id as the tv_birthday field, so both hold the same
     * view.
     */
    @NonNull
    public final TextView tvBirthday;

    /**
     * editText fills the field declared at the end of the class; Java allows a field to follow the
     * constructor, and being final it must be set here.
     */
    private ViewMineFamilyBinding(@NonNull View rootView, @NonNull LimitStrEt editText,
            @NonNull ImageView iv_arrow, @NonNull ImageView iv_clear,
            @NonNull TextView tv_birthday, @NonNull TextView tv_title,
        @NonNull ImageView arrowImage,
        @NonNull ImageView clearImage,
        @NonNull TextView titleText,
        @NonNull TextView tvBirthday) {
        this.arrowImage = arrowImage;
        this.clearImage = clearImage;
        this.titleText = titleText;
        this.tvBirthday = tvBirthday;
        this.rootView = rootView;
        this.editText = editText;
        this.iv_arrow = iv_arrow;
        this.iv_clear = iv_clear;
        this.tv_birthday = tv_birthday;
        this.tv_title = tv_title;
    }

    @NonNull
    public static ViewMineFamilyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.view_mine_family, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Tries edit_text first, then iv_arrow, iv_clear, tv_birthday and tv_title in the nested
     * chain, then the four ids of the labelled block; the first null result decides which id the
     * exception names.
     */
    @NonNull
    public static ViewMineFamilyBinding bind(@NonNull View view) {
        int id = R.id.edit_text;
        LimitStrEt edit_text = (LimitStrEt)ViewBindings.findChildViewById(view, id);
        if (edit_text != null) {
            id = R.id.iv_arrow;
            ImageView iv_arrow = (ImageView)ViewBindings.findChildViewById(view, id);
            if (iv_arrow != null) {
                id = R.id.iv_clear;
                ImageView iv_clear = (ImageView)ViewBindings.findChildViewById(view, id);
                if (iv_clear != null) {
                    id = R.id.tv_birthday;
                    TextView tv_birthday = (TextView)ViewBindings.findChildViewById(view, id);
                    if (tv_birthday != null) {
                        id = R.id.tv_title;
                        TextView tv_title = (TextView)ViewBindings.findChildViewById(view, id);
                        if (tv_title != null) {
                            int viewId;
                            missingView: {
                              viewId = R.id.arrow_image;
                              ImageView arrowImage = ViewBindings.findChildViewById(view, viewId);
                              if (arrowImage == null) {
                                break missingView;
                              }

                              viewId = R.id.clear_image;
                              ImageView clearImage = ViewBindings.findChildViewById(view, viewId);
                              if (clearImage == null) {
                                break missingView;
                              }

                              viewId = R.id.title_text;
                              TextView titleText = ViewBindings.findChildViewById(view, viewId);
                              if (titleText == null) {
                                break missingView;
                              }

                              // A second lookup of the same id; it finds the view the first stage
                              // already found, so it can fail only if the first lookup would have
                              // failed too.
                              viewId = R.id.tv_birthday;
                              TextView tvBirthday = ViewBindings.findChildViewById(view, viewId);
                              if (tvBirthday == null) {
                                break missingView;
                              }

                              return new ViewMineFamilyBinding(view, edit_text, iv_arrow, iv_clear, tv_birthday, tv_title, arrowImage, clearImage, titleText, tvBirthday);
                            }
                            String missingName = view.getResources().getResourceName(viewId);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Found under R.id.edit_text and cast to LimitStrEt in bind, so a view of another class there
     * throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LimitStrEt editText;
}
