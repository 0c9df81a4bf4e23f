/*
 * Holds the views with ids in fragment_account_long_fund_item_config_v2: a PieChart from
 * MPAndroidChart, three RecyclerViews, four label sections, and assorted text and plain views
 * under a LinearLayout root. bind looks up fifteen children in alphabetical order of id name. Each
 * of bond_label, cash_label, other_label and stock_label is found as a plain View and then wrapped
 * by IncludeAccountLongFundAssetLabelBinding.bind, so the four label fields hold nested bindings
 * rather than views. The binding is built only when every lookup succeeds; the first gap ends the
 * search with a NullPointerException naming that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.IncludeAccountLongFundAssetLabelBinding;
import com.github.mikephil.charting.charts.PieChart;

/**
 * View binding for fragment_account_long_fund_item_config_v2: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongFundItemConfigV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view found at bond_label; its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final IncludeAccountLongFundAssetLabelBinding bondLabel;

  @NonNull
  public final IncludeAccountLongFundAssetLabelBinding cashLabel;

  @NonNull
  public final IncludeAccountLongFundAssetLabelBinding otherLabel;

  /**
   * Typed as MPAndroidChart's PieChart, so the view at pie_chart must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LinearLayout riskPreferenceLayout;

  /**
   * riskTag and tagView are plain Views, so any view class at those ids passes the lookup.
   */
  @NonNull
  public final View riskTag;

  @NonNull
  public final RecyclerView rvConfigTab;

  @NonNull
  public final RecyclerView rvHolding;

  @NonNull
  public final RecyclerView rvRisk;

  @NonNull
  public final IncludeAccountLongFundAssetLabelBinding stockLabel;

  @NonNull
  public final View tagView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHoldAmount;

  @NonNull
  public final TextView tvHoldProportion;

  @NonNull
  public final TextView tvTitle;

  private FragmentAccountLongFundItemConfigV2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeAccountLongFundAssetLabelBinding bondLabel,
      @NonNull IncludeAccountLongFundAssetLabelBinding cashLabel,
      @NonNull IncludeAccountLongFundAssetLabelBinding otherLabel,
      @NonNull PieChart pieChart,
      @NonNull LinearLayout riskPreferenceLayout,
      @NonNull View riskTag,
      @NonNull RecyclerView rvConfigTab,
      @NonNull RecyclerView rvHolding,
      @NonNull RecyclerView rvRisk,
      @NonNull IncludeAccountLongFundAssetLabelBinding stockLabel,
      @NonNull View tagView,
      @NonNull TextView tvAmount,
      @NonNull TextView tvHoldAmount,
      @NonNull TextView tvHoldProportion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bondLabel = bondLabel;
    this.cashLabel = cashLabel;
    this.otherLabel = otherLabel;
    this.pieChart = pieChart;
    this.riskPreferenceLayout = riskPreferenceLayout;
    this.riskTag = riskTag;
    this.rvConfigTab = rvConfigTab;
    this.rvHolding = rvHolding;
    this.rvRisk = rvRisk;
    this.stockLabel = stockLabel;
    this.tagView = tagView;
    this.tvAmount = tvAmount;
    this.tvHoldAmount = tvHoldAmount;
    this.tvHoldProportion = tvHoldProportion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps the returned view as this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_account_long_fund_item_config_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongFundItemConfigV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the lookup that failed, which the code after this block reports.
    missingId: {
      id = R.id.bond_label;
      // Only the include's root is required at this step; its contents are handled by the
      // following bind call.
      View bondLabel = ViewBindings.findChildViewById(rootView, id);
      if (bondLabel == null) {
        break missingId;
      }
      // This runs before the next lookup, so an exception thrown inside this nested bind
      // propagates directly and bypasses this method's missing-id message.
      IncludeAccountLongFundAssetLabelBinding binding_bondLabel = IncludeAccountLongFundAssetLabelBinding.bind(bondLabel);

      id = R.id.cash_label;
      View cashLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }
      IncludeAccountLongFundAssetLabelBinding binding_cashLabel = IncludeAccountLongFundAssetLabelBinding.bind(cashLabel);

      id = R.id.other_label;
      View otherLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }
      IncludeAccountLongFundAssetLabelBinding binding_otherLabel = IncludeAccountLongFundAssetLabelBinding.bind(otherLabel);

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.risk_preference_layout;
      LinearLayout riskPreferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskPreferenceLayout == null) {
        break missingId;
      }

      id = R.id.risk_tag;
      View riskTag = ViewBindings.findChildViewById(rootView, id);
      if (riskTag == null) {
        break missingId;
      }

      id = R.id.rv_config_tab;
      RecyclerView rvConfigTab = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigTab == null) {
        break missingId;
      }

      id = R.id.rv_holding;
      RecyclerView rvHolding = ViewBindings.findChildViewById(rootView, id);
      if (rvHolding == null) {
        break missingId;
      }

      id = R.id.rv_risk;
      RecyclerView rvRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvRisk == null) {
        break missingId;
      }

      id = R.id.stock_label;
      View stockLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockLabel == null) {
        break missingId;
      }
      // stock_label is tenth in order, so a missing stock_label is reported only when all earlier
      // ids were found.
      IncludeAccountLongFundAssetLabelBinding binding_stockLabel = IncludeAccountLongFundAssetLabelBinding.bind(stockLabel);

      id = R.id.tag_view;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_hold_amount;
      TextView tvHoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldAmount == null) {
        break missingId;
      }

      id = R.id.tv_hold_proportion;
      TextView tvHoldProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldProportion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (four label bindings, four TextViews),
      // so the order must match the constructor's exactly; a swap still compiles.
      return new FragmentAccountLongFundItemConfigV2Binding((LinearLayout) rootView, binding_bondLabel, binding_cashLabel, binding_otherLabel, pieChart, riskPreferenceLayout, riskTag, rvConfigTab, rvHolding, rvRisk, binding_stockLabel, tagView, tvAmount, tvHoldAmount, tvHoldProportion, tvTitle);
    }
    // For example, if pie_chart alone is missing, the three label bindings already built are
    // discarded and the message ends in id/pie_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
