/*
 * Binds view_feeds_fund_trend: a LinearLayout root with an image, a LinearLayoutCompat container,
 * a RecyclerView and two text views, plus an included layout exposed as its own
 * ViewHomeFeedTopTagBinding. bind looks up the include's root by id, wraps it in that nested
 * binding, then resolves the remaining ids, and builds the object only after all of them succeed.
 * inflate only inflates and delegates to bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.ViewHomeFeedTopTagBinding;

/**
 * View binding for view_feeds_fund_trend: the views of that layout that the code reaches, by id.
 */
public final class ViewFeedsFundTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the include_tag view rather than the view itself.
   */
  @NonNull
  public final ViewHomeFeedTopTagBinding includeTag;

  @NonNull
  public final ImageView ivFundTrend;

  @NonNull
  public final LinearLayoutCompat llAddFavContainer;

  /**
   * bind only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFundTrend;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  private ViewFeedsFundTrendBinding(@NonNull LinearLayout rootView,
      @NonNull ViewHomeFeedTopTagBinding includeTag,
      @NonNull ImageView ivFundTrend,
      @NonNull LinearLayoutCompat llAddFavContainer,
      @NonNull RecyclerView rvFundTrend,
      @NonNull TextView tvFundCode,
      @NonNull TextView tvFundName) {
    this.rootView = rootView;
    this.includeTag = includeTag;
    this.ivFundTrend = ivFundTrend;
    this.llAddFavContainer = llAddFavContainer;
    this.rvFundTrend = rvFundTrend;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsFundTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedsFundTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and with attachToParent true it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_feeds_fund_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedsFundTrendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The include is first found as a plain View so its id gets the same null check as the
      // others before it is handed to the nested bind.
      id = R.id.include_tag;
      View includeTag = ViewBindings.findChildViewById(rootView, id);
      if (includeTag == null) {
        break missingId;
      }
      // The nested bind runs before iv_fund_trend and the later ids are checked, so anything it
      // throws surfaces ahead of a missing id further down; nothing here catches it.
      ViewHomeFeedTopTagBinding binding_includeTag = ViewHomeFeedTopTagBinding.bind(includeTag);

      id = R.id.iv_fund_trend;
      ImageView ivFundTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivFundTrend == null) {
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

      id = R.id.tv_fund_code;
      TextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      // binding_includeTag goes in where a view would, matching the includeTag parameter; the root
      // cast requires a LinearLayout.
      return new ViewFeedsFundTrendBinding((LinearLayout) rootView, binding_includeTag, ivFundTrend, llAddFavContainer, rvFundTrend, tvFundCode, tvFundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
