/*
 * Holds typed references to the views of the activity_invest_travel layout, so callers do not have
 * to search for them. inflate builds the layout from the inflater, optionally adds it to a parent,
 * and hands the root to bind. bind looks up thirty-one views one at a time. It either returns an
 * instance with every public field set or throws, naming the first id it could not find. Instances
 * hold no other state and change nothing after construction.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the private constructor, which only bind calls.
 */
public final class ActivityInvestTravelBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; bind casts the view it receives to this type, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ll1, ll2 and ll3 groups each bundle a container, an image and four text views; field order
   * follows the constructor parameters, not the order in which bind looks the views up.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final TextView ll1Tv1;

  @NonNull
  public final TextView ll1Tv2;

  @NonNull
  public final TextView ll1Tv3;

  @NonNull
  public final TextView ll1Tv4;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final TextView ll2Tv1;

  @NonNull
  public final TextView ll2Tv2;

  @NonNull
  public final TextView ll2Tv3;

  @NonNull
  public final TextView ll2Tv4;

  @NonNull
  public final LinearLayoutCompat ll3;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final TextView ll3Tv1;

  @NonNull
  public final TextView ll3Tv2;

  @NonNull
  public final TextView ll3Tv3;

  @NonNull
  public final TextView ll3Tv4;

  /**
   * The three pop containers are looked up after the three text groups and, like every field here,
   * can only hold a view that bind actually found.
   */
  @NonNull
  public final LinearLayoutCompat popLl1;

  @NonNull
  public final LinearLayoutCompat popLl2;

  @NonNull
  public final LinearLayoutCompat popLl3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * recycle_view is also an id in the keep-property layout; each binding searches only under its
   * own root, so the shared name does not mix the two screens.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The binding only stores this reference and configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private ActivityInvestTravelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat ll1, @NonNull AppCompatImageView iv1, @NonNull TextView ll1Tv1,
      @NonNull TextView ll1Tv2, @NonNull TextView ll1Tv3, @NonNull TextView ll1Tv4,
      @NonNull LinearLayoutCompat ll2, @NonNull AppCompatImageView iv2, @NonNull TextView ll2Tv1,
      @NonNull TextView ll2Tv2, @NonNull TextView ll2Tv3, @NonNull TextView ll2Tv4,
      @NonNull LinearLayoutCompat ll3, @NonNull AppCompatImageView iv3, @NonNull TextView ll3Tv1,
      @NonNull TextView ll3Tv2, @NonNull TextView ll3Tv3, @NonNull TextView ll3Tv4,
      @NonNull LinearLayoutCompat popLl1, @NonNull LinearLayoutCompat popLl2,
      @NonNull LinearLayoutCompat popLl3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.iv1 = iv1;
    this.ll1Tv1 = ll1Tv1;
    this.ll1Tv2 = ll1Tv2;
    this.ll1Tv3 = ll1Tv3;
    this.ll1Tv4 = ll1Tv4;
    this.ll2 = ll2;
    this.iv2 = iv2;
    this.ll2Tv1 = ll2Tv1;
    this.ll2Tv2 = ll2Tv2;
    this.ll2Tv3 = ll2Tv3;
    this.ll2Tv4 = ll2Tv4;
    this.ll3 = ll3;
    this.iv3 = iv3;
    this.ll3Tv1 = ll3Tv1;
    this.ll3Tv2 = ll3Tv2;
    this.ll3Tv3 = ll3Tv3;
    this.ll3Tv4 = ll3Tv4;
    this.popLl1 = popLl1;
    this.popLl2 = popLl2;
    this.popLl3 = popLl3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout params
    // during inflation while attaching stays under the caller's flag; parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invest_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestTravelBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup breaks out of the
    // labelled block the error path can report exactly which view was absent.
    int id;
    // Lookups run in a fixed order and stop at the first missing view; for example if ll_2 is
    // absent, the eleven lookups before it succeed, id equals R.id.ll_2, and the block is left
    // before any later view is looked up.
    missingId: {
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Containers are looked up after all image views, so when several views are missing the
      // reported one is the first in this lookup order, not the first field of the class.
      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll1_tv_1;
      TextView ll1Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1Tv1 == null) {
        break missingId;
      }

      id = R.id.ll1_tv_2;
      TextView ll1Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (ll1Tv2 == null) {
        break missingId;
      }

      id = R.id.ll1_tv_3;
      TextView ll1Tv3 = ViewBindings.findChildViewById(rootView, id);
      if (ll1Tv3 == null) {
        break missingId;
      }

      id = R.id.ll1_tv_4;
      TextView ll1Tv4 = ViewBindings.findChildViewById(rootView, id);
      if (ll1Tv4 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll2_tv_1;
      TextView ll2Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (ll2Tv1 == null) {
        break missingId;
      }

      id = R.id.ll2_tv_2;
      TextView ll2Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2Tv2 == null) {
        break missingId;
      }

      id = R.id.ll2_tv_3;
      TextView ll2Tv3 = ViewBindings.findChildViewById(rootView, id);
      if (ll2Tv3 == null) {
        break missingId;
      }

      id = R.id.ll2_tv_4;
      TextView ll2Tv4 = ViewBindings.findChildViewById(rootView, id);
      if (ll2Tv4 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll3_tv_1;
      TextView ll3Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (ll3Tv1 == null) {
        break missingId;
      }

      id = R.id.ll3_tv_2;
      TextView ll3Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (ll3Tv2 == null) {
        break missingId;
      }

      id = R.id.ll3_tv_3;
      TextView ll3Tv3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3Tv3 == null) {
        break missingId;
      }

      id = R.id.ll3_tv_4;
      TextView ll3Tv4 = ViewBindings.findChildViewById(rootView, id);
      if (ll3Tv4 == null) {
        break missingId;
      }

      id = R.id.pop_ll1;
      LinearLayoutCompat popLl1 = ViewBindings.findChildViewById(rootView, id);
      if (popLl1 == null) {
        break missingId;
      }

      id = R.id.pop_ll2;
      LinearLayoutCompat popLl2 = ViewBindings.findChildViewById(rootView, id);
      if (popLl2 == null) {
        break missingId;
      }

      id = R.id.pop_ll3;
      LinearLayoutCompat popLl3 = ViewBindings.findChildViewById(rootView, id);
      if (popLl3 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Arguments follow constructor order, which differs from lookup order, and each local is
      // matched by name; adding a view means adding a lookup, a parameter, an assignment and a
      // field.
      return new ActivityInvestTravelBinding((RelativeLayout) rootView, ll1, iv1, ll1Tv1, ll1Tv2,
          ll1Tv3, ll1Tv4, ll2, iv2, ll2Tv1, ll2Tv2, ll2Tv3, ll2Tv4, ll3, iv3, ll3Tv1, ll3Tv2, ll3Tv3,
          ll3Tv4, popLl1, popLl2, popLl3, iv4, iv5, ivBack, recycleView, refreshLayout, tv1, tv2,
          tv3, tv4, tv5);
    }
    // Reached only through a break; getResourceName turns the numeric id into a full
    // package:type/entry name, for example one ending in id/ll_2, and the NullPointerException
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
