/*
 * Binds the popup_quickly_platform_list layout, whose root is a ConstraintLayout, to a
 * RecyclerView, a TagView, a platform icon and name, a plain divider-like View and a Button.
 * inflate builds the tree and passes its root to bind. bind checks six ids in turn and throws on
 * the first one missing, so a constructed instance always has every field set.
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
import com.brivarex.fintechapp.journey.common.widget.TagView;

public final class PopupQuicklyPlatformListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvConfirmBtn is a TagView from the app's widget package, while confirmButton below is a
   * separate android Button bound to R.id.confirm_button; bind requires both.
   */
  @NonNull
  public final TagView tvConfirmBtn;

  @NonNull
  public final ImageView tvPlatformIcon;

  /**
   * Bound to R.id.tv_platform_name, with the tv prefix dropped from the field name.
   */
  @NonNull
  public final TextView platformName;

  /**
   * Kept only as a plain View, so callers get no type-specific API from it, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final android.widget.Button confirmButton;

  private PopupQuicklyPlatformListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TagView tvConfirmBtn,
      @NonNull ImageView tvPlatformIcon, @NonNull TextView platformName, @NonNull View view5,
      @NonNull android.widget.Button confirmButton) {
    this.confirmButton = confirmButton;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvPlatformIcon = tvPlatformIcon;
    this.platformName = platformName;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuicklyPlatformListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuicklyPlatformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.popup_quickly_platform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuicklyPlatformListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_btn;
      TagView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_platform_icon;
      ImageView tvPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformIcon == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopupQuicklyPlatformListBinding((ConstraintLayout) rootView, recyclerView,
          tvConfirmBtn, tvPlatformIcon, platformName, view5, confirmButton);
    }
    // The message carries the full resource name, for example the view5 entry when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
