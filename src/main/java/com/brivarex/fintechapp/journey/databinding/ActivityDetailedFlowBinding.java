/*
 * Binds the views of the activity_detailed_flow layout to typed final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and wraps the included title layout in its own nested binding. It then passes
 * everything to the private constructor. If a required view is absent, bind stops and throws a
 * NullPointerException that names the first missing id in lookup order.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding's references never change
 * after bind returns. Inflating the layout again needs a new binding.
 */
public final class ActivityDetailedFlowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View; the children of the included layout are reached through
   * its own fields.
   */
  @NonNull
  public final ItemDetailedFlowMiddleBinding includeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View ll1View;

  @NonNull
  public final TextView ll2Tv1;

  @NonNull
  public final TextView ll2Tv2;

  @NonNull
  public final TextView ll2Tv3;

  @NonNull
  public final TextView ll2Tv4;

  @NonNull
  public final TextView ll2Tv5;

  @NonNull
  public final View ll2View;

  @NonNull
  public final TextView ll3Tv1;

  @NonNull
  public final TextView ll3Tv2;

  @NonNull
  public final TextView ll3Tv3;

  @NonNull
  public final TextView ll3Tv4;

  @NonNull
  public final TextView ll3Tv5;

  @NonNull
  public final View ll3View;

  @NonNull
  public final LinearLayoutCompat llLedgerType;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The declared class of each field must match the view class in the layout, or the typed
   * assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ScrollView popLl1;

  @NonNull
  public final LinearLayoutCompat popLl2;

  @NonNull
  public final LinearLayoutCompat popLl3;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCompleteAuto;

  @NonNull
  public final TextView tvCompleteTop;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null here.
   */
  private ActivityDetailedFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDetailedFlowMiddleBinding includeTitle, @NonNull ImageView ivBack,
      @NonNull View ll1View, @NonNull TextView ll2Tv1, @NonNull TextView ll2Tv2,
      @NonNull TextView ll2Tv3, @NonNull TextView ll2Tv4, @NonNull TextView ll2Tv5,
      @NonNull View ll2View, @NonNull TextView ll3Tv1, @NonNull TextView ll3Tv2,
      @NonNull TextView ll3Tv3, @NonNull TextView ll3Tv4, @NonNull TextView ll3Tv5,
      @NonNull View ll3View, @NonNull LinearLayoutCompat llLedgerType, @NonNull LinearLayout llTitle,
      @NonNull ScrollView popLl1, @NonNull LinearLayoutCompat popLl2,
      @NonNull LinearLayoutCompat popLl3, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RelativeLayout rlPop, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCompleteAuto, @NonNull TextView tvCompleteTop) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBack = ivBack;
    this.ll1View = ll1View;
    this.ll2Tv1 = ll2Tv1;
    this.ll2Tv2 = ll2Tv2;
    this.ll2Tv3 = ll2Tv3;
    this.ll2Tv4 = ll2Tv4;
    this.ll2Tv5 = ll2Tv5;
    this.ll2View = ll2View;
    this.ll3Tv1 = ll3Tv1;
    this.ll3Tv2 = ll3Tv2;
    this.ll3Tv3 = ll3Tv3;
    this.ll3Tv4 = ll3Tv4;
    this.ll3Tv5 = ll3Tv5;
    this.ll3View = ll3View;
    this.llLedgerType = llLedgerType;
    this.llTitle = llTitle;
    this.popLl1 = popLl1;
    this.popLl2 = popLl2;
    this.popLl3 = popLl3;
    this.recyclerView = recyclerView;
    this.rlPop = rlPop;
    this.smartRefresh = smartRefresh;
    this.tvCompleteAuto = tvCompleteAuto;
    this.tvCompleteTop = tvCompleteTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and the caller
   * must place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDetailedFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. The returned view is then the layout's own top element, which bind can cast;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_detailed_flow, parent, false);
    // Passing true with a null parent throws NullPointerException here, so attachToParent true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflation time
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the reporting code after it, skipping
    // the remaining lookups. Reaching the return inside means all 25 children were found.
    missingId: {
      View includeTitle;
      // findChildViewById searches below rootView, not rootView itself. The include is found by
      // its include id as the root of the included layout.
      if ((includeTitle = ViewBindings.findChildViewById(rootView, id = R.id.include_title)) == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, ahead of all later lookups.
      ItemDetailedFlowMiddleBinding binding_includeTitle = ItemDetailedFlowMiddleBinding.bind(includeTitle);

      // Lookup order decides the report. If both iv_back and ll1_view are absent, the break here
      // leaves id holding iv_back's id, so the message names iv_back and ll1_view is never
      // searched.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id = R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      View ll1View = ViewBindings.findChildViewById(rootView, id = R.id.ll1_view);
      if (ll1View == null) {
        break missingId;
      }

      TextView ll2Tv1 = ViewBindings.findChildViewById(rootView, id = R.id.ll2_tv_1);
      if (ll2Tv1 == null) {
        break missingId;
      }

      TextView ll2Tv2 = ViewBindings.findChildViewById(rootView, id = R.id.ll2_tv_2);
      if (ll2Tv2 == null) {
        break missingId;
      }

      TextView ll2Tv3 = ViewBindings.findChildViewById(rootView, id = R.id.ll2_tv_3);
      if (ll2Tv3 == null) {
        break missingId;
      }

      TextView ll2Tv4 = ViewBindings.findChildViewById(rootView, id = R.id.ll2_tv_4);
      if (ll2Tv4 == null) {
        break missingId;
      }

      TextView ll2Tv5 = ViewBindings.findChildViewById(rootView, id = R.id.ll2_tv_5);
      if (ll2Tv5 == null) {
        break missingId;
      }

      View ll2View = ViewBindings.findChildViewById(rootView, id = R.id.ll2_view);
      if (ll2View == null) {
        break missingId;
      }

      TextView ll3Tv1 = ViewBindings.findChildViewById(rootView, id = R.id.ll3_tv_1);
      if (ll3Tv1 == null) {
        break missingId;
      }

      TextView ll3Tv2 = ViewBindings.findChildViewById(rootView, id = R.id.ll3_tv_2);
      if (ll3Tv2 == null) {
        break missingId;
      }

      TextView ll3Tv3 = ViewBindings.findChildViewById(rootView, id = R.id.ll3_tv_3);
      if (ll3Tv3 == null) {
        break missingId;
      }

      TextView ll3Tv4 = ViewBindings.findChildViewById(rootView, id = R.id.ll3_tv_4);
      if (ll3Tv4 == null) {
        break missingId;
      }

      TextView ll3Tv5 = ViewBindings.findChildViewById(rootView, id = R.id.ll3_tv_5);
      if (ll3Tv5 == null) {
        break missingId;
      }

      View ll3View = ViewBindings.findChildViewById(rootView, id = R.id.ll3_view);
      if (ll3View == null) {
        break missingId;
      }

      LinearLayoutCompat llLedgerType = ViewBindings.findChildViewById(rootView, id = R.id.ll_ledger_type);
      if (llLedgerType == null) {
        break missingId;
      }

      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id = R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      ScrollView popLl1 = ViewBindings.findChildViewById(rootView, id = R.id.pop_ll1);
      if (popLl1 == null) {
        break missingId;
      }

      LinearLayoutCompat popLl2 = ViewBindings.findChildViewById(rootView, id = R.id.pop_ll2);
      if (popLl2 == null) {
        break missingId;
      }

      LinearLayoutCompat popLl3 = ViewBindings.findChildViewById(rootView, id = R.id.pop_ll3);
      if (popLl3 == null) {
        break missingId;
      }

      // The generic result is cast to SwipeRecyclerView on assignment, so a different class under
      // recycler_view throws ClassCastException here.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      RelativeLayout rlPop = ViewBindings.findChildViewById(rootView, id = R.id.rl_pop);
      if (rlPop == null) {
        break missingId;
      }

      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id = R.id.smart_refresh);
      if (smartRefresh == null) {
        break missingId;
      }

      TextView tvCompleteAuto = ViewBindings.findChildViewById(rootView, id = R.id.tv_complete_auto);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      TextView tvCompleteTop = ViewBindings.findChildViewById(rootView, id = R.id.tv_complete_top);
      if (tvCompleteTop == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. A root of another class
      // passed to bind throws ClassCastException here, after all lookups have passed.
      return new ActivityDetailedFlowBinding((RelativeLayout) rootView, binding_includeTitle, ivBack,
          ll1View, ll2Tv1, ll2Tv2, ll2Tv3, ll2Tv4, ll2Tv5, ll2View, ll3Tv1, ll3Tv2, ll3Tv3, ll3Tv4,
          ll3Tv5, ll3View, llLedgerType, llTitle, popLl1, popLl2, popLl3, recyclerView, rlPop,
          smartRefresh, tvCompleteAuto, tvCompleteTop);
    }
    // id still holds the value assigned in the lookup that failed. getResourceName turns it into
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract of bind and inflate: a caller never receives null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
