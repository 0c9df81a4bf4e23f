/*
 * Wraps the inflated fragment_wealth_report_investment_money layout, a NestedScrollView root
 * holding a top include and a SignViewPager. bind finds include_report_top and wraps it as
 * IncludeWealthReportLiveMoneyTopBinding, then finds view_pager, throwing with the name of
 * whichever ID is missing first; inflate inflates the layout and delegates to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.SignViewPager;

public final class FragmentWealthReportInvestmentMoneyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeWealthReportLiveMoneyTopBinding includeReportTop;

  /**
   * The view with ID view_pager must be a SignViewPager or a subclass, since bind's typed lookup
   * casts it to this type.
   */
  @NonNull
  public final SignViewPager viewPager;

  private FragmentWealthReportInvestmentMoneyBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeWealthReportLiveMoneyTopBinding includeReportTop,
      @NonNull SignViewPager viewPager) {
    this.rootView = rootView;
    this.includeReportTop = includeReportTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root rather than the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_wealth_report_investment_money, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthReportInvestmentMoneyBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception naming its ID.
    int id;
    // include_report_top is checked first, so if both IDs are missing the message names
    // include_report_top.
    missingId: {
      id = R.id.include_report_top;
      View includeReportTop = rootView.findViewById(id);
      if (includeReportTop == null) {
        break missingId;
      }
      IncludeWealthReportLiveMoneyTopBinding binding_includeReportTop = IncludeWealthReportLiveMoneyTopBinding.bind(includeReportTop);

      id = R.id.view_pager;
      SignViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentWealthReportInvestmentMoneyBinding((NestedScrollView) rootView,
          binding_includeReportTop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
