/*
 * Builds a holder for a notification panel item by inflating its RelativeLayout and finding each
 * child by id in bind. Four ids are looked up twice, each time into a second field: bottom_tv
 * feeds bottomText and bottomTv, iv_bottom feeds bottomIcon and ivBottom, iv_top feeds topIcon and
 * ivTop, and top_tv feeds topText and topTv. Each pair therefore holds one view, and a change made
 * through either field shows through the other. bind fills every field or throws, naming the first
 * id it could not find.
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

public final class ItemVipPanelNotificationTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView topTv;

  private ItemVipPanelNotificationTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomText, @NonNull ImageView image, @NonNull ImageView bottomIcon,
      @NonNull ImageView topIcon, @NonNull TextView topText, @NonNull TextView tipText,
      @NonNull TextView bottomTv,
      @NonNull ImageView ivBottom,
      @NonNull ImageView ivTop,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.image = image;
    this.bottomIcon = bottomIcon;
    this.topIcon = topIcon;
    this.topText = topText;
    this.tipText = tipText;
    this.bottomTv = bottomTv;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPanelNotificationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPanelNotificationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; attaching is left to the check below so
    // that the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.item_vip_panel_notification_text, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPanelNotificationTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_tv;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // From here on, the lookups repeat ids already found above, in the same order. Each one
      // returns the view already stored and passes whenever the earlier lookup did.
      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups pass, so a root of another type
      // throws ClassCastException here, not earlier.
      return new ItemVipPanelNotificationTextBinding((RelativeLayout) rootView, bottomText, image,
          bottomIcon, topIcon, topText, tipText, bottomTv, ivBottom, ivTop, topTv);
    }
    // For example, if tv_tip is absent, the first five lookups pass, id is left at R.id.tv_tip,
    // and the message names tv_tip. The repeated lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
