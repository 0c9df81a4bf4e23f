/*
 * Binds the include_yellow_item_detail_title layout to typed fields: a FrameLayout root, an
 * ImageView, four text views and a Button. inflate creates the view and passes it to bind, which
 * resolves the six children in a fixed order, throws naming the first absent one, and otherwise
 * casts the root and builds the instance.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeYellowItemDetailTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivYellowClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView actionText;

  /**
   * Written with the fully qualified android.widget.Button because Button is not imported; a
   * Button is also a TextView.
   */
  @NonNull
  public final android.widget.Button closeButton;

  @NonNull
  public final TextView titleText;

  private IncludeYellowItemDetailTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivYellowClose, @NonNull TextView tvBtn, @NonNull TextView tvTitle,
      @NonNull TextView actionText,
      @NonNull android.widget.Button closeButton,
      @NonNull TextView titleText) {
    // Assignment order differs from parameter order; each final field is set once, so the order
    // has no effect.
    this.actionText = actionText;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.rootView = rootView;
    this.ivYellowClose = ivYellowClose;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeYellowItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYellowItemDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_yellow_item_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYellowItemDetailTitleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it at the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_yellow_close;
      ImageView ivYellowClose = ViewBindings.findChildViewById(rootView, id);
      if (ivYellowClose == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.close_button;
      // A view with id close_button that is not a Button makes this assignment throw
      // ClassCastException rather than the missing-view error.
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeYellowItemDetailTitleBinding((FrameLayout) rootView, ivYellowClose, tvBtn,
          tvTitle, actionText, closeButton, titleText);
    }
    // Example: if action_text and title_text are both absent, only action_text is named, since it
    // is checked first and the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
