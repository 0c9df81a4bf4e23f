/*
 * Binds a row layout to typed fields. inflate creates the row, and bind looks up six required
 * children below a ConstraintLayout root, checking them one at a time. The first missing id stops
 * binding with a NullPointerException that names it. The root is cast before any lookup and passed
 * twice to the constructor, so getRoot() and containerLayout refer to the same view. The last
 * child, cl_parent, is checked inside a labeled block with its own failure path, but it produces
 * the same message as the others.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemFinancingHsbcKingkongNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ShapeableImageView liveAvatar;
    @NonNull
    public final TextView liveDesc;
    @NonNull
    public final LinearLayout liveLl;
    @NonNull
    public final RelativeLayout liveStatus;
    @NonNull
    public final TextView liveTitle;

    /**
     * Found by the cl_parent id below the root, so it is a child, not the root itself.
     */
    @NonNull
    public final ConstraintLayout clParent;

    /**
     * Parameter order differs from field order: rootView feeds containerLayout, and rootView1
     * feeds the private rootView. The difference only shows when the two arguments are different
     * views, and bind always passes the same one.
     */
    private ItemFinancingHsbcKingkongNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootView1, @NonNull ShapeableImageView liveAvatar,
                                                @NonNull TextView liveDesc, @NonNull LinearLayout liveLl,
                                                @NonNull RelativeLayout liveStatus, @NonNull TextView liveTitle,
        @NonNull ConstraintLayout clParent) {
        this.clParent = clParent;
        this.rootView = rootView1;
        this.containerLayout = rootView;
        this.liveAvatar = liveAvatar;
        this.liveDesc = liveDesc;
        this.liveLl = liveLl;
        this.liveStatus = liveStatus;
        this.liveTitle = liveTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFinancingHsbcKingkongNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFinancingHsbcKingkongNewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only drives layout-param generation; attaching is done by addView below. That
        // call needs a non-null viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_financing_hsbc_kingkong_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFinancingHsbcKingkongNewBinding bind(@NonNull View view) {
        // The root is cast up front, so a root of another type fails with ClassCastException
        // before any child is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Tracks the id being looked up so the shared throw at the end names the first missing
        // child. For example, it names R.id.liveDesc when liveAvatar exists but liveDesc does not.
        int id = R.id.liveAvatar;
        ShapeableImageView liveAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.liveAvatar);
        if (liveAvatar != null) {
            id = R.id.liveDesc;
            TextView liveDesc = (TextView) ViewBindings.findChildViewById(view, R.id.liveDesc);
            if (liveDesc != null) {
                id = R.id.liveLl;
                LinearLayout liveLl = (LinearLayout) ViewBindings.findChildViewById(view, R.id.liveLl);
                if (liveLl != null) {
                    id = R.id.liveStatus;
                    RelativeLayout liveStatus = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.liveStatus);
                    if (liveStatus != null) {
                        id = R.id.liveTitle;
                        TextView liveTitle = (TextView) ViewBindings.findChildViewById(view, R.id.liveTitle);
                        if (liveTitle != null) {
                            int viewId;
                            // Leaving this block with break means cl_parent was not found. The
                            // throw after the block then uses viewId, which holds R.id.cl_parent,
                            // rather than id, which still holds R.id.liveTitle.
                            missingView: {
                              viewId = R.id.cl_parent;
                              // findChildViewById is generic and infers ConstraintLayout from the
                              // assignment, so no explicit cast is written here.
                              ConstraintLayout clParent = ViewBindings.findChildViewById(view, viewId);
                              if (clParent == null) {
                                break missingView;
                              }

                              return new ItemFinancingHsbcKingkongNewBinding(constraintLayout, constraintLayout, liveAvatar, liveDesc, liveLl, liveStatus, liveTitle, clParent);
                            }
                            String missingName = view.getResources().getResourceName(viewId);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                        }
                    }
                }
            }
        }
        // Reached when one of the first five lookups failed; id names the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
