/*
 * Holds direct references to the views of the layout_stock_info_detail_pk layout, so callers can
 * update them without repeated id lookups. Both inflate overloads inflate the layout and hand the
 * root to bind, and callers that already have an inflated root can call bind themselves. bind
 * finds seven LinearLayoutCompat containers and twenty-one TextViews by resource id in a fixed
 * order. It builds the binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first id that was missing. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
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

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once bind returns.
 */
public final class LayoutStockInfoDetailPkBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to LinearLayoutCompat. It is the whole inflated
   * tree, not a child of it, and is exposed through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each container field is filled from the R.id of the same name in snake case; for example,
   * layoutLeftSelected comes from R.id.layout_left_selected in bind.
   */
  @NonNull
  public final LinearLayoutCompat layoutLeftSelected;

  @NonNull
  public final LinearLayoutCompat layoutPkBefore;

  @NonNull
  public final LinearLayoutCompat layoutPkResult;

  @NonNull
  public final LinearLayoutCompat layoutRightSelected;

  @NonNull
  public final LinearLayoutCompat layoutTotalSelected;

  @NonNull
  public final LinearLayoutCompat layoutTotalUnselected;

  @NonNull
  public final LinearLayoutCompat layoutUnselected;

  /**
   * The TextView fields follow the same pairing; tvPkProgressLeftUnselectedTotal, for example, is
   * filled from R.id.tv_pk_progress_left_unselected_total.
   */
  @NonNull
  public final TextView tvPkDetail;

  @NonNull
  public final TextView tvPkEnd;

  @NonNull
  public final TextView tvPkLeft;

  @NonNull
  public final TextView tvPkProgressLeftBig;

  @NonNull
  public final TextView tvPkProgressLeftSmall;

  @NonNull
  public final TextView tvPkProgressLeftTotal;

  @NonNull
  public final TextView tvPkProgressLeftUnselected;

  @NonNull
  public final TextView tvPkProgressLeftUnselectedTotal;

  @NonNull
  public final TextView tvPkProgressRightBig;

  @NonNull
  public final TextView tvPkProgressRightSmall;

  @NonNull
  public final TextView tvPkProgressRightTotal;

  @NonNull
  public final TextView tvPkProgressRightUnselected;

  @NonNull
  public final TextView tvPkProgressRightUnselectedTotal;

  @NonNull
  public final TextView tvPkResultContentLeft;

  @NonNull
  public final TextView tvPkResultContentRight;

  @NonNull
  public final TextView tvPkResultCountLeft;

  @NonNull
  public final TextView tvPkResultCountRight;

  @NonNull
  public final TextView tvPkRight;

  @NonNull
  public final TextView tvPkRunning;

  @NonNull
  public final TextView tvPkTitle;

  @NonNull
  public final TextView tvPkTotal;

  /**
   * Stores each argument without checks, since bind returns before reaching this call whenever any
   * lookup yields null. The parameter order must match the order of the arguments bind passes:
   * many parameters share the TextView type, so a swap would still compile but wire the wrong view
   * to a field.
   */
  private LayoutStockInfoDetailPkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutLeftSelected, @NonNull LinearLayoutCompat layoutPkBefore,
      @NonNull LinearLayoutCompat layoutPkResult, @NonNull LinearLayoutCompat layoutRightSelected,
      @NonNull LinearLayoutCompat layoutTotalSelected,
      @NonNull LinearLayoutCompat layoutTotalUnselected,
      @NonNull LinearLayoutCompat layoutUnselected, @NonNull TextView tvPkDetail,
      @NonNull TextView tvPkEnd, @NonNull TextView tvPkLeft,
      @NonNull TextView tvPkProgressLeftBig, @NonNull TextView tvPkProgressLeftSmall,
      @NonNull TextView tvPkProgressLeftTotal, @NonNull TextView tvPkProgressLeftUnselected,
      @NonNull TextView tvPkProgressLeftUnselectedTotal,
      @NonNull TextView tvPkProgressRightBig, @NonNull TextView tvPkProgressRightSmall,
      @NonNull TextView tvPkProgressRightTotal, @NonNull TextView tvPkProgressRightUnselected,
      @NonNull TextView tvPkProgressRightUnselectedTotal,
      @NonNull TextView tvPkResultContentLeft, @NonNull TextView tvPkResultContentRight,
      @NonNull TextView tvPkResultCountLeft, @NonNull TextView tvPkResultCountRight,
      @NonNull TextView tvPkRight, @NonNull TextView tvPkRunning, @NonNull TextView tvPkTitle,
      @NonNull TextView tvPkTotal) {
    this.rootView = rootView;
    this.layoutLeftSelected = layoutLeftSelected;
    this.layoutPkBefore = layoutPkBefore;
    this.layoutPkResult = layoutPkResult;
    this.layoutRightSelected = layoutRightSelected;
    this.layoutTotalSelected = layoutTotalSelected;
    this.layoutTotalUnselected = layoutTotalUnselected;
    this.layoutUnselected = layoutUnselected;
    this.tvPkDetail = tvPkDetail;
    this.tvPkEnd = tvPkEnd;
    this.tvPkLeft = tvPkLeft;
    this.tvPkProgressLeftBig = tvPkProgressLeftBig;
    this.tvPkProgressLeftSmall = tvPkProgressLeftSmall;
    this.tvPkProgressLeftTotal = tvPkProgressLeftTotal;
    this.tvPkProgressLeftUnselected = tvPkProgressLeftUnselected;
    this.tvPkProgressLeftUnselectedTotal = tvPkProgressLeftUnselectedTotal;
    this.tvPkProgressRightBig = tvPkProgressRightBig;
    this.tvPkProgressRightSmall = tvPkProgressRightSmall;
    this.tvPkProgressRightTotal = tvPkProgressRightTotal;
    this.tvPkProgressRightUnselected = tvPkProgressRightUnselected;
    this.tvPkProgressRightUnselectedTotal = tvPkProgressRightUnselectedTotal;
    this.tvPkResultContentLeft = tvPkResultContentLeft;
    this.tvPkResultContentRight = tvPkResultContentRight;
    this.tvPkResultCountLeft = tvPkResultCountLeft;
    this.tvPkResultCountRight = tvPkResultCountRight;
    this.tvPkRight = tvPkRight;
    this.tvPkRunning = tvPkRunning;
    this.tvPkTitle = tvPkTitle;
    this.tvPkTotal = tvPkTotal;
  }

  /**
   * Uses a covariant return type, so callers get the LinearLayoutCompat root without casting from
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so inflation creates no LayoutParams for the root, and the layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static LayoutStockInfoDetailPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachment is wanted, because LayoutInflater would
   * otherwise return the parent instead of the new root. The parent is still used to build
   * matching LayoutParams. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutStockInfoDetailPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stock_info_detail_pk, parent, false);
    // Adding after inflation puts root at the end of parent's children, with the LayoutParams
    // built from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation itself; rootView must already hold the views of layout_stock_info_detail_pk.
   */
  @NonNull
  public static LayoutStockInfoDetailPkBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id and then looks it up, and a null result leaves the block before the
    // constructor call. Reaching the return therefore means all 28 lookups succeeded.
    missingId: {
      id = R.id.layout_left_selected;
      // findChildViewById searches the views beneath rootView, not rootView itself, and takes its
      // return type from the variable. A view of another class at this id makes the implicit cast
      // throw ClassCastException instead of yielding null.
      LinearLayoutCompat layoutLeftSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftSelected == null) {
        break missingId;
      }

      id = R.id.layout_pk_before;
      LinearLayoutCompat layoutPkBefore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkBefore == null) {
        break missingId;
      }

      id = R.id.layout_pk_result;
      LinearLayoutCompat layoutPkResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkResult == null) {
        break missingId;
      }

      id = R.id.layout_right_selected;
      LinearLayoutCompat layoutRightSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSelected == null) {
        break missingId;
      }

      id = R.id.layout_total_selected;
      LinearLayoutCompat layoutTotalSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalSelected == null) {
        break missingId;
      }

      id = R.id.layout_total_unselected;
      LinearLayoutCompat layoutTotalUnselected = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalUnselected == null) {
        break missingId;
      }

      id = R.id.layout_unselected;
      LinearLayoutCompat layoutUnselected = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnselected == null) {
        break missingId;
      }

      // The lookups run in field order, so when several ids are absent the error names the
      // earliest. If both tv_pk_end and tv_pk_title are missing, the break happens at tv_pk_end
      // and the message reports that name.
      id = R.id.tv_pk_detail;
      TextView tvPkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPkDetail == null) {
        break missingId;
      }

      id = R.id.tv_pk_end;
      TextView tvPkEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPkEnd == null) {
        break missingId;
      }

      id = R.id.tv_pk_left;
      TextView tvPkLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPkLeft == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_left_big;
      TextView tvPkProgressLeftBig = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressLeftBig == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_left_small;
      TextView tvPkProgressLeftSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressLeftSmall == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_left_total;
      TextView tvPkProgressLeftTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressLeftTotal == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_left_unselected;
      TextView tvPkProgressLeftUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressLeftUnselected == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_left_unselected_total;
      TextView tvPkProgressLeftUnselectedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressLeftUnselectedTotal == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_right_big;
      TextView tvPkProgressRightBig = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressRightBig == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_right_small;
      TextView tvPkProgressRightSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressRightSmall == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_right_total;
      TextView tvPkProgressRightTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressRightTotal == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_right_unselected;
      TextView tvPkProgressRightUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressRightUnselected == null) {
        break missingId;
      }

      id = R.id.tv_pk_progress_right_unselected_total;
      TextView tvPkProgressRightUnselectedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPkProgressRightUnselectedTotal == null) {
        break missingId;
      }

      id = R.id.tv_pk_result_content_left;
      TextView tvPkResultContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPkResultContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_pk_result_content_right;
      TextView tvPkResultContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPkResultContentRight == null) {
        break missingId;
      }

      id = R.id.tv_pk_result_count_left;
      TextView tvPkResultCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPkResultCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_pk_result_count_right;
      TextView tvPkResultCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPkResultCountRight == null) {
        break missingId;
      }

      id = R.id.tv_pk_right;
      TextView tvPkRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRight == null) {
        break missingId;
      }

      id = R.id.tv_pk_running;
      TextView tvPkRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRunning == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.tv_pk_total;
      TextView tvPkTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat. Any other root
      // type passes every lookup above and then throws ClassCastException here.
      return new LayoutStockInfoDetailPkBinding((LinearLayoutCompat) rootView, layoutLeftSelected,
          layoutPkBefore, layoutPkResult, layoutRightSelected, layoutTotalSelected,
          layoutTotalUnselected, layoutUnselected, tvPkDetail, tvPkEnd, tvPkLeft,
          tvPkProgressLeftBig, tvPkProgressLeftSmall, tvPkProgressLeftTotal, tvPkProgressLeftUnselected,
          tvPkProgressLeftUnselectedTotal, tvPkProgressRightBig, tvPkProgressRightSmall,
          tvPkProgressRightTotal, tvPkProgressRightUnselected, tvPkProgressRightUnselectedTotal,
          tvPkResultContentLeft, tvPkResultContentRight, tvPkResultCountLeft, tvPkResultCountRight,
          tvPkRight, tvPkRunning, tvPkTitle, tvPkTotal);
    }
    // getResourceName turns the failed integer id into its package:type/entry form, so a missing
    // tv_pk_total is reported by a name ending in id/tv_pk_total.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, instead of surfacing later as a null field in code that
    // assumes the @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
