/*
 * Wraps the weekend chart layout, a LinearLayout root with top and bottom rows, their text views
 * and two DividerView children, in one object of typed references. Callers either inflate the
 * layout through inflate, which then calls bind, or pass an already inflated root straight to
 * bind. bind resolves every child by id once, so later code reads the public fields instead of
 * searching the view tree. If any required child is absent, bind throws before a binding is built,
 * so a returned binding always has every field set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.leek.view.DividerView;

public final class ViewLeekWeekendChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final TextView tvBottomExponent;

  @NonNull
  public final TextView tvBottomMarketDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTopExponent;

  @NonNull
  public final TextView tvTopMarketDay;

  @NonNull
  public final DividerView viewBottom;

  @NonNull
  public final DividerView viewTop;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private ViewLeekWeekendChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llTopView,
      @NonNull TextView tvBottomExponent, @NonNull TextView tvBottomMarketDay,
      @NonNull TextView tvDate, @NonNull TextView tvTopExponent,
      @NonNull TextView tvTopMarketDay, @NonNull DividerView viewBottom,
      @NonNull DividerView viewTop) {
    this.rootView = rootView;
    this.llBottomView = llBottomView;
    this.llTopView = llTopView;
    this.tvBottomExponent = tvBottomExponent;
    this.tvBottomMarketDay = tvBottomMarketDay;
    this.tvDate = tvDate;
    this.tvTopExponent = tvTopExponent;
    this.tvTopMarketDay = tvTopMarketDay;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekWeekendChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its XML layout attributes have no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekWeekendChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it; attaching is
    // always done by hand below. A true attachToParent therefore requires a non-null parent, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.view_leek_weekend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekWeekendChartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block, so only the first missing id in this
    // order is reported, even when several are absent.
    missingId: {
      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_exponent;
      TextView tvBottomExponent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomExponent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_market_day;
      TextView tvBottomMarketDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMarketDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_top_exponent;
      TextView tvTopExponent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopExponent == null) {
        break missingId;
      }

      id = R.id.tv_top_market_day;
      TextView tvTopMarketDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMarketDay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      DividerView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      DividerView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException, after all nine lookups have succeeded.
      return new ViewLeekWeekendChartBinding((LinearLayout) rootView, llBottomView, llTopView,
          tvBottomExponent, tvBottomMarketDay, tvDate, tvTopExponent, tvTopMarketDay, viewBottom,
          viewTop);
    }
    // getResourceName gives the full name, so a missing tv_date yields "Missing required view with
    // ID: com.brivarex.fintechapp.journey:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
