/*
 * Binds the item_associated_hq_child layout: an image view and five text views under a
 * LinearLayout root, reachable as public final fields. Instances come only from bind, called
 * either directly on an already inflated view or through the inflate overloads, which inflate the
 * layout resource first. bind resolves all six children before it constructs the binding and
 * throws a NullPointerException naming the first absent id, so callers never see a partly filled
 * binding.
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
 * View binding for item_associated_hq_child: the views of that layout that the code reaches, by id.
 */
public final class ItemAssociatedHqChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAssetAmount;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvTargetName;

  private ItemAssociatedHqChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect,
      @NonNull TextView tvAccountName,
      @NonNull TextView tvAssetAmount,
      @NonNull TextView tvAssetName,
      @NonNull TextView tvPlatformName,
      @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAccountName = tvAccountName;
    this.tvAssetAmount = tvAssetAmount;
    this.tvAssetName = tvAssetName;
    this.tvPlatformName = tvPlatformName;
    this.tvTargetName = tvTargetName;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root's LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedHqChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedHqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so inflate returns the layout root for bind, while the parent
    // still supplies layout parameters. parent must be non-null whenever attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_associated_hq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedHqChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found.
    // A missing tv_asset_name, for instance, stops the search before tv_platform_name is even
    // tried.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_asset_amount;
      TextView tvAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetAmount == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the cast still requires the root to be
      // a LinearLayout.
      return new ItemAssociatedHqChildBinding((LinearLayout) rootView, ivSelect, tvAccountName, tvAssetAmount, tvAssetName, tvPlatformName, tvTargetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
