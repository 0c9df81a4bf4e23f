/*
 * Wraps layout_home_leek_fund_product, a LinearLayout root with fifteen children found by id. They
 * are four LinearLayoutCompat containers, a ConstraintLayout, a LinearLayout, an ImageView, a
 * FlowLayout and seven TextViews. inflate feeds the new root to bind, which checks the children in
 * a fixed order. bind throws on the first missing child, or else passes all fifteen to the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

/**
 * View binding for layout_home_leek_fund_product: the views of that layout that the code reaches, by id.
 */
public final class LayoutHomeLeekFundProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat hot;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Typed as the app's own FlowLayout; bind assigns whatever view carries label_flow_layout to
   * this type.
   */
  @NonNull
  public final FlowLayout labelFlowLayout;

  /**
   * Named after its id, layout; it is a ConstraintLayout below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayoutCompat llFundProduct;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final LinearLayoutCompat llTopIndex;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundReturn;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in the same order as the lookups in bind and its final call. Several
   * neighbouring parameters share a type, such as the seven TextViews and llFundProduct, llTime
   * and llTopIndex, so a swap there compiles but fills the wrong field.
   */
  private LayoutHomeLeekFundProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat hot,
      @NonNull ImageView ivRefresh,
      @NonNull FlowLayout labelFlowLayout,
      @NonNull ConstraintLayout layout,
      @NonNull LinearLayout llChart,
      @NonNull LinearLayoutCompat llFundProduct,
      @NonNull LinearLayoutCompat llTime,
      @NonNull LinearLayoutCompat llTopIndex,
      @NonNull TextView tvFundName,
      @NonNull TextView tvFundReturn,
      @NonNull TextView tvInfoDesc,
      @NonNull TextView tvScore,
      @NonNull TextView tvShare,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.hot = hot;
    this.ivRefresh = ivRefresh;
    this.labelFlowLayout = labelFlowLayout;
    this.layout = layout;
    this.llChart = llChart;
    this.llFundProduct = llFundProduct;
    this.llTime = llTime;
    this.llTopIndex = llTopIndex;
    this.tvFundName = tvFundName;
    this.tvFundReturn = tvFundReturn;
    this.tvInfoDesc = tvInfoDesc;
    this.tvScore = tvScore;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLeekFundProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLeekFundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. The root is added by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_leek_fund_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLeekFundProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // One id variable is reused for every lookup, so the code after the block knows which one
      // failed.
      id = R.id.hot;
      LinearLayoutCompat hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.label_flow_layout;
      // findChildViewById is generic, so a view with this id that is not a FlowLayout throws
      // ClassCastException at this assignment instead of yielding null.
      FlowLayout labelFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelFlowLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      // Example: with ll_chart present but ll_fund_product and tv_time both missing, control
      // breaks here and the message names ll_fund_product; tv_time is never checked.
      id = R.id.ll_fund_product;
      LinearLayoutCompat llFundProduct = ViewBindings.findChildViewById(rootView, id);
      if (llFundProduct == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top_index;
      LinearLayoutCompat llTopIndex = ViewBindings.findChildViewById(rootView, id);
      if (llTopIndex == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_return;
      TextView tvFundReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvFundReturn == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup; passing it means all fifteen children exist.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is not looked up by id; only this cast constrains it, throwing ClassCastException
      // if it is not a LinearLayout.
      return new LayoutHomeLeekFundProductBinding((LinearLayout) rootView, hot, ivRefresh, labelFlowLayout, layout, llChart, llFundProduct, llTime, llTopIndex, tvFundName, tvFundReturn, tvInfoDesc, tvScore, tvShare, tvStatus, tvTime);
    }
    // Only reached through a break, so id names the first missing child, resolved to
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
