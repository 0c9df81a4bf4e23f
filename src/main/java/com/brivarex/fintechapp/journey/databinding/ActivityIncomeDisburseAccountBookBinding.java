/*
 * Binds the views of the activity_income_disburse_account_book layout to typed, final fields so
 * callers can reach them without repeated lookups. inflate builds the view tree and hands its root
 * to bind. bind looks up eleven required views in a fixed order and passes them, with the root, to
 * the private constructor. If any view is absent, bind throws instead of returning a partly filled
 * binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityIncomeDisburseAccountBookBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts it to LinearLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountBookCalendar;

  @NonNull
  public final LinearLayout balanceShowHide;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTips;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final ViewPager vpIncomeDisburse;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceTipsText;

  @NonNull
  public final TextView dateTimeText;

  /**
   * Both this ViewPager2 and the ViewPager in vpIncomeDisburse are required, and bind fails if
   * either one is absent.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 incomeDisbursePager;

  private ActivityIncomeDisburseAccountBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountBookCalendar, @NonNull LinearLayout balanceShowHide,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBalance, @NonNull TextView tvBalanceTips,
      @NonNull TextView tvDateTime, @NonNull ViewPager vpIncomeDisburse,
      @NonNull TextView balanceText,
      @NonNull TextView balanceTipsText,
      @NonNull TextView dateTimeText,
      @NonNull androidx.viewpager2.widget.ViewPager2 incomeDisbursePager) {
    // Assignment order has no effect; each field is set once, from arguments that bind has already
    // checked for null.
    this.balanceText = balanceText;
    this.balanceTipsText = balanceTipsText;
    this.dateTimeText = dateTimeText;
    this.incomeDisbursePager = incomeDisbursePager;
    this.rootView = rootView;
    this.accountBookCalendar = accountBookCalendar;
    this.balanceShowHide = balanceShowHide;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceTips = tvBalanceTips;
    this.tvDateTime = tvDateTime;
    this.vpIncomeDisburse = vpIncomeDisburse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDisburseAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDisburseAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while leaving the add to the next step; when attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_income_disburse_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDisburseAccountBookBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so the first missing view
    // in this order is the one reported; e.g. if tab_layout is absent, the two layouts before it
    // resolve, id is left at R.id.tab_layout and the message names that resource.
    missingId: {
      id = R.id.ll_account_book_calendar;
      LinearLayout accountBookCalendar = rootView.findViewById(id);
      if (accountBookCalendar == null) {
        break missingId;
      }

      id = R.id.ll_balance_show_hide;
      LinearLayout balanceShowHide = rootView.findViewById(id);
      if (balanceShowHide == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_tips;
      TextView tvBalanceTips = rootView.findViewById(id);
      if (tvBalanceTips == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.vp_income_disburse;
      ViewPager vpIncomeDisburse = rootView.findViewById(id);
      if (vpIncomeDisburse == null) {
        break missingId;
      }

      // The last four views are found with ViewBindings.findChildViewById instead of findViewById
      // on the root; a null result still ends the block the same way.
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balance_tips_text;
      TextView balanceTipsText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTipsText == null) {
        break missingId;
      }

      id = R.id.date_time_text;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.income_disburse_pager;
      androidx.viewpager2.widget.ViewPager2 incomeDisbursePager = ViewBindings.findChildViewById(rootView, id);
      if (incomeDisbursePager == null) {
        break missingId;
      }

      return new ActivityIncomeDisburseAccountBookBinding((LinearLayout) rootView,
          accountBookCalendar, balanceShowHide, tabLayout, tvBalance, tvBalanceTips,
          tvDateTime, vpIncomeDisburse, balanceText, balanceTipsText, dateTimeText, incomeDisbursePager);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
