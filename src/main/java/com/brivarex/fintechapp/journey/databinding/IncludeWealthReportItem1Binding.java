/*
 * Holds typed references to the views of the include_wealth_report_item1 layout, so callers can
 * reach them without repeating lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required id in a fixed order and throws on the first one it
 * cannot find, naming that id's resource. When every lookup succeeds, bind casts the root to
 * LinearLayout and passes the found views to the private constructor, which stores references in
 * final fields. A binding only exists after inflate or bind has returned, so its fields are set
 * before any caller can read them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was built from. Binding a different tree means calling bind again to get a new
 * instance.
 */
public final class IncludeWealthReportItem1Binding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind casts the given view to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftLastMonth;

  @NonNull
  public final TextView leftLastWeek;

  /**
   * Typed as plain View, as are the other position fields, so callers get only the base View
   * methods on it without casting.
   */
  @NonNull
  public final View leftPosition1;

  @NonNull
  public final View leftPosition2;

  @NonNull
  public final View leftPosition3;

  @NonNull
  public final TextView leftPrecedingQuarter;

  @NonNull
  public final ViewPager leftViewPager;

  @NonNull
  public final ImageView leftWarning;

  @NonNull
  public final LinearLayout llLeftCompare;

  @NonNull
  public final LinearLayout llLeftDate;

  @NonNull
  public final LinearLayout llLeftIndicate;

  @NonNull
  public final LinearLayout llRightCompare;

  @NonNull
  public final LinearLayout llRightDate;

  @NonNull
  public final LinearLayout llRightIndicate;

  @NonNull
  public final TextView rightLastMonth;

  @NonNull
  public final TextView rightLastWeek;

  @NonNull
  public final View rightPosition1;

  @NonNull
  public final View rightPosition2;

  @NonNull
  public final View rightPosition3;

  @NonNull
  public final TextView rightPrecedingQuarter;

  @NonNull
  public final ViewPager rightViewPager;

  @NonNull
  public final ImageView rightWarning;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvInvestmentAssetMoney;

  @NonNull
  public final TextView tvLeftFirstLevelProportion;

  @NonNull
  public final TextView tvLeftMoreAnalysis;

  @NonNull
  public final TextView tvLeftTotalIncome;

  @NonNull
  public final TextView tvLeftTotalMoney;

  @NonNull
  public final TextView tvLeftType;

  @NonNull
  public final TextView tvRightFirstLevelProportion;

  @NonNull
  public final TextView tvRightMoreAnalysis;

  @NonNull
  public final TextView tvRightTopTitle;

  @NonNull
  public final TextView tvRightTotalIncome;

  @NonNull
  public final TextView tvRightTotalMoney;

  @NonNull
  public final TextView tvRightType;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * This field and the five declared after it are found in bind through
   * ViewBindings.findChildViewById, not rootView.findViewById like the fields above.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWealthBg;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  @NonNull
  public final TextView tvSwitchTab1;

  @NonNull
  public final TextView tvSwitchTab2;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here. The assignments are independent writes to final fields, so their order has no effect.
   */
  private IncludeWealthReportItem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView leftLastMonth, @NonNull TextView leftLastWeek, @NonNull View leftPosition1,
      @NonNull View leftPosition2, @NonNull View leftPosition3,
      @NonNull TextView leftPrecedingQuarter, @NonNull ViewPager leftViewPager,
      @NonNull ImageView leftWarning, @NonNull LinearLayout llLeftCompare,
      @NonNull LinearLayout llLeftDate, @NonNull LinearLayout llLeftIndicate,
      @NonNull LinearLayout leftLivingMoney, @NonNull LinearLayout leftLivingMoneyTop,
      @NonNull LinearLayout llRightCompare, @NonNull LinearLayout llRightDate,
      @NonNull LinearLayout llRightIndicate, @NonNull LinearLayout rightInvestMoney,
      @NonNull LinearLayout rightInvestMoneyTop, @NonNull TextView rightLastMonth,
      @NonNull TextView rightLastWeek, @NonNull View rightPosition1, @NonNull View rightPosition2,
      @NonNull View rightPosition3, @NonNull TextView rightPrecedingQuarter,
      @NonNull ViewPager rightViewPager, @NonNull ImageView rightWarning, @NonNull TextView tvEye,
      @NonNull TextView tvInvestmentAssetMoney, @NonNull TextView tvLeftFirstLevelProportion,
      @NonNull TextView tvLeftMoreAnalysis, @NonNull TextView tvLeftTotalIncome,
      @NonNull TextView tvLeftTotalMoney, @NonNull TextView tvLeftType,
      @NonNull TextView tvRightFirstLevelProportion, @NonNull TextView tvRightMoreAnalysis,
      @NonNull TextView tvRightTopTitle, @NonNull TextView tvRightTotalIncome,
      @NonNull TextView tvRightTotalMoney, @NonNull TextView tvRightType,
      @NonNull TextView tvTotalIncome,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivWealthBg,
      @NonNull androidx.core.widget.NestedScrollView scrollView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout topLayout,
      @NonNull TextView tvSwitchTab1,
      @NonNull TextView tvSwitchTab2) {
    this.tvSwitchTab1 = tvSwitchTab1;
    this.tvSwitchTab2 = tvSwitchTab2;
    this.rootView = rootView;
    this.leftLastMonth = leftLastMonth;
    this.leftLastWeek = leftLastWeek;
    this.leftPosition1 = leftPosition1;
    this.leftPosition2 = leftPosition2;
    this.leftPosition3 = leftPosition3;
    this.leftPrecedingQuarter = leftPrecedingQuarter;
    this.leftViewPager = leftViewPager;
    this.leftWarning = leftWarning;
    this.llLeftCompare = llLeftCompare;
    this.llLeftDate = llLeftDate;
    this.llLeftIndicate = llLeftIndicate;
    this.llRightCompare = llRightCompare;
    this.llRightDate = llRightDate;
    this.llRightIndicate = llRightIndicate;
    this.rightLastMonth = rightLastMonth;
    this.rightLastWeek = rightLastWeek;
    this.rightPosition1 = rightPosition1;
    this.rightPosition2 = rightPosition2;
    this.rightPosition3 = rightPosition3;
    this.rightPrecedingQuarter = rightPrecedingQuarter;
    this.rightViewPager = rightViewPager;
    this.rightWarning = rightWarning;
    this.tvEye = tvEye;
    this.tvInvestmentAssetMoney = tvInvestmentAssetMoney;
    this.tvLeftFirstLevelProportion = tvLeftFirstLevelProportion;
    this.tvLeftMoreAnalysis = tvLeftMoreAnalysis;
    this.tvLeftTotalIncome = tvLeftTotalIncome;
    this.tvLeftTotalMoney = tvLeftTotalMoney;
    this.tvLeftType = tvLeftType;
    this.tvRightFirstLevelProportion = tvRightFirstLevelProportion;
    this.tvRightMoreAnalysis = tvRightMoreAnalysis;
    this.tvRightTopTitle = tvRightTopTitle;
    this.tvRightTotalIncome = tvRightTotalIncome;
    this.tvRightTotalMoney = tvRightTotalMoney;
    this.tvRightType = tvRightType;
    this.tvTotalIncome = tvTotalIncome;
    this.ivBack = ivBack;
    this.ivWealthBg = ivWealthBg;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same view object that bind received, so changes made through it show directly in
   * the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to resolve against. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static IncludeWealthReportItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so inflate returns the layout's own root rather than the parent.
    // A given parent still supplies the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.include_wealth_report_item1, parent, false);
    // Calls addView on parent, so passing true with a null parent throws. Attaching only after
    // inflating keeps root, not the parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated anywhere, as long as it holds every id checked below and its root is
   * a LinearLayout.
   */
  @NonNull
  public static IncludeWealthReportItem1Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it, and only the return at
    // its end leaves the method normally. Because lookups run in order, only the first missing id
    // is reported when several are absent.
    missingId: {
      id = R.id.left_last_month;
      TextView leftLastMonth = rootView.findViewById(id);
      if (leftLastMonth == null) {
        break missingId;
      }

      id = R.id.left_last_week;
      TextView leftLastWeek = rootView.findViewById(id);
      if (leftLastWeek == null) {
        break missingId;
      }

      id = R.id.left_position1;
      View leftPosition1 = rootView.findViewById(id);
      if (leftPosition1 == null) {
        break missingId;
      }

      id = R.id.left_position2;
      View leftPosition2 = rootView.findViewById(id);
      if (leftPosition2 == null) {
        break missingId;
      }

      id = R.id.left_position3;
      View leftPosition3 = rootView.findViewById(id);
      if (leftPosition3 == null) {
        break missingId;
      }

      id = R.id.left_preceding_quarter;
      TextView leftPrecedingQuarter = rootView.findViewById(id);
      if (leftPrecedingQuarter == null) {
        break missingId;
      }

      id = R.id.left_view_pager;
      ViewPager leftViewPager = rootView.findViewById(id);
      if (leftViewPager == null) {
        break missingId;
      }

      id = R.id.left_warning;
      ImageView leftWarning = rootView.findViewById(id);
      if (leftWarning == null) {
        break missingId;
      }

      id = R.id.ll_left_compare;
      LinearLayout llLeftCompare = rootView.findViewById(id);
      if (llLeftCompare == null) {
        break missingId;
      }

      id = R.id.ll_left_date;
      LinearLayout llLeftDate = rootView.findViewById(id);
      if (llLeftDate == null) {
        break missingId;
      }

      id = R.id.ll_left_indicate;
      LinearLayout llLeftIndicate = rootView.findViewById(id);
      if (llLeftIndicate == null) {
        break missingId;
      }

      // Required like every other id here. If ll_left_living_money is missing, bind throws even
      // when all the remaining views are present.
      id = R.id.ll_left_living_money;
      LinearLayout leftLivingMoney = rootView.findViewById(id);
      if (leftLivingMoney == null) {
        break missingId;
      }

      id = R.id.ll_left_living_money_top;
      LinearLayout leftLivingMoneyTop = rootView.findViewById(id);
      if (leftLivingMoneyTop == null) {
        break missingId;
      }

      id = R.id.ll_right_compare;
      LinearLayout llRightCompare = rootView.findViewById(id);
      if (llRightCompare == null) {
        break missingId;
      }

      id = R.id.ll_right_date;
      LinearLayout llRightDate = rootView.findViewById(id);
      if (llRightDate == null) {
        break missingId;
      }

      id = R.id.ll_right_indicate;
      LinearLayout llRightIndicate = rootView.findViewById(id);
      if (llRightIndicate == null) {
        break missingId;
      }

      id = R.id.ll_right_invest_money;
      LinearLayout rightInvestMoney = rootView.findViewById(id);
      if (rightInvestMoney == null) {
        break missingId;
      }

      id = R.id.ll_right_invest_money_top;
      LinearLayout rightInvestMoneyTop = rootView.findViewById(id);
      if (rightInvestMoneyTop == null) {
        break missingId;
      }

      id = R.id.right_last_month;
      TextView rightLastMonth = rootView.findViewById(id);
      if (rightLastMonth == null) {
        break missingId;
      }

      id = R.id.right_last_week;
      TextView rightLastWeek = rootView.findViewById(id);
      if (rightLastWeek == null) {
        break missingId;
      }

      id = R.id.right_position1;
      View rightPosition1 = rootView.findViewById(id);
      if (rightPosition1 == null) {
        break missingId;
      }

      id = R.id.right_position2;
      View rightPosition2 = rootView.findViewById(id);
      if (rightPosition2 == null) {
        break missingId;
      }

      id = R.id.right_position3;
      View rightPosition3 = rootView.findViewById(id);
      if (rightPosition3 == null) {
        break missingId;
      }

      id = R.id.right_preceding_quarter;
      TextView rightPrecedingQuarter = rootView.findViewById(id);
      if (rightPrecedingQuarter == null) {
        break missingId;
      }

      id = R.id.right_view_pager;
      ViewPager rightViewPager = rootView.findViewById(id);
      if (rightViewPager == null) {
        break missingId;
      }

      id = R.id.right_warning;
      ImageView rightWarning = rootView.findViewById(id);
      if (rightWarning == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = rootView.findViewById(id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_investment_asset_money;
      TextView tvInvestmentAssetMoney = rootView.findViewById(id);
      if (tvInvestmentAssetMoney == null) {
        break missingId;
      }

      id = R.id.tv_left_first_level_proportion;
      TextView tvLeftFirstLevelProportion = rootView.findViewById(id);
      if (tvLeftFirstLevelProportion == null) {
        break missingId;
      }

      id = R.id.tv_left_more_analysis;
      TextView tvLeftMoreAnalysis = rootView.findViewById(id);
      if (tvLeftMoreAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_left_total_income;
      TextView tvLeftTotalIncome = rootView.findViewById(id);
      if (tvLeftTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_left_total_money;
      TextView tvLeftTotalMoney = rootView.findViewById(id);
      if (tvLeftTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_left_type;
      TextView tvLeftType = rootView.findViewById(id);
      if (tvLeftType == null) {
        break missingId;
      }

      id = R.id.tv_right_first_level_proportion;
      TextView tvRightFirstLevelProportion = rootView.findViewById(id);
      if (tvRightFirstLevelProportion == null) {
        break missingId;
      }

      id = R.id.tv_right_more_analysis;
      TextView tvRightMoreAnalysis = rootView.findViewById(id);
      if (tvRightMoreAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_right_top_title;
      TextView tvRightTopTitle = rootView.findViewById(id);
      if (tvRightTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_total_income;
      TextView tvRightTotalIncome = rootView.findViewById(id);
      if (tvRightTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_right_total_money;
      TextView tvRightTotalMoney = rootView.findViewById(id);
      if (tvRightTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_right_type;
      TextView tvRightType = rootView.findViewById(id);
      if (tvRightType == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // From here on, lookups go through ViewBindings.findChildViewById, which searches the root's
      // children instead of calling findViewById on the root itself. A null result still breaks to
      // the error path.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wealth_bg;
      ImageView ivWealthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthBg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      androidx.constraintlayout.widget.ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_switch_tab1;
      TextView tvSwitchTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTab1 == null) {
        break missingId;
      }

      id = R.id.tv_switch_tab2;
      TextView tvSwitchTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTab2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new IncludeWealthReportItem1Binding((LinearLayout) rootView, leftLastMonth,
          leftLastWeek, leftPosition1, leftPosition2, leftPosition3, leftPrecedingQuarter,
          leftViewPager, leftWarning, llLeftCompare, llLeftDate, llLeftIndicate, leftLivingMoney,
          leftLivingMoneyTop, llRightCompare, llRightDate, llRightIndicate, rightInvestMoney,
          rightInvestMoneyTop, rightLastMonth, rightLastWeek, rightPosition1, rightPosition2,
          rightPosition3, rightPrecedingQuarter, rightViewPager, rightWarning, tvEye,
          tvInvestmentAssetMoney, tvLeftFirstLevelProportion, tvLeftMoreAnalysis, tvLeftTotalIncome,
          tvLeftTotalMoney, tvLeftType, tvRightFirstLevelProportion, tvRightMoreAnalysis,
          tvRightTopTitle, tvRightTotalIncome, tvRightTotalMoney, tvRightType, tvTotalIncome, ivBack, ivWealthBg, scrollView, topLayout, tvSwitchTab1, tvSwitchTab2);
    }
    // id holds the lookup that failed. For example, if left_warning is absent, the block exits at
    // that step, and getResourceName gives the package:id/left_warning form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
