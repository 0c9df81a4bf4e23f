/*
 * Binds the item_associated_dq_child layout and exposes one image view and seven text views under
 * a LinearLayout root as public final fields. inflate builds the view tree from the layout
 * resource and hands it to bind. Only bind looks up the children, and it is the only caller of the
 * private constructor. Lookups run in a fixed order and stop at the first absent child, so a
 * successful result has all eight references set.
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
 * View binding for item_associated_dq_child: the views of that layout that the code reaches, by id.
 */
public final class ItemAssociatedDqChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAssetAmount;

  @NonNull
  public final TextView tvAssetIncome;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvTargetName;

  /**
   * The constructor only stores references and runs no checks of its own. Any non-null guarantee
   * comes from bind having found each view first.
   */
  private ItemAssociatedDqChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect,
      @NonNull TextView tvAccountName,
      @NonNull TextView tvAssetAmount,
      @NonNull TextView tvAssetIncome,
      @NonNull TextView tvAssetName,
      @NonNull TextView tvExpiryDate,
      @NonNull TextView tvPlatformName,
      @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAccountName = tvAccountName;
    this.tvAssetAmount = tvAssetAmount;
    this.tvAssetIncome = tvAssetIncome;
    this.tvAssetName = tvAssetName;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPlatformName = tvPlatformName;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedDqChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedDqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout parameters from
    // parent and still returns the root, which bind needs as its starting view. parent is
    // dereferenced only when attachToParent is true, and it must be non-null then.
    View root = inflater.inflate(R.layout.item_associated_dq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedDqChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // ViewBindings.findChildViewById matches children anywhere below rootView, not only direct
    // children. The order here decides which missing id is reported. For example, a layout lacking
    // both iv_select and tv_target_name fails naming iv_select.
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

      id = R.id.tv_asset_income;
      TextView tvAssetIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetIncome == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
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

      return new ItemAssociatedDqChildBinding((LinearLayout) rootView, ivSelect, tvAccountName, tvAssetAmount, tvAssetIncome, tvAssetName, tvExpiryDate, tvPlatformName, tvTargetName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the layout entry and not at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
