/*
 * Gives typed, non-null access to eleven child views of the item_fund_optional_tracking_rank
 * layout under a ConstraintLayout root. These are three FundWatchView instances, six TextViews and
 * two plain Views. inflate inflates the layout and passes its root to bind. bind looks up the ids
 * in a fixed order and either builds the binding through the private constructor or throws, naming
 * the first missing id. The root is cast only when the binding is constructed, after every lookup
 * has passed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.fund.view.FundWatchView;

public final class ItemFundOptionalTrackingRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FundWatchView fwvDown;

  @NonNull
  public final FundWatchView fwvIncome;

  @NonNull
  public final FundWatchView fwvPop;

  @NonNull
  public final TextView tvEmptyDown;

  @NonNull
  public final TextView tvEmptyIncome;

  @NonNull
  public final TextView tvEmptyPop;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View vwLeft;

  @NonNull
  public final View vwLineBottom;

  /**
   * Private so instances arrive only through bind, after each argument was checked for null.
   */
  private ItemFundOptionalTrackingRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FundWatchView fwvDown, @NonNull FundWatchView fwvIncome,
      @NonNull FundWatchView fwvPop, @NonNull TextView tvEmptyDown,
      @NonNull TextView tvEmptyIncome, @NonNull TextView tvEmptyPop, @NonNull TextView tvFundCode,
      @NonNull TextView tvFundName, @NonNull TextView tvWarning, @NonNull View vwLeft,
      @NonNull View vwLineBottom) {
    this.rootView = rootView;
    this.fwvDown = fwvDown;
    this.fwvIncome = fwvIncome;
    this.fwvPop = fwvPop;
    this.tvEmptyDown = tvEmptyDown;
    this.tvEmptyIncome = tvEmptyIncome;
    this.tvEmptyPop = tvEmptyPop;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvWarning = tvWarning;
    this.vwLeft = vwLeft;
    this.vwLineBottom = vwLineBottom;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root comes back detached, and its layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ItemFundOptionalTrackingRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemFundOptionalTrackingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.item_fund_optional_tracking_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundOptionalTrackingRankBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.fwv_down;
      // findChildViewById searches below the root and returns null when no descendant has the id,
      // which leads to the break.
      FundWatchView fwvDown = ViewBindings.findChildViewById(rootView, id);
      if (fwvDown == null) {
        break missingId;
      }

      id = R.id.fwv_income;
      FundWatchView fwvIncome = ViewBindings.findChildViewById(rootView, id);
      if (fwvIncome == null) {
        break missingId;
      }

      id = R.id.fwv_pop;
      FundWatchView fwvPop = ViewBindings.findChildViewById(rootView, id);
      if (fwvPop == null) {
        break missingId;
      }

      id = R.id.tv_empty_down;
      TextView tvEmptyDown = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDown == null) {
        break missingId;
      }

      id = R.id.tv_empty_income;
      TextView tvEmptyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyIncome == null) {
        break missingId;
      }

      id = R.id.tv_empty_pop;
      TextView tvEmptyPop = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPop == null) {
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

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.vw_left;
      View vwLeft = ViewBindings.findChildViewById(rootView, id);
      if (vwLeft == null) {
        break missingId;
      }

      id = R.id.vw_line_bottom;
      View vwLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vwLineBottom == null) {
        break missingId;
      }

      // The cast here is the only type check on the root. A non-ConstraintLayout root throws
      // ClassCastException only after all eleven ids were found.
      return new ItemFundOptionalTrackingRankBinding((ConstraintLayout) rootView, fwvDown, fwvIncome,
          fwvPop, tvEmptyDown, tvEmptyIncome, tvEmptyPop, tvFundCode, tvFundName, tvWarning, vwLeft,
          vwLineBottom);
    }
    // Example: if fwv_pop is absent, fwv_down and fwv_income pass and the third break leaves id at
    // R.id.fwv_pop, so the message names that entry. The eight later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
