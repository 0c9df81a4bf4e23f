/*
 * Binds the children of the itemview_feeds_multi_fund layout, whose views inflate adds straight
 * into the caller's parent. bind then resolves five children from that parent by id, in a fixed
 * order. The included tag view is wrapped in its own ViewHomeFeedTopTagBinding. rvFundTrend is
 * only located here, and nothing in this class configures it. Any missing child ends construction
 * with an exception naming its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewFeedsMultiFundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This nested binding is built from the view carrying R.id.includeTag. That camel-case id
   * differs from the include_tag id used by sibling feed layouts, so it must match this layout's
   * own XML.
   */
  @NonNull
  public final ViewHomeFeedTopTagBinding includeTag;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayoutCompat llAddFavContainer;

  @NonNull
  public final RecyclerView rvFundTrend;

  @NonNull
  public final TextView tvEarningState;

  private ItemviewFeedsMultiFundBinding(@NonNull View rootView,
      @NonNull ViewHomeFeedTopTagBinding includeTag, @NonNull ImageView ivTopBg,
      @NonNull LinearLayoutCompat llAddFavContainer, @NonNull RecyclerView rvFundTrend,
      @NonNull TextView tvEarningState) {
    this.rootView = rootView;
    this.includeTag = includeTag;
    this.ivTopBg = ivTopBg;
    this.llAddFavContainer = llAddFavContainer;
    this.rvFundTrend = rvFundTrend;
    this.tvEarningState = tvEarningState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because the views are attached to it during inflation and it is then
   * handed to bind as the root.
   */
  @NonNull
  public static ItemviewFeedsMultiFundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.itemview_feeds_multi_fund, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemviewFeedsMultiFundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, so later ids are never checked once
    // one is missing.
    missingId: {
      id = R.id.includeTag;
      View includeTag = ViewBindings.findChildViewById(rootView, id);
      if (includeTag == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before ivTopBg and the other lookups
      // run.
      ViewHomeFeedTopTagBinding binding_includeTag = ViewHomeFeedTopTagBinding.bind(includeTag);

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_add_fav_container;
      LinearLayoutCompat llAddFavContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddFavContainer == null) {
        break missingId;
      }

      id = R.id.rv_fund_trend;
      RecyclerView rvFundTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvFundTrend == null) {
        break missingId;
      }

      id = R.id.tvEarningState;
      TextView tvEarningState = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningState == null) {
        break missingId;
      }

      return new ItemviewFeedsMultiFundBinding(rootView, binding_includeTag, ivTopBg,
          llAddFavContainer, rvFundTrend, tvEarningState);
    }
    // If ll_add_fav_container were missing, id would still hold that value here, and the message
    // would name it in package:id/ll_add_fav_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
