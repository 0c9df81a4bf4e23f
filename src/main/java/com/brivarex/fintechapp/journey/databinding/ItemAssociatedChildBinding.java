/*
 * Binds the item_associated_child layout: one image view and seven text views under a LinearLayout
 * root. Callers reach these views through the public final fields once they have an instance from
 * inflate or bind. Both paths end in bind, which is the only place the private constructor is
 * called. bind resolves all eight children before it constructs anything, so a returned binding
 * never has a null field. A layout that lacks any of them fails at once with a
 * NullPointerException naming the id.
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
 * View binding for item_associated_child: the views of that layout that the code reaches, by id.
 */
public final class ItemAssociatedChildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedIcon;

  @NonNull
  public final TextView tvAssetCode;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetTag1;

  @NonNull
  public final TextView tvAssetTag2;

  @NonNull
  public final TextView tvAssetTag3;

  @NonNull
  public final TextView tvMoneyRate;

  @NonNull
  public final TextView tvMoneyValue;

  private ItemAssociatedChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedIcon,
      @NonNull TextView tvAssetCode,
      @NonNull TextView tvAssetName,
      @NonNull TextView tvAssetTag1,
      @NonNull TextView tvAssetTag2,
      @NonNull TextView tvAssetTag3,
      @NonNull TextView tvMoneyRate,
      @NonNull TextView tvMoneyValue) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.tvAssetCode = tvAssetCode;
    this.tvAssetName = tvAssetName;
    this.tvAssetTag1 = tvAssetTag1;
    this.tvAssetTag2 = tvAssetTag2;
    this.tvAssetTag3 = tvAssetTag3;
    this.tvMoneyRate = tvMoneyRate;
    this.tvMoneyValue = tvMoneyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach left false lets the root take the parent's layout parameters
    // while inflate still returns the root itself. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_associated_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id always
    // holds the last id tried. For example, if tv_asset_tag2 and tv_money_rate are both absent,
    // the check for tv_asset_tag2 runs first, so only that name appears in the message.
    missingId: {
      id = R.id.iv_selected_icon;
      ImageView ivSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_asset_code;
      TextView tvAssetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetCode == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_asset_tag1;
      TextView tvAssetTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTag1 == null) {
        break missingId;
      }

      id = R.id.tv_asset_tag2;
      TextView tvAssetTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTag2 == null) {
        break missingId;
      }

      id = R.id.tv_asset_tag3;
      TextView tvAssetTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTag3 == null) {
        break missingId;
      }

      id = R.id.tv_money_rate;
      TextView tvMoneyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRate == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      return new ItemAssociatedChildBinding((LinearLayout) rootView, ivSelectedIcon, tvAssetCode, tvAssetName, tvAssetTag1, tvAssetTag2, tvAssetTag3, tvMoneyRate, tvMoneyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
