/*
 * Binds the item_vip_task_page_tab layout, whose root is a LinearLayout, to an ImageView and a
 * TextView under it. The root is exposed twice, through getRoot and through the container field,
 * and both are the same object. bind builds the binding only after both children are found.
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

public final class ItemVipTaskPageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This is the same LinearLayout instance as root, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final TextView tvTreasure;

  private ItemVipTaskPageTabBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull ImageView ivTreasure, @NonNull TextView tvTreasure) {
    this.root = root;
    this.container = container;
    this.ivTreasure = ivTreasure;
    this.tvTreasure = tvTreasure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipTaskPageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTaskPageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent gives the root layout params; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.item_vip_task_page_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTaskPageTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_treasure;
      ImageView ivTreasure = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasure == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException only after iv_treasure was found, and before tv_treasure is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_treasure;
      TextView tvTreasure = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasure == null) {
        break missingId;
      }

      return new ItemVipTaskPageTabBinding((LinearLayout) rootView, container, ivTreasure,
          tvTreasure);
    }
    // Reached only by a break. id holds R.id.iv_treasure or R.id.tv_treasure, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
