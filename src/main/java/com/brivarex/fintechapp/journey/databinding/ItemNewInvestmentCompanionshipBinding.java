/*
 * Binds layout item_new_investment_companionship into typed fields, including two nested bindings
 * for included sub-layouts. inflate builds the view tree and hands it to bind. bind looks up each
 * id in a fixed order and turns the two include roots into their own binding objects. It stops at
 * the first missing view with a NullPointerException that names it. The root ConstraintLayout is
 * exposed both through getRoot and as rootLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ItemNewInvestmentCompanionshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundCornerImageView imageDefault;

  @NonNull
  public final ImageView imageNoData;

  /**
   * Binding for the sub-layout under id include_home_new_target, produced by that binding type's
   * own bind.
   */
  @NonNull
  public final IncludeHomeNewTargetBinding includeHomeNewTarget;

  /**
   * Binding for the sub-layout under id include_report_trend. Its field name differs from its
   * binding type, so trace it back to the layout by that id.
   */
  @NonNull
  public final IncludeHomeWealthReportFoldBinding includeReportTrend;

  @NonNull
  public final RelativeLayout investmentCompanionshipLayout;

  /**
   * Same object as root: bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout pointParent;

  @NonNull
  public final RecyclerView saveMoneyPlanList;

  /**
   * Found under id tab_rv and typed as SwipeRecyclerView, unlike the plain RecyclerView under
   * rv_save_money_plan.
   */
  @NonNull
  public final SwipeRecyclerView tabList;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView investmentCompanionshipTitle;

  @NonNull
  public final TextView topText;

  /**
   * Found under id view and typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View background;

  /**
   * Private; reached only from bind once every argument has passed its null check.
   */
  private ItemNewInvestmentCompanionshipBinding(@NonNull ConstraintLayout root,
      @NonNull RoundCornerImageView imageDefault, @NonNull ImageView imageNoData,
      @NonNull IncludeHomeNewTargetBinding includeHomeNewTarget,
      @NonNull IncludeHomeWealthReportFoldBinding includeReportTrend,
      @NonNull RelativeLayout investmentCompanionshipLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout pointParent,
      @NonNull RecyclerView saveMoneyPlanList, @NonNull SwipeRecyclerView tabList,
      @NonNull TextView bottomText, @NonNull TextView contentText,
      @NonNull TextView investmentCompanionshipTitle, @NonNull TextView topText,
      @NonNull View divider, @NonNull View background) {
    this.root = root;
    this.imageDefault = imageDefault;
    this.imageNoData = imageNoData;
    this.includeHomeNewTarget = includeHomeNewTarget;
    this.includeReportTrend = includeReportTrend;
    this.investmentCompanionshipLayout = investmentCompanionshipLayout;
    this.rootLayout = rootLayout;
    this.pointParent = pointParent;
    this.saveMoneyPlanList = saveMoneyPlanList;
    this.tabList = tabList;
    this.bottomText = bottomText;
    this.contentText = contentText;
    this.investmentCompanionshipTitle = investmentCompanionshipTitle;
    this.topText = topText;
    this.divider = divider;
    this.background = background;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewInvestmentCompanionshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewInvestmentCompanionshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards by addView, and
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_investment_companionship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewInvestmentCompanionshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.img_default;
      RoundCornerImageView imageDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      ImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.include_home_new_target;
      // The include root is looked up as a plain View first, so a missing include gets the same
      // named error as any other view.
      View includeHomeNewTarget = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeNewTarget == null) {
        break missingId;
      }
      // The include is wrapped before later ids are checked, so this nested binding is built even
      // if a later view turns out to be missing.
      IncludeHomeNewTargetBinding binding_includeHomeNewTarget = IncludeHomeNewTargetBinding.bind(includeHomeNewTarget);

      id = R.id.include_report_trend;
      View includeReportTrend = ViewBindings.findChildViewById(rootView, id);
      if (includeReportTrend == null) {
        break missingId;
      }
      IncludeHomeWealthReportFoldBinding binding_includeReportTrend = IncludeHomeWealthReportFoldBinding.bind(includeReportTrend);

      id = R.id.ll_investment_companionship;
      RelativeLayout investmentCompanionshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (investmentCompanionshipLayout == null) {
        break missingId;
      }

      // The root is taken as rootLayout with no id check, so it cannot cause the missing-view
      // error. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rl_point_parent;
      LinearLayout pointParent = ViewBindings.findChildViewById(rootView, id);
      if (pointParent == null) {
        break missingId;
      }

      id = R.id.rv_save_money_plan;
      RecyclerView saveMoneyPlanList = ViewBindings.findChildViewById(rootView, id);
      if (saveMoneyPlanList == null) {
        break missingId;
      }

      id = R.id.tab_rv;
      SwipeRecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_investment_companionship_title;
      TextView investmentCompanionshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentCompanionshipTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The field name divider maps to the id view.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // root and rootLayout both receive the same rootView.
      return new ItemNewInvestmentCompanionshipBinding((ConstraintLayout) rootView, imageDefault,
          imageNoData, binding_includeHomeNewTarget, binding_includeReportTrend,
          investmentCompanionshipLayout, rootLayout, pointParent, saveMoneyPlanList, tabList,
          bottomText, contentText, investmentCompanionshipTitle, topText, divider, background);
    }
    // Reached only through a break, with id holding the first failing lookup. For example, if
    // img_default and img_no_data resolve but include_home_new_target does not, the message names
    // include_home_new_target and neither nested binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
