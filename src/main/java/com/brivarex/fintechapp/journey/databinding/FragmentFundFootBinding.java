/*
 * Gives typed access to sixteen views of the fragment_fund_foot layout, among them two
 * RecyclerViews, a SmartRefreshLayout and a custom IncomeExpendPieView. inflate builds the layout
 * and passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves
 * each id in a fixed order and constructs the binding only when every view is present; otherwise
 * it throws, naming the first id it could not find. No view is configured here: callers set
 * adapters, listeners and data through the fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are public and final, so callers read them directly, and after a successful bind none of
 * them is null.
 */
public final class FragmentFundFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSee;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clNoDate;

  @NonNull
  public final AppBarLayout fundAppBarLayout;

  @NonNull
  public final IncomeExpendPieView fundCirclePieView;

  @NonNull
  public final TextView itemFindActiveNoMsg;

  @NonNull
  public final ImageView ivNoMessage;

  @NonNull
  public final LinearLayout llFund;

  @NonNull
  public final CoordinatorLayout llFundFoot;

  @NonNull
  public final LinearLayout llTopTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvFund;

  @NonNull
  public final TextView tvDrawdown;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvYield;

  /**
   * Private; its only caller is bind, after all sixteen lookups have succeeded, so each argument
   * is non-null.
   */
  private FragmentFundFootBinding(@NonNull LinearLayout rootView, @NonNull Button btSee,
      @NonNull ConstraintLayout clChart, @NonNull ConstraintLayout clNoDate,
      @NonNull AppBarLayout fundAppBarLayout,
      @NonNull IncomeExpendPieView fundCirclePieView, @NonNull TextView itemFindActiveNoMsg,
      @NonNull ImageView ivNoMessage, @NonNull LinearLayout llFund,
      @NonNull CoordinatorLayout llFundFoot, @NonNull LinearLayout llTopTag,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvChart,
      @NonNull RecyclerView rvFund, @NonNull TextView tvDrawdown, @NonNull TextView tvRatio,
      @NonNull TextView tvYield) {
    this.rootView = rootView;
    this.btSee = btSee;
    this.clChart = clChart;
    this.clNoDate = clNoDate;
    this.fundAppBarLayout = fundAppBarLayout;
    this.fundCirclePieView = fundCirclePieView;
    this.itemFindActiveNoMsg = itemFindActiveNoMsg;
    this.ivNoMessage = ivNoMessage;
    this.llFund = llFund;
    this.llFundFoot = llFundFoot;
    this.llTopTag = llTopTag;
    this.refreshLayout = refreshLayout;
    this.rvChart = rvChart;
    this.rvFund = rvFund;
    this.tvDrawdown = tvDrawdown;
    this.tvRatio = tvRatio;
    this.tvYield = tvYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return the
    // parent instead of the inflated root that bind expects. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fund_foot, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundFootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The sixteen lookups run in alphabetical order of id, and id is overwritten before each
      // one, so only the first gap is reported: if both rv_chart and tv_yield are missing, the
      // exception names rv_chart and the later views are never searched.
      id = R.id.bt_see;
      Button btSee = ViewBindings.findChildViewById(rootView, id);
      if (btSee == null) {
        break missingId;
      }

      id = R.id.cl_chart;
      ConstraintLayout clChart = ViewBindings.findChildViewById(rootView, id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.cl_no_date;
      ConstraintLayout clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }

      id = R.id.fund_app_bar_layout;
      AppBarLayout fundAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fund_circle_pie_view;
      // The generic lookup returns the view typed as IncomeExpendPieView; if this id belongs to a
      // view of another class, the assignment throws ClassCastException.
      IncomeExpendPieView fundCirclePieView = ViewBindings.findChildViewById(rootView, id);
      if (fundCirclePieView == null) {
        break missingId;
      }

      id = R.id.item_find_active_no_msg;
      TextView itemFindActiveNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemFindActiveNoMsg == null) {
        break missingId;
      }

      id = R.id.iv_no_message;
      ImageView ivNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMessage == null) {
        break missingId;
      }

      id = R.id.ll_fund;
      LinearLayout llFund = ViewBindings.findChildViewById(rootView, id);
      if (llFund == null) {
        break missingId;
      }

      id = R.id.ll_fund_foot;
      // ll_fund_foot is not the root, because the root is cast to LinearLayout below; this
      // CoordinatorLayout has to be found among the root's descendants.
      CoordinatorLayout llFundFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFundFoot == null) {
        break missingId;
      }

      id = R.id.ll_top_tag;
      LinearLayout llTopTag = ViewBindings.findChildViewById(rootView, id);
      if (llTopTag == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_chart;
      RecyclerView rvChart = ViewBindings.findChildViewById(rootView, id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rv_fund;
      RecyclerView rvFund = ViewBindings.findChildViewById(rootView, id);
      if (rvFund == null) {
        break missingId;
      }

      id = R.id.tv_drawdown;
      TextView tvDrawdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawdown == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      TextView tvYield = ViewBindings.findChildViewById(rootView, id);
      if (tvYield == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. The arguments must
      // follow the constructor's parameter order, since several parameters share a type and a swap
      // would still compile.
      return new FragmentFundFootBinding((LinearLayout) rootView, btSee, clChart, clNoDate,
          fundAppBarLayout, fundCirclePieView, itemFindActiveNoMsg, ivNoMessage, llFund, llFundFoot,
          llTopTag, refreshLayout, rvChart, rvFund, tvDrawdown, tvRatio, tvYield);
    }
    // Reached only by break, with id holding the missing view's id; getResourceName turns it into
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
