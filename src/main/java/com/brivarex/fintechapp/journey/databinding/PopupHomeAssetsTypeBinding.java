/*
 * Wraps the popup_home_assets_type layout, whose root is a ShadowContainer, and exposes its nine
 * child views as final fields. Both inflate overloads end in bind, and bind can also be called on
 * a root that is already inflated. bind looks up each required child by id and builds the instance
 * only when every one exists. Otherwise it throws a NullPointerException naming the first id that
 * was not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.view.ShadowContainer;

public final class PopupHomeAssetsTypeBinding implements ViewBinding {
    @NonNull
    private final ShadowContainer rootView;
    @NonNull
    public final ImageFilterView ivTitle1;
    @NonNull
    public final ImageFilterView ivTitle2;
    @NonNull
    public final View rectangle3;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;

    /**
     * The four title fields from here down are found in a second stage of bind, after the five
     * fields above; that stage has its own failure path.
     */
    @NonNull
    public final TextView title1Image;

    @NonNull
    public final TextView title1Text;

    @NonNull
    public final TextView title2Image;

    @NonNull
    public final TextView title2Text;

    /**
     * The body assigns fields in a different order from the parameter list, which has no effect
     * because each assignment is independent. bind is the only caller and passes only views it has
     * found.
     */
    private PopupHomeAssetsTypeBinding(@NonNull ShadowContainer rootView, @NonNull ImageFilterView ivTitle1, @NonNull ImageFilterView ivTitle2, @NonNull View rectangle3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
        @NonNull TextView title1Image,
        @NonNull TextView title1Text,
        @NonNull TextView title2Image,
        @NonNull TextView title2Text) {
        this.title1Image = title1Image;
        this.title1Text = title1Text;
        this.title2Image = title2Image;
        this.title2Text = title2Text;
        this.rootView = rootView;
        this.ivTitle1 = ivTitle1;
        this.ivTitle2 = ivTitle2;
        this.rectangle3 = rectangle3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShadowContainer getRoot() {
        // Returns the ShadowContainer that bind received, which is the view that was inflated or
        // supplied.
        return this.rootView;
    }

    @NonNull
    public static PopupHomeAssetsTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupHomeAssetsTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is fixed to false here so viewGroup only supplies layout params, and
        // attaching happens through the explicit addView below. When attachToParent is true,
        // viewGroup must be non-null because addView is called on it.
        View root = layoutInflater.inflate(R.layout.popup_home_assets_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHomeAssetsTypeBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress, so the final throw can report which of the
        // first five children is missing. For example, if iv_title1 and iv_title2 are found but
        // rectangle_3 is not, i equals R.id.rectangle_3 when control falls out of the nested ifs.
        int i = R.id.iv_title1;
        ImageFilterView ivTitle1 = (ImageFilterView) ViewBindings.findChildViewById(view, i);
        if (ivTitle1 != null) {
            i = R.id.iv_title2;
            ImageFilterView ivTitle2 = (ImageFilterView) ViewBindings.findChildViewById(view, i);
            if (ivTitle2 != null) {
                i = R.id.rectangle_3;
                View rectangle3 = ViewBindings.findChildViewById(view, i);
                if (rectangle3 != null) {
                    i = R.id.tv_title1;
                    TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvTitle1 != null) {
                        i = R.id.tv_title2;
                        TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvTitle2 != null) {
                            int id;
                            // A missing child in this labeled block breaks out with id set to that
                            // child's id. This skips the constructor call and reaches the throw
                            // after the block.
                            missingId: {
                              id = R.id.title1_image;
                              TextView title1Image = ViewBindings.findChildViewById(view, id);
                              if (title1Image == null) {
                                break missingId;
                              }

                              id = R.id.title1_text;
                              TextView title1Text = ViewBindings.findChildViewById(view, id);
                              if (title1Text == null) {
                                break missingId;
                              }

                              id = R.id.title2_image;
                              TextView title2Image = ViewBindings.findChildViewById(view, id);
                              if (title2Image == null) {
                                break missingId;
                              }

                              id = R.id.title2_text;
                              TextView title2Text = ViewBindings.findChildViewById(view, id);
                              if (title2Text == null) {
                                break missingId;
                              }

                              // The cast requires the layout's top element to be a
                              // ShadowContainer; any other root type fails here with a
                              // ClassCastException.
                              return new PopupHomeAssetsTypeBinding((ShadowContainer) view, ivTitle1, ivTitle2, rectangle3, tvTitle1, tvTitle2, title1Image, title1Text, title2Image, title2Text);
                            }
                            // getResourceName turns the numeric id into its full resource name for
                            // the error message.
                            String missingId = view.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    }
                }
            }
        }
        // Reached only when one of the first five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
