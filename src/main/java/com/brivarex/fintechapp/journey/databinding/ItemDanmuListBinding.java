/*
 * Binds the item_danmu_list layout: a RelativeLayout root holding an ImageView with ID iv and a
 * TextView with ID tv_bottom_des. inflate creates the views and calls bind, which checks each
 * required child in turn and throws a NullPointerException that names the first missing ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemDanmuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Aliases the root; bind assigns it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView bottomDesc;

  private ItemDanmuListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout container, @NonNull TextView bottomDesc) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.bottomDesc = bottomDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_danmu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv is checked before the root is cast, so a missing iv is reported even when the root has
      // the wrong type.
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Needs no null check, since the root is never null; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_bottom_des;
      TextView bottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomDesc == null) {
        break missingId;
      }

      return new ItemDanmuListBinding((RelativeLayout) rootView, icon, container, bottomDesc);
    }
    // id still holds whichever of iv or tv_bottom_des failed, because the assignment happens just
    // before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
