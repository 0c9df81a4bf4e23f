/*
 * Binds the dialog_cancel_account layout: a LinearLayout root holding a VerifyCodeInputView, a
 * shadow view, three TextViews and an included toast layout. bind resolves each child by id and
 * wraps the included layout in its own ViewLoginToastBinding through that class's bind. The object
 * is built only when every lookup succeeds. Both loginToast and loginToastView are bound from the
 * same child id, login_toast_view, and each yields a separate ViewLoginToastBinding over that one
 * view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.VerifyCodeInputView;

/**
 * DialogCancelAccount的数据驱动类
 */
public final class DialogCancelAccountBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VerifyCodeInputView civCode;

    /**
     * Nested binding for the included layout; that layout's own views are reached through it, not
     * through this class.
     */
    @NonNull
    public final ViewLoginToastBinding loginToast;

    @NonNull
    public final View shadowView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ViewLoginToastBinding loginToastView;

    /**
     * Private; bind is the only way to build one, and only after all lookups succeed.
     */
    private DialogCancelAccountBinding(@NonNull LinearLayout rootView,
            @NonNull VerifyCodeInputView civCode, @NonNull ViewLoginToastBinding loginToast,
            @NonNull View shadowView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvTip,
        @NonNull ViewLoginToastBinding loginToastView) {
        this.loginToastView = loginToastView;
        this.rootView = rootView;
        this.civCode = civCode;
        this.loginToast = loginToast;
        this.shadowView = shadowView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root, then added to parent
        // only on request. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelAccountBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // A failed lookup breaks out with id set to that child's id. Checks run top to bottom, so
        // only the first missing view is reported.
        missingId: {
            id = R.id.civ_code;
            VerifyCodeInputView civCode = ViewBindings.findChildViewById(rootView, id);
            if (civCode == null) {
                break missingId;
            }

            id = R.id.login_toast_view;
            View loginToastView = ViewBindings.findChildViewById(rootView, id);
            if (loginToastView == null) {
                break missingId;
            }
            // The included view is handed to ViewLoginToastBinding.bind, which builds the nested
            // binding from it.
            ViewLoginToastBinding loginToast = ViewLoginToastBinding.bind(loginToastView);

            id = R.id.shadow_view;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

      // Second lookup of login_toast_view. With the tree unchanged it finds the same view as
      // above, and a second ViewLoginToastBinding is made from it for loginToastView.
      id = R.id.login_toast_view;
      View loginToastViewView = ViewBindings.findChildViewById(rootView, id);
      if (loginToastViewView == null) {
        break missingId;
      }
      ViewLoginToastBinding binding_loginToastViewView = ViewLoginToastBinding.bind(loginToastViewView);

            return new DialogCancelAccountBinding((LinearLayout) rootView, civCode, loginToast,
                    shadowView, tvCancel, tvConfirm, tvTip, binding_loginToastViewView);
        }
        // Example: if tv_cancel is absent, id holds R.id.tv_cancel here, and the exception message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
