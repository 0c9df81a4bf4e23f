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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.common.widget.linechart.FundView;
import com.brivarex.fintechapp.journey.common.widget.linechart.IncomeExpendDateIntervalView;

/**
 * View binding for view_account_bo_chart: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountBoChartBinding implements ViewBinding {
  /**
   * The same object that bind was handed, exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's IncomeExpendDateIntervalView or a subclass; an element of another class with
   * id date_select fails the cast when bind assigns the lookup.
   */
  @NonNull
  public final IncomeExpendDateIntervalView dateSelect;

  /**
   * Same rule for fund_view and the app's FundView.
   */
  @NonNull
  public final FundView fundView;

  @NonNull
  public final ImageView ivTotal;

  @NonNull
  public final ImageView ivTotalShare;

  /**
   * Declared as TextView, so the element with id layout_back_value must be a TextView or subclass,
   * whatever its name suggests; layoutHsValue, layoutShareTitle and layoutTitle carry the same
   * requirement.
   */
  @NonNull
  public final TextView layoutBackValue;

  /**
   * Plain View, so any widget class with id layout_empty passes; the same holds for layoutSwitch,
   * layoutTargetLegend, vGreenDot, vHsLegendShare and vRedDot.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final TextView layoutHsValue;

  @NonNull
  public final TextView layoutShareTitle;

  @NonNull
  public final View layoutSwitch;

  @NonNull
  public final View layoutTargetLegend;

  @NonNull
  public final TextView layoutTitle;

  /**
   * Requires the app's ToggleImage at id switch_assist_point.
   */
  @NonNull
  public final ToggleImage switchAssistPoint;

  /**
   * tvBackValue, tvHsValue, tvTargetValue, tvTotal and tvTotalValue are MoneyTextView and reject
   * plain TextViews. tvTotalShare, by contrast, is a plain TextView.
   */
  @NonNull
  public final MoneyTextView tvBackValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvHsLabel;

  @NonNull
  public final TextView tvHsLabelShare;

  @NonNull
  public final MoneyTextView tvHsValue;

  @NonNull
  public final TextView tvTargetLabel;

  @NonNull
  public final TextView tvTargetLabelShare;

  @NonNull
  public final MoneyTextView tvTargetValue;

  @NonNull
  public final MoneyTextView tvTotal;

  @NonNull
  public final TextView tvTotalShare;

  @NonNull
  public final MoneyTextView tvTotalValue;

  @NonNull
  public final View vGreenDot;

  @NonNull
  public final View vHsLegendShare;

  @NonNull
  public final View vRedDot;

  @NonNull
  public final ImageView viewEmptyIcon;

  /**
   * Private, with bind as its only caller, so all twenty-nine references are non-null on entry.
   * The twenty-eight child arguments follow alphabetical id order. Because eleven of them are
   * TextView and six are View, two swapped arguments of the same type would compile and still bind
   * the wrong views.
   */
  private ViewAccountBoChartBinding(@NonNull LinearLayout rootView,
      @NonNull IncomeExpendDateIntervalView dateSelect,
      @NonNull FundView fundView,
      @NonNull ImageView ivTotal,
      @NonNull ImageView ivTotalShare,
      @NonNull TextView layoutBackValue,
      @NonNull View layoutEmpty,
      @NonNull TextView layoutHsValue,
      @NonNull TextView layoutShareTitle,
      @NonNull View layoutSwitch,
      @NonNull View layoutTargetLegend,
      @NonNull TextView layoutTitle,
      @NonNull ToggleImage switchAssistPoint,
      @NonNull MoneyTextView tvBackValue,
      @NonNull TextView tvDate,
      @NonNull TextView tvEmptyHint,
      @NonNull TextView tvHsLabel,
      @NonNull TextView tvHsLabelShare,
      @NonNull MoneyTextView tvHsValue,
      @NonNull TextView tvTargetLabel,
      @NonNull TextView tvTargetLabelShare,
      @NonNull MoneyTextView tvTargetValue,
      @NonNull MoneyTextView tvTotal,
      @NonNull TextView tvTotalShare,
      @NonNull MoneyTextView tvTotalValue,
      @NonNull View vGreenDot,
      @NonNull View vHsLegendShare,
      @NonNull View vRedDot,
      @NonNull ImageView viewEmptyIcon) {
    this.rootView = rootView;
    this.dateSelect = dateSelect;
    this.fundView = fundView;
    this.ivTotal = ivTotal;
    this.ivTotalShare = ivTotalShare;
    this.layoutBackValue = layoutBackValue;
    this.layoutEmpty = layoutEmpty;
    this.layoutHsValue = layoutHsValue;
    this.layoutShareTitle = layoutShareTitle;
    this.layoutSwitch = layoutSwitch;
    this.layoutTargetLegend = layoutTargetLegend;
    this.layoutTitle = layoutTitle;
    this.switchAssistPoint = switchAssistPoint;
    this.tvBackValue = tvBackValue;
    this.tvDate = tvDate;
    this.tvEmptyHint = tvEmptyHint;
    this.tvHsLabel = tvHsLabel;
    this.tvHsLabelShare = tvHsLabelShare;
    this.tvHsValue = tvHsValue;
    this.tvTargetLabel = tvTargetLabel;
    this.tvTargetLabelShare = tvTargetLabelShare;
    this.tvTargetValue = tvTargetValue;
    this.tvTotal = tvTotal;
    this.tvTotalShare = tvTotalShare;
    this.tvTotalValue = tvTotalValue;
    this.vGreenDot = vGreenDot;
    this.vHsLegendShare = vHsLegendShare;
    this.vRedDot = vRedDot;
    this.viewEmptyIcon = viewEmptyIcon;
  }

  /**
   * Covariant override: callers get LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBoChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBoChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives parent-compatible layout params without attaching.
    // Attachment then happens once, in the branch below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_account_bo_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate ends here, so a layout edit that drops a required id fails at inflate time
    // rather than on first field use.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example one from a list item. The cast in the return
   * requires a LinearLayout root, even after all twenty-eight children are found.
   */
  @NonNull
  public static ViewAccountBoChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break carries control past the return to the lines after the block, where id still holds
    // the failed lookup's id.
    missingId: {
      // The lookup order matches the field order, so the earliest missing id in that order is the
      // one reported. With both date_select and v_red_dot absent, the break happens on the first
      // check and v_red_dot is never examined.
      id = R.id.date_select;
      IncomeExpendDateIntervalView dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.fund_view;
      FundView fundView = ViewBindings.findChildViewById(rootView, id);
      if (fundView == null) {
        break missingId;
      }

      id = R.id.iv_total;
      ImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.iv_total_share;
      ImageView ivTotalShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalShare == null) {
        break missingId;
      }

      id = R.id.layout_back_value;
      TextView layoutBackValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackValue == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_hs_value;
      TextView layoutHsValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutHsValue == null) {
        break missingId;
      }

      id = R.id.layout_share_title;
      TextView layoutShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTitle == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      View layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layout_target_legend;
      View layoutTargetLegend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetLegend == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // A view with id switch_assist_point that is not a ToggleImage throws ClassCastException
      // here, not the NullPointerException below, because the lookup found something.
      id = R.id.switch_assist_point;
      ToggleImage switchAssistPoint = ViewBindings.findChildViewById(rootView, id);
      if (switchAssistPoint == null) {
        break missingId;
      }

      id = R.id.tv_back_value;
      MoneyTextView tvBackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBackValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_hs_label;
      TextView tvHsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHsLabel == null) {
        break missingId;
      }

      id = R.id.tv_hs_label_share;
      TextView tvHsLabelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHsLabelShare == null) {
        break missingId;
      }

      id = R.id.tv_hs_value;
      MoneyTextView tvHsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHsValue == null) {
        break missingId;
      }

      id = R.id.tv_target_label;
      TextView tvTargetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLabel == null) {
        break missingId;
      }

      id = R.id.tv_target_label_share;
      TextView tvTargetLabelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLabelShare == null) {
        break missingId;
      }

      id = R.id.tv_target_value;
      MoneyTextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      // tv_total and tv_total_value are distinct ids backing two separate MoneyTextView fields;
      // both must exist.
      id = R.id.tv_total;
      MoneyTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_share;
      TextView tvTotalShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShare == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      MoneyTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.v_green_dot;
      View vGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (vGreenDot == null) {
        break missingId;
      }

      id = R.id.v_hs_legend_share;
      View vHsLegendShare = ViewBindings.findChildViewById(rootView, id);
      if (vHsLegendShare == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // The last check; reaching the return means all twenty-eight ids resolved.
      id = R.id.view_empty_icon;
      ImageView viewEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyIcon == null) {
        break missingId;
      }

      // The cast is the final failure point.
      return new ViewAccountBoChartBinding((LinearLayout) rootView, dateSelect, fundView, ivTotal, ivTotalShare, layoutBackValue, layoutEmpty, layoutHsValue, layoutShareTitle, layoutSwitch, layoutTargetLegend, layoutTitle, switchAssistPoint, tvBackValue, tvDate, tvEmptyHint, tvHsLabel, tvHsLabelShare, tvHsValue, tvTargetLabel, tvTargetLabelShare, tvTargetValue, tvTotal, tvTotalShare, tvTotalValue, vGreenDot, vHsLegendShare, vRedDot, viewEmptyIcon);
    }
    // The result is the full package:type/entry name. A missing iv_total_share, for instance,
    // yields a message ending in id/iv_total_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the rule that a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
