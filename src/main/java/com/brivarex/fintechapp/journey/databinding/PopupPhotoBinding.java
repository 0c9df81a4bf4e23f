/*
 * Binds popup_photo, a ConstraintLayout root with thirteen required children: an inner
 * ConstraintLayout, six TextViews, three line views and three Buttons. Both inflate overloads
 * inflate the root detached, pass it to bind, and attach it only when asked. bind finds nine
 * children in nested checks and then four more in a labeled block, and each stage has its own
 * throw. The instance is built only when all thirteen exist; otherwise a NullPointerException
 * carries the missing view's resource name.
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

public final class PopupPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final TextView tv;
    /**
     * tvCancle is bound from R.id.tvCancle, while tvCancel further down comes from R.id.tv_cancel.
     * They are two separate views with separate ids.
     */
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvSelectPhoto;
    @NonNull
    public final TextView tvSetAvatarBox;
    @NonNull
    public final TextView tvTakePhoto;
    @NonNull
    public final View vLineOne;
    @NonNull
    public final View vLineThree;
    @NonNull
    public final View vLineTwo;

    /**
     * This field and the three below are found in bind's second stage, only after all nine fields
     * above were found.
     */
    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button selectPicButton;

    @NonNull
    public final android.widget.Button takePhotoButton;

    @NonNull
    public final TextView tvCancel;

    /**
     * Parameters follow bind's two stages, nine views and then four. The assignment order in the
     * body does not matter, since each one is independent.
     */
    private PopupPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl, @NonNull TextView tv, @NonNull TextView tvCancle, @NonNull TextView tvSelectPhoto, @NonNull TextView tvSetAvatarBox, @NonNull TextView tvTakePhoto, @NonNull View vLineOne, @NonNull View vLineThree, @NonNull View vLineTwo,
        @NonNull android.widget.Button cancelButton,
        @NonNull android.widget.Button selectPicButton,
        @NonNull android.widget.Button takePhotoButton,
        @NonNull TextView tvCancel) {
        this.cancelButton = cancelButton;
        this.selectPicButton = selectPicButton;
        this.takePhotoButton = takePhotoButton;
        this.tvCancel = tvCancel;
        this.rootView = rootView;
        this.cl = cl;
        this.tv = tv;
        this.tvCancle = tvCancle;
        this.tvSelectPhoto = tvSelectPhoto;
        this.tvSetAvatarBox = tvSetAvatarBox;
        this.tvTakePhoto = tvTakePhoto;
        this.vLineOne = vLineOne;
        this.vLineThree = vLineThree;
        this.vLineTwo = vLineTwo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by the explicit addView below, so attachToParent true needs a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.popup_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPhotoBinding bind(@NonNull View view) {
        // id holds the id being looked up. When a nested check fails, control drops to the final
        // throw with id still naming that child. For example, if cl through tvSelectPhoto resolve
        // but tv_set_avatar_box does not, id equals R.id.tv_set_avatar_box at the throw.
        int id = R.id.cl;
        ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (cl != null) {
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv != null) {
                id = R.id.tvCancle;
                TextView tvCancle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvCancle != null) {
                    id = R.id.tvSelectPhoto;
                    TextView tvSelectPhoto = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvSelectPhoto != null) {
                        id = R.id.tv_set_avatar_box;
                        TextView tvSetAvatarBox = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvSetAvatarBox != null) {
                            id = R.id.tvTakePhoto;
                            TextView tvTakePhoto = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTakePhoto != null) {
                                id = R.id.vLineOne;
                                View vLineOne = ViewBindings.findChildViewById(view, id);
                                if (vLineOne != null) {
                                    id = R.id.vLineThree;
                                    View vLineThree = ViewBindings.findChildViewById(view, id);
                                    if (vLineThree != null) {
                                        id = R.id.vLineTwo;
                                        View vLineTwo = ViewBindings.findChildViewById(view, id);
                                        if (vLineTwo != null) {
                                            int viewId;
                                            // A failed lookup in this block breaks out with viewId
                                            // set to the missing child and skips the constructor,
                                            // and the throw after the block reports it. Control
                                            // reaches the return only when cancel_button,
                                            // select_pic_button, take_photo_button and tv_cancel
                                            // all resolve.
                                            missingView: {
                                              viewId = R.id.cancel_button;
                                              // findChildViewById is generic, so no cast is
                                              // written here. A view of another type under this id
                                              // fails with a ClassCastException at the assignment.
                                              android.widget.Button cancelButton = ViewBindings.findChildViewById(view, viewId);
                                              if (cancelButton == null) {
                                                break missingView;
                                              }

                                              viewId = R.id.select_pic_button;
                                              android.widget.Button selectPicButton = ViewBindings.findChildViewById(view, viewId);
                                              if (selectPicButton == null) {
                                                break missingView;
                                              }

                                              viewId = R.id.take_photo_button;
                                              android.widget.Button takePhotoButton = ViewBindings.findChildViewById(view, viewId);
                                              if (takePhotoButton == null) {
                                                break missingView;
                                              }

                                              viewId = R.id.tv_cancel;
                                              TextView tvCancel = ViewBindings.findChildViewById(view, viewId);
                                              if (tvCancel == null) {
                                                break missingView;
                                              }

                                              // The cast requires the layout's top element to be a
                                              // ConstraintLayout.
                                              return new PopupPhotoBinding((ConstraintLayout) view, cl, tv, tvCancle, tvSelectPhoto, tvSetAvatarBox, tvTakePhoto, vLineOne, vLineThree, vLineTwo, cancelButton, selectPicButton, takePhotoButton, tvCancel);
                                            }
                                            // Reached only through a break, so viewId names one of
                                            // the four second-stage children.
                                            String missingName = view.getResources().getResourceName(viewId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the first nine lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
