/*
 * Binds the children of the itemview_feeds_single_fund layout, which inflate places directly into
 * a caller's parent, then binds that parent as the root. bind looks up eight children by id in a
 * fixed order, including the included tag view, which gets its own ViewHomeFeedTopTagBinding. It
 * also finds a MoneyTextView from this project. The binding is created only when every lookup
 * succeeds; otherwise the first missing id is reported in a NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public final class ItemviewFeedsSingleFundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This is a nested binding built from the included view, giving access to that layout's children
   * through its own fields.
   */
  @NonNull
  public final ViewHomeFeedTopTagBinding includeTag;

  @NonNull
  public final ImageView ivBg;

  /**
   * A view with this id but of a different class would fail with ClassCastException when bind
   * assigns the generic lookup result to this type.
   */
  @NonNull
  public final MoneyTextView mtvEarningRate;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFundDes;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvYearEarningRate;

  private ItemviewFeedsSingleFundBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ViewHomeFeedTopTagBinding includeTag,
      @NonNull ImageView ivBg, @NonNull MoneyTextView mtvEarningRate, @NonNull TextView tvBuy,
      @NonNull TextView tvFundDes, @NonNull TextView tvFundName,
      @NonNull TextView tvYearEarningRate) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.includeTag = includeTag;
    this.ivBg = ivBg;
    this.mtvEarningRate = mtvEarningRate;
    this.tvBuy = tvBuy;
    this.tvFundDes = tvFundDes;
    this.tvFundName = tvFundName;
    this.tvYearEarningRate = tvYearEarningRate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout to parent and returns it, so the binding's root
   * is parent itself and a null parent is rejected up front.
   */
  @NonNull
  public static ItemviewFeedsSingleFundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.itemview_feeds_single_fund, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemviewFeedsSingleFundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null lookup leaves the block by break, so later lookups are skipped and only the first
    // missing id reaches the message.
    missingId: {
      // This layout uses R.id.clContainer, not the cl_container id of the benefits layout, so the
      // two are separate ids.
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.include_tag;
      View includeTag = ViewBindings.findChildViewById(rootView, id);
      if (includeTag == null) {
        break missingId;
      }
      // The nested binding is created here, before iv_bg and the later children are looked up.
      ViewHomeFeedTopTagBinding binding_includeTag = ViewHomeFeedTopTagBinding.bind(includeTag);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mtv_earning_rate;
      MoneyTextView mtvEarningRate = ViewBindings.findChildViewById(rootView, id);
      if (mtvEarningRate == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_fund_des;
      TextView tvFundDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDes == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_year_earning_rate;
      TextView tvYearEarningRate = ViewBindings.findChildViewById(rootView, id);
      if (tvYearEarningRate == null) {
        break missingId;
      }

      return new ItemviewFeedsSingleFundBinding(rootView, clContainer, binding_includeTag, ivBg,
          mtvEarningRate, tvBuy, tvFundDes, tvFundName, tvYearEarningRate);
    }
    // id still holds the last attempted lookup. A missing mtv_earning_rate, for example, would be
    // named in package:id/mtv_earning_rate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
