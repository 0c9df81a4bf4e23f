/*
 * Binds dialog_cancel_account_confirm: a LinearLayout root containing a nested LinearLayout, a
 * MaxHeightScrollView, an HtmlTextView and four TextViews. inflate produces the tree, and bind
 * fetches each child by id in a fixed order. The binding is built only when all seven children are
 * found. A missing child stops the lookups and raises a NullPointerException naming that child, so
 * callers never get a binding with null fields.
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
import com.brivarex.fintechapp.journey.common.widget.MaxHeightScrollView;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

/**
 * DialogCancelAccountConfirm的数据驱动类
 */
public final class DialogCancelAccountConfirmBinding implements ViewBinding {
    /**
     * Root handed to bind and cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHsbc;

    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final HtmlTextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvContent;

    /**
     * Called only from bind once every child exists. Assignment order does not matter here, since
     * each parameter goes to its own final field.
     */
    private DialogCancelAccountConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llHsbc, @NonNull MaxHeightScrollView scrollView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull HtmlTextView tvDesc,
            @NonNull TextView tvName,
        @NonNull TextView tvContent) {
        this.tvContent = tvContent;
        this.rootView = rootView;
        this.llHsbc = llHsbc;
        this.scrollView = scrollView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching; the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from returning parent, so bind receives the layout root.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_cancel_account_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelAccountConfirmBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order and break at the first null, leaving id set to the missing
        // child.
        missingId: {
            id = R.id.ll_hsbc;
            LinearLayout llHsbc = ViewBindings.findChildViewById(rootView, id);
            if (llHsbc == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            id = R.id.tv_desc;
            // tv_desc must be an HtmlTextView in the layout. Any other view type under that id
            // fails this assignment with a ClassCastException.
            HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

            return new DialogCancelAccountConfirmBinding((LinearLayout) rootView, llHsbc,
                    scrollView, tvCancel, tvConfirm, tvDesc, tvName, tvContent);
        }
        // Example: with tv_name missing, the message reads Missing required view with ID: followed
        // by the package:id/tv_name name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
