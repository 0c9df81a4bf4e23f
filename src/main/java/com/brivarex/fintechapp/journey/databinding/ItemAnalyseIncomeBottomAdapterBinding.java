/*
 * Gives typed access to four TextViews in the item_analyse_income_bottom_adapter layout, which has
 * a FrameLayout root. Either inflate overload creates the view tree and passes it to bind. bind
 * searches for product name, account name, asset value and target name in that order. It builds
 * the binding only when all four exist, and otherwise throws with the first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemAnalyseIncomeBottomAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView tvAssetValue;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView targetName;

  /**
   * Parameters come in the order account, asset value, product, target, which differs from the
   * lookup order in bind. Callers must pass values by position exactly as listed here, because
   * every argument is a TextView and a swap would still compile.
   */
  private ItemAnalyseIncomeBottomAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountName, @NonNull TextView tvAssetValue, @NonNull TextView productName,
      @NonNull TextView targetName) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.tvAssetValue = tvAssetValue;
    this.productName = productName;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyseIncomeBottomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyseIncomeBottomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. Adding the view is left to the
    // explicit check that follows.
    View root = inflater.inflate(R.layout.item_analyse_income_bottom_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyseIncomeBottomAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // productName is looked up first even though it is the third constructor argument. The
      // lookup order only decides which id is reported when several are missing.
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_asset_value;
      TextView tvAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetValue == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout.
      return new ItemAnalyseIncomeBottomAdapterBinding((FrameLayout) rootView, accountName,
          tvAssetValue, productName, targetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
