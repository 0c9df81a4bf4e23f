/*
 * Binds the bottom operation bar of the media picker layout, whose ConstraintLayout root holds
 * three TextViews. Both inflate overloads lead into bind, which checks the three ids in order and
 * throws, naming the first one that is absent.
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

public final class LayoutPickerMediaBottomOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child: getRoot and this field return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvBtnConfirmUpload;

  @NonNull
  public final TextView tvMaxCountTip;

  @NonNull
  public final TextView tvPreview;

  /**
   * The three TextView parameters share a type, so their order must match bind's call; a mix-up
   * would still compile.
   */
  private LayoutPickerMediaBottomOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvBtnConfirmUpload,
      @NonNull TextView tvMaxCountTip, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.container = container;
    this.tvBtnConfirmUpload = tvBtnConfirmUpload;
    this.tvMaxCountTip = tvMaxCountTip;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerMediaBottomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerMediaBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so attachToParent true with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_picker_media_bottom_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerMediaBottomOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException,
      // not with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup overwrites id before searching, so after a break id names the view that was
      // missing.
      id = R.id.tv_btn_confirm_upload;
      TextView tvBtnConfirmUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirmUpload == null) {
        break missingId;
      }

      id = R.id.tv_max_count_tip;
      TextView tvMaxCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCountTip == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new LayoutPickerMediaBottomOperationBinding((ConstraintLayout) rootView, container,
          tvBtnConfirmUpload, tvMaxCountTip, tvPreview);
    }
    // Reached only after a break, and it turns the recorded id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
