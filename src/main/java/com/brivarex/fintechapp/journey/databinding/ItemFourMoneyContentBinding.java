/*
 * Binds the item_four_money_content layout, whose root is a LinearLayout, and exposes that root
 * through getRoot. Either inflate overload builds the tree and passes it to bind. bind checks
 * seventeen children by id in a fixed order, among them a CustomHorizontalScrollView, a
 * ConstraintLayout, delete and refresh texts and several AppCompatTextView labels and values. A
 * missing child stops the checks and raises a NullPointerException naming it; a complete tree
 * yields the binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ItemFourMoneyContentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to LinearLayout, so
   * binding a tree with another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind calls it only after all seventeen lookups have succeeded, so the presence of
   * every listed view is checked before an instance exists.
   */
  private ItemFourMoneyContentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clViewPager, @NonNull LinearLayout itemContentLl,
      @NonNull TextView itemDelete, @NonNull TextView itemFourMoneyBottomTv,
      @NonNull LinearLayout itemFourMoneyYesterdayLl, @NonNull CustomHorizontalScrollView itemHsl,
      @NonNull TextView itemRefresh, @NonNull AppCompatTextView tvAccumulatedIncome,
      @NonNull AppCompatTextView tvAccumulatedIncomeTitle,
      @NonNull AppCompatTextView tvEarningsYesterday,
      @NonNull AppCompatTextView tvEarningsYesterdayTitle, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvTypeOne,
      @NonNull AppCompatTextView tvTypeTwo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourMoneyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourMoneyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params matching that container, while false
    // defers attachment to addView below; a null parent with attachToParent true fails at that
    // call.
    View root = inflater.inflate(R.layout.item_four_money_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths get the same checks.
    return bind(root);
  }

  @NonNull
  public static ItemFourMoneyContentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a null result breaks out of this block with id naming the
    // missing view. For example, if only item_refresh is absent, the first six lookups succeed,
    // the seventh breaks and the message names item_refresh.
    missingId: {
      id = R.id.cl_fund;
      ConstraintLayout clViewPager = rootView.findViewById(id);
      if (clViewPager == null) {
        break missingId;
      }

      id = R.id.item_content_ll;
      LinearLayout itemContentLl = rootView.findViewById(id);
      if (itemContentLl == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_four_money_bottom_tv;
      TextView itemFourMoneyBottomTv = rootView.findViewById(id);
      if (itemFourMoneyBottomTv == null) {
        break missingId;
      }

      id = R.id.item_four_money_yesterday_ll;
      LinearLayout itemFourMoneyYesterdayLl = rootView.findViewById(id);
      if (itemFourMoneyYesterdayLl == null) {
        break missingId;
      }

      id = R.id.item_hsl;
      // findViewById's generic result is cast to CustomHorizontalScrollView at this assignment, so
      // a different view class under this id fails here with ClassCastException.
      CustomHorizontalScrollView itemHsl = rootView.findViewById(id);
      if (itemHsl == null) {
        break missingId;
      }

      id = R.id.item_refresh;
      TextView itemRefresh = rootView.findViewById(id);
      if (itemRefresh == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_income;
      AppCompatTextView tvAccumulatedIncome = rootView.findViewById(id);
      if (tvAccumulatedIncome == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_income_title;
      AppCompatTextView tvAccumulatedIncomeTitle = rootView.findViewById(id);
      if (tvAccumulatedIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings_yesterday;
      AppCompatTextView tvEarningsYesterday = rootView.findViewById(id);
      if (tvEarningsYesterday == null) {
        break missingId;
      }

      id = R.id.tv_earnings_yesterday_title;
      AppCompatTextView tvEarningsYesterdayTitle = rootView.findViewById(id);
      if (tvEarningsYesterdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      AppCompatTextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      AppCompatTextView tvTypeOne = rootView.findViewById(id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_type_two;
      AppCompatTextView tvTypeTwo = rootView.findViewById(id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      return new ItemFourMoneyContentBinding((LinearLayout) rootView, clViewPager, itemContentLl,
          itemDelete, itemFourMoneyBottomTv, itemFourMoneyYesterdayLl, itemHsl, itemRefresh,
          tvAccumulatedIncome, tvAccumulatedIncomeTitle, tvEarningsYesterday,
          tvEarningsYesterdayTitle, tvMoney, tvMoneyTitle, tvName, tvType, tvTypeOne, tvTypeTwo);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable view
    // reference for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
