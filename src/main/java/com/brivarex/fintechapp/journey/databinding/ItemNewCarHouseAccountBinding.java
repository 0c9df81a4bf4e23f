/*
 * Gives typed access to the item_new_car_house_account layout: an ll_root container, a
 * CustomHorizontalScrollView and nine text views under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind resolves the eleven children by id in a fixed order and
 * builds the binding only if every one is found; otherwise it throws NullPointerException naming
 * the first id that is absent. The references are final and tied to the tree they were bound from,
 * so a different tree needs a new bind call.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

/**
 * View binding for item_new_car_house_account: the views of that layout that the code reaches, by id.
 */
public final class ItemNewCarHouseAccountBinding implements ViewBinding {
  /**
   * This is the view passed to bind and returned by getRoot. It is distinct from llRoot, which is
   * looked up beneath it by the ll_root id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this by id below rootView; it is not the root itself, even though the names are
   * alike.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The view found under scroll_view is assigned to this type, so a view of any other class with
   * that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInvestName;

  @NonNull
  public final TextView tvPlatformName;

  /**
   * Unlike the other ids here, this one is camelCase, and bind looks it up as R.id.tvRefresh.
   * Renaming the id in the layout means updating the lookup.
   */
  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * of the eleven children for null.
   */
  private ItemNewCarHouseAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot,
      @NonNull CustomHorizontalScrollView scrollView,
      @NonNull TextView tvAccountName,
      @NonNull TextView tvAssetName,
      @NonNull TextView tvDelete,
      @NonNull TextView tvInvestName,
      @NonNull TextView tvPlatformName,
      @NonNull TextView tvRefresh,
      @NonNull TextView tvTargetName,
      @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.scrollView = scrollView;
    this.tvAccountName = tvAccountName;
    this.tvAssetName = tvAssetName;
    this.tvDelete = tvDelete;
    this.tvInvestName = tvInvestName;
    this.tvPlatformName = tvPlatformName;
    this.tvRefresh = tvRefresh;
    this.tvTargetName = tvTargetName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCarHouseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCarHouseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container without
    // adding it; adding happens separately below.
    View root = inflater.inflate(R.layout.item_new_car_house_account, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCarHouseAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order ll_root, scroll_view, tv_account_name, tv_asset_name, tv_delete,
    // tv_invest_name, tv_platform_name, tvRefresh, tv_target_name, tv_total_amount,
    // tv_total_income. A break skips the return, and id keeps the failed value. For example, if
    // tv_delete and tv_total_income are both missing, tv_delete is reported because it is checked
    // first.
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_invest_name;
      TextView tvInvestName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // Every one of the eleven locals is non-null at this point, and rootView must be a
      // LinearLayout for the cast to succeed.
      return new ItemNewCarHouseAccountBinding((LinearLayout) rootView, llRoot, scrollView, tvAccountName, tvAssetName, tvDelete, tvInvestName, tvPlatformName, tvRefresh, tvTargetName, tvTotalAmount, tvTotalIncome);
    }
    // This gives the package:type/entry name for the id that ended the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
