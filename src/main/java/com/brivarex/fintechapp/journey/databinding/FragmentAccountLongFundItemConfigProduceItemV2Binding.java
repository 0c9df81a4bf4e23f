/*
 * Holds the four id-bearing children of fragment_account_long_fund_item_config_produce_item_v2, a
 * divider view and three TextViews, under a LinearLayout root. inflate creates the layout,
 * optionally appends it to a parent, and calls bind. bind looks up divider, tv_hold_amount,
 * tv_name and tv_position in that order and returns the binding only if all four are found;
 * otherwise it throws NullPointerException naming the first id not found.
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
 * View binding for fragment_account_long_fund_item_config_produce_item_v2: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongFundItemConfigProduceItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so whatever view class the layout puts at divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvHoldAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private FragmentAccountLongFundItemConfigProduceItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull View divider,
      @NonNull TextView tvHoldAmount,
      @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvHoldAmount = tvHoldAmount;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigProduceItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigProduceItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false here and calling addView below keeps the layout's root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_account_long_fund_item_config_produce_item_v2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigProduceItemV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still naming it, so the code after this block reports
    // that id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the three TextViews share a type, so a swap
      // would still compile.
      return new FragmentAccountLongFundItemConfigProduceItemV2Binding((LinearLayout) rootView, divider, tvHoldAmount, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
