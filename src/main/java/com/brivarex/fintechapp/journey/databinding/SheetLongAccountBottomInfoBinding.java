/*
 * Gives typed access to the views of the sheet_long_account_bottom_info layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds five child views by id and
 * throws at the first one missing. Otherwise it builds the binding, which exposes them as final
 * public fields and the ConstraintLayout root through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class SheetLongAccountBottomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * closeIcon and titleText are separate from ivClose and tvTitle, coming from the ids close_icon
   * and title_text, so the layout must provide all four.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind calls it only once all five lookups have returned views, so no field is ever
   * null.
   */
  private SheetLongAccountBottomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvInfo, @NonNull TextView tvTitle,
      @NonNull ImageView closeIcon,
      @NonNull TextView titleText) {
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvInfo = rvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLongAccountBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLongAccountBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned. Attaching happens
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_long_account_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLongAccountBottomInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup in top-to-bottom order exits this block. id then still holds that
    // view's id for the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five views were found.
      return new SheetLongAccountBottomInfoBinding((ConstraintLayout) rootView, ivClose, rvInfo,
          tvTitle, closeIcon, titleText);
    }
    // Converts the missing id into its readable resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
