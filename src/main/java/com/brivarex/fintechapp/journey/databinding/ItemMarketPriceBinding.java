/*
 * Wraps one inflated item_market_price layout and exposes a FlowLayout, three LinearLayoutCompat
 * children and three TextViews as final fields, so callers skip repeated lookups. The two inflate
 * overloads both end in bind. bind resolves each child by id in a fixed order and hands them to
 * the private constructor only when all seven are found. Otherwise it throws, naming the first id
 * that failed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class ItemMarketPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final FlowLayout labelFlowLayout;

  @NonNull
  public final LinearLayoutCompat layoutInfoHeader;

  @NonNull
  public final LinearLayoutCompat llDingpan;

  @NonNull
  public final LinearLayoutCompat llFundProduct;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  private ItemMarketPriceBinding(@NonNull LinearLayoutCompat root,
      @NonNull FlowLayout labelFlowLayout, @NonNull LinearLayoutCompat layoutInfoHeader,
      @NonNull LinearLayoutCompat llDingpan, @NonNull LinearLayoutCompat llFundProduct,
      @NonNull TextView tvInfoDesc, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.root = root;
    this.labelFlowLayout = labelFlowLayout;
    this.layoutInfoHeader = layoutInfoHeader;
    this.llDingpan = llDingpan;
    this.llFundProduct = llFundProduct;
    this.tvInfoDesc = tvInfoDesc;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemMarketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_price, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; with
    // a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the declared order and stop at the first miss, so if tv_share and tv_time are
    // both absent the exception names tv_share only.
    missingId: {
      id = R.id.label_flow_layout;
      FlowLayout labelFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelFlowLayout == null) {
        break missingId;
      }

      id = R.id.layout_info_header;
      LinearLayoutCompat layoutInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_dingpan;
      LinearLayoutCompat llDingpan = ViewBindings.findChildViewById(rootView, id);
      if (llDingpan == null) {
        break missingId;
      }

      id = R.id.ll_fund_product;
      LinearLayoutCompat llFundProduct = ViewBindings.findChildViewById(rootView, id);
      if (llFundProduct == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException even after every child was found.
      return new ItemMarketPriceBinding((LinearLayoutCompat) rootView, labelFlowLayout,
          layoutInfoHeader, llDingpan, llFundProduct, tvInfoDesc, tvShare, tvTime);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
