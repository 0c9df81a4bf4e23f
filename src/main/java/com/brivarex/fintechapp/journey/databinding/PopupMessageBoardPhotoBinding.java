/*
 * Binds popup_message_board_photo, a ConstraintLayout root holding an inner ConstraintLayout, four
 * TextViews and two line views. Both inflate overloads inflate the root detached, hand it to bind,
 * and attach it afterwards only when asked. bind looks up the seven children in a fixed order and
 * builds the instance only if all are present. The first missing child stops the search, and its
 * resource name goes into a NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupMessageBoardPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found by the id R.id.cl, so it is a child view separate from rootView.
     */
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSelectPhoto;
    @NonNull
    public final TextView tvTakePhoto;
    @NonNull
    public final View vLineOne;
    @NonNull
    public final View vLineTwo;

    /**
     * Only stores references. bind is the only caller and passes views it has already found.
     */
    private PopupMessageBoardPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl, @NonNull TextView tv, @NonNull TextView tvCancel, @NonNull TextView tvSelectPhoto, @NonNull TextView tvTakePhoto, @NonNull View vLineOne, @NonNull View vLineTwo) {
        this.rootView = rootView;
        this.cl = cl;
        this.tv = tv;
        this.tvCancel = tvCancel;
        this.tvSelectPhoto = tvSelectPhoto;
        this.tvTakePhoto = tvTakePhoto;
        this.vLineOne = vLineOne;
        this.vLineTwo = vLineTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupMessageBoardPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupMessageBoardPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and added explicitly below, so attachToParent true
        // requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.popup_message_board_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMessageBoardPhotoBinding bind(@NonNull View view) {
        // i tracks the id being searched, and each nested if moves it on only after the previous
        // lookup succeeds, so after a fall-through i names the first missing child. For example,
        // with cl, tv and tvCancel present but tvSelectPhoto absent, i equals R.id.tvSelectPhoto
        // at the throw.
        int i = R.id.cl;
        ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (cl != null) {
            i = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(view, i);
            if (tv != null) {
                i = R.id.tvCancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvCancel != null) {
                    i = R.id.tvSelectPhoto;
                    TextView tvSelectPhoto = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvSelectPhoto != null) {
                        i = R.id.tvTakePhoto;
                        TextView tvTakePhoto = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvTakePhoto != null) {
                            i = R.id.vLineOne;
                            View vLineOne = ViewBindings.findChildViewById(view, i);
                            if (vLineOne != null) {
                                i = R.id.vLineTwo;
                                View vLineTwo = ViewBindings.findChildViewById(view, i);
                                if (vLineTwo != null) {
                                    // The cast requires the layout's top element to be a
                                    // ConstraintLayout.
                                    return new PopupMessageBoardPhotoBinding((ConstraintLayout) view, cl, tv, tvCancel, tvSelectPhoto, tvTakePhoto, vLineOne, vLineTwo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
