/*
 * Holds the views of item_long_term_platform_top under a FrameLayout root: a platform icon and
 * three TextView fields for amount, name and unit. inflate creates the layout and passes it to
 * bind. bind finds the four views by id in order and returns the binding, or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemLongTermPlatformTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with id R.id.iv_platform_icon, whose name differs from the field's name.
   */
  @NonNull
  public final ImageView platformIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvUnit;

  private ItemLongTermPlatformTopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView platformIcon, @NonNull TextView tvAmount,
      @NonNull TextView tvPlatformName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.platformIcon = platformIcon;
    this.tvAmount = tvAmount;
    this.tvPlatformName = tvPlatformName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongTermPlatformTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongTermPlatformTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout parameters. The view is added below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_long_term_platform_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongTermPlatformTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_platform_icon;
      ImageView platformIcon = ViewBindings.findChildViewById(rootView, id);
      if (platformIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // This is the last lookup. When only tv_unit is missing, the three views found before it are
      // dropped and id holds R.id.tv_unit at the throw.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemLongTermPlatformTopBinding((FrameLayout) rootView, platformIcon, tvAmount,
          tvPlatformName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
