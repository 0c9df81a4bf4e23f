/*
 * Binds the dialog_vip_error_tip layout: a title, a description, a help text, a close icon and a
 * close label under a LinearLayout root. Each inflate overload inflates and calls bind. bind
 * checks the five ids in a fixed order and builds the binding only when all are present, or else
 * throws and names the first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for dialog_vip_error_tip: the views of that layout that the code reaches, by id.
 */
public final class DialogVipErrorTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvHelp is required like the rest; a layout without tv_help makes bind throw.
   */
  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  private DialogVipErrorTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull TextView tvClose,
      @NonNull TextView tvDesc,
      @NonNull TextView tvHelp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; it is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipErrorTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Because id is assigned just before each lookup, a break leaves it on the failed id. Example:
    // with iv_close, tv_close and tv_desc found but tv_help missing, id equals R.id.tv_help and
    // tv_title is never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout root; the views go to the constructor in its parameter order.
      return new DialogVipErrorTipBinding((LinearLayout) rootView, ivClose, tvClose, tvDesc, tvHelp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the package-qualified name from getResourceName, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
