/*
 * Binds the views of the item_stock_bond_account_asset_details_head layout to typed fields, so
 * callers can reach them without their own lookups. Callers use inflate, which builds the view
 * tree and hands its root to bind, or they call bind directly on a tree that already exists. bind
 * looks up each required child by ID and wraps the included yellow title section in its own
 * binding. It builds an instance only once every lookup has succeeded. An instance holds only
 * these view references, which the constructor sets once and nothing changes afterward.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public final class ItemStockBondAccountAssetDetailsHeadBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same view passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final RelativeLayout totalMoneyLayout;

  @NonNull
  public final RelativeLayout assetFlowLayout;

  /**
   * This is a binding object, not a view. IncludeYellowItemDetailTitleBinding.bind built it from
   * the included child, so its own fields reach the views inside that section.
   */
  @NonNull
  public final IncludeYellowItemDetailTitleBinding includeYellowTitle;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final LinearLayoutCompat middleLayout;

  @NonNull
  public final LinearLayout yellowLineLayout;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView accumulateIncomeText;

  @NonNull
  public final TextView accumulateIncomeValueText;

  @NonNull
  public final TextView assetFlowText;

  @NonNull
  public final TextView assetImText;

  @NonNull
  public final TextView cashDividendText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView investmentText;

  @NonNull
  public final TextView lookAllText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView middleValueText;

  @NonNull
  public final TextView noteText;

  /**
   * Typed as MoneyTextView rather than TextView, so the layout must use that widget under
   * tv_retirement_pension.
   */
  @NonNull
  public final MoneyTextView retirementPensionText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView totalMoneyValueText;

  /**
   * A plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null;
   * the constructor just stores them.
   */
  private ItemStockBondAccountAssetDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull RelativeLayout totalMoneyLayout,
      @NonNull RelativeLayout assetFlowLayout,
      @NonNull IncludeYellowItemDetailTitleBinding includeYellowTitle,
      @NonNull ViewPager bannerPager, @NonNull IndicatorView bannerIndicator,
      @NonNull LinearLayoutCompat middleLayout, @NonNull LinearLayout yellowLineLayout,
      @NonNull TextView bonusText, @NonNull TextView accumulateIncomeText,
      @NonNull TextView accumulateIncomeValueText, @NonNull TextView assetFlowText,
      @NonNull TextView assetImText, @NonNull TextView cashDividendText,
      @NonNull TextView editText, @NonNull TextView investmentText, @NonNull TextView lookAllText,
      @NonNull TextView middleText, @NonNull TextView middleValueText, @NonNull TextView noteText,
      @NonNull MoneyTextView retirementPensionText, @NonNull TextView totalMoneyText,
      @NonNull TextView totalMoneyValueText, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.totalMoneyLayout = totalMoneyLayout;
    this.assetFlowLayout = assetFlowLayout;
    this.includeYellowTitle = includeYellowTitle;
    this.bannerPager = bannerPager;
    this.bannerIndicator = bannerIndicator;
    this.middleLayout = middleLayout;
    this.yellowLineLayout = yellowLineLayout;
    this.bonusText = bonusText;
    this.accumulateIncomeText = accumulateIncomeText;
    this.accumulateIncomeValueText = accumulateIncomeValueText;
    this.assetFlowText = assetFlowText;
    this.assetImText = assetImText;
    this.cashDividendText = cashDividendText;
    this.editText = editText;
    this.investmentText = investmentText;
    this.lookAllText = lookAllText;
    this.middleText = middleText;
    this.middleValueText = middleValueText;
    this.noteText = noteText;
    this.retirementPensionText = retirementPensionText;
    this.totalMoneyText = totalMoneyText;
    this.totalMoneyValueText = totalMoneyValueText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockBondAccountAssetDetailsHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container; callers must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBondAccountAssetDetailsHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a given parent still
    // supplies the root's layout params; any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_stock_bond_account_asset_details_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Every path ends in bind, so a layout that lacks any required ID fails at inflation time
    // rather than on first use.
    return bind(root);
  }

  @NonNull
  public static ItemStockBondAccountAssetDetailsHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The label lets a failed lookup jump past the return to the error code while id still holds
    // the ID that failed. For example, if banner_rl is found but cl_total_money is not, the break
    // leaves id equal to R.id.cl_total_money, and the message names that entry.
    missingId: {
      id = R.id.banner_rl;
      // findChildViewById returns null, rather than throwing, when no view under the root has this
      // ID.
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cl_total_money;
      RelativeLayout totalMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyLayout == null) {
        break missingId;
      }

      id = R.id.cl_tv_asset_flow;
      RelativeLayout assetFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetFlowLayout == null) {
        break missingId;
      }

      id = R.id.include_yellow_ll;
      // The include is fetched as a plain View because only its root is needed here; the nested
      // binding resolves the views inside it.
      View includeYellowTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeYellowTitle == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves bind at once, before iv_banner and the later
      // IDs are looked up.
      IncludeYellowItemDetailTitleBinding binding_includeYellowTitle = IncludeYellowItemDetailTitleBinding.bind(includeYellowTitle);

      id = R.id.iv_banner;
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.iv_banner_indicator;
      IndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayoutCompat middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.ll_yellow_line;
      LinearLayout yellowLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (yellowLineLayout == null) {
        break missingId;
      }

      id = R.id.tv_a_bonus;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.tv_accumulate_income;
      TextView accumulateIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (accumulateIncomeText == null) {
        break missingId;
      }

      id = R.id.tv_accumulate_income_value;
      TextView accumulateIncomeValueText = ViewBindings.findChildViewById(rootView, id);
      if (accumulateIncomeValueText == null) {
        break missingId;
      }

      id = R.id.tv_asset_flow;
      TextView assetFlowText = ViewBindings.findChildViewById(rootView, id);
      if (assetFlowText == null) {
        break missingId;
      }

      id = R.id.tv_asset_im;
      TextView assetImText = ViewBindings.findChildViewById(rootView, id);
      if (assetImText == null) {
        break missingId;
      }

      id = R.id.tv_cash_dividend;
      TextView cashDividendText = ViewBindings.findChildViewById(rootView, id);
      if (cashDividendText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      TextView investmentText = ViewBindings.findChildViewById(rootView, id);
      if (investmentText == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView lookAllText = ViewBindings.findChildViewById(rootView, id);
      if (lookAllText == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.tv_middle_value;
      TextView middleValueText = ViewBindings.findChildViewById(rootView, id);
      if (middleValueText == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tv_retirement_pension;
      // The typed local variable forces a cast on the returned view. A child with this ID that is
      // not a MoneyTextView therefore throws ClassCastException instead of breaking to the
      // missing-view error.
      MoneyTextView retirementPensionText = ViewBindings.findChildViewById(rootView, id);
      if (retirementPensionText == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_total_money_value;
      TextView totalMoneyValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyValueText == null) {
        break missingId;
      }

      id = R.id.view_background;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast assumes the layout's top element is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ItemStockBondAccountAssetDetailsHeadBinding((LinearLayout) rootView, bannerLayout,
          totalMoneyLayout, assetFlowLayout, binding_includeYellowTitle, bannerPager, bannerIndicator,
          middleLayout, yellowLineLayout, bonusText, accumulateIncomeText, accumulateIncomeValueText,
          assetFlowText, assetImText, cashDividendText, editText, investmentText, lookAllText,
          middleText, middleValueText, noteText, retirementPensionText, totalMoneyText,
          totalMoneyValueText, backgroundView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. For an unknown ID it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the one type thrown for any missing view, and its message carries
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
