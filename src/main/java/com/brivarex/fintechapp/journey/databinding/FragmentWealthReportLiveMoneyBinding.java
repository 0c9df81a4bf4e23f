/*
 * Wraps the inflated NestedScrollView root of a screen that pairs a top include section with a
 * SignViewPager. The inflate overloads build the tree and pass its root to bind. bind resolves
 * each required child in order and either returns a filled instance or throws, naming the first
 * missing id. topSection and includeReportTop are both built from the include_report_top id, each
 * by its own lookup and its own bind call, so they are two separate binding objects.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.SignViewPager;

public final class FragmentWealthReportLiveMoneyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeWealthReportLiveMoneyTopBinding topSection;

  @NonNull
  public final SignViewPager viewPager;

  @NonNull
  public final IncludeWealthReportLiveMoneyTopBinding includeReportTop;

  /**
   * The constructor takes topSection before viewPager and includeReportTop last. The final call in
   * bind passes its arguments in this same order.
   */
  private FragmentWealthReportLiveMoneyBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeWealthReportLiveMoneyTopBinding topSection,
      @NonNull SignViewPager viewPager,
      @NonNull IncludeWealthReportLiveMoneyTopBinding includeReportTop) {
    this.includeReportTop = includeReportTop;
    this.rootView = rootView;
    this.topSection = topSection;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthReportLiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthReportLiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params without adding
    // the view. addView does the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_wealth_report_live_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthReportLiveMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The second lookup of include_report_top uses ViewBindings.findChildViewById. It searches
      // only beneath the root's children, never the root itself, and returns null when the root is
      // not a ViewGroup.
      id = R.id.include_report_top;
      View includeReportTopView = ViewBindings.findChildViewById(rootView, id);
      if (includeReportTopView == null) {
        break missingId;
      }
      IncludeWealthReportLiveMoneyTopBinding binding_includeReportTopView = IncludeWealthReportLiveMoneyTopBinding.bind(includeReportTopView);

      // The cast throws ClassCastException if the root is not a NestedScrollView. It runs only
      // after every lookup has succeeded.
      return new FragmentWealthReportLiveMoneyBinding((NestedScrollView) rootView,
          binding_includeReportTop, viewPager, binding_includeReportTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
