/*
 * Holds the four TextViews with ids in fragment_account_long_fund_item_config_stock_item_v2, whose
 * root is a LinearLayout. Both inflate overloads produce the layout and pass its root to bind,
 * adding it to a parent only on request. bind checks tv_detail, tv_hold_amount, tv_name and
 * tv_proportion in that order and either returns a binding of all four or throws
 * NullPointerException with the resource name of the first id not found.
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

/**
 * View binding for fragment_account_long_fund_item_config_stock_item_v2: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongFundItemConfigStockItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHoldAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProportion;

  private FragmentAccountLongFundItemConfigStockItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail,
      @NonNull TextView tvHoldAmount,
      @NonNull TextView tvName,
      @NonNull TextView tvProportion) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvHoldAmount = tvHoldAmount;
    this.tvName = tvName;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigStockItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigStockItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced false here and done by hand below, so that bind sees the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account_long_fund_item_config_stock_item_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null here, even though the parameter is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigStockItemV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break jumps straight to the error path below with id holding the lookup that failed.
    missingId: {
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hold_amount;
      TextView tvHoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      // All four TextViews share a type, so the arguments must match the constructor's parameters
      // by position.
      return new FragmentAccountLongFundItemConfigStockItemV2Binding((LinearLayout) rootView, tvDetail, tvHoldAmount, tvName, tvProportion);
    }
    // If tv_name alone is absent, id is R.id.tv_name and the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
