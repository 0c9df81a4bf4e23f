package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader;
import com.brivarex.fintechapp.journey.leek.view.AlignTextView;
import com.brivarex.fintechapp.journey.planning.view.BannerLevelPersonView;
import com.brivarex.fintechapp.journey.planning.view.StarPlanerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of fragment_plan_newcustomer so callers skip repeated
 * lookups. Every field is set once in the constructor and never reassigned, and bind() never
 * builds an instance with any view absent.
 */
public final class FragmentPlanNewcustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerLevelPersonView bannerLevelPerson;

  @NonNull
  public final Button btnGoPlanNoStar;

  @NonNull
  public final ConstraintLayout clUnloginTopBar;

  @NonNull
  public final CommonRefreshHeader commonRefresh;

  @NonNull
  public final Group groupLevelDoThing;

  /**
   * This is the binding of an included layout, not a plain view; the views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeSkeletonDiagramBinding includeSkeletonDiagram;

  @NonNull
  public final ImageView ivBottomAd;

  @NonNull
  public final ImageView ivNoStar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout rlPlanerApp;

  @NonNull
  public final RecyclerView rvPerLevelDo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLifeStateDesc;

  @NonNull
  public final TextView tvLifeStateName;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMoreMoney;

  @NonNull
  public final AlignTextView tvSubTitle;

  @NonNull
  public final View viewBgLevelThings;

  @NonNull
  public final View viewGuideLine;

  @NonNull
  public final StarPlanerView viewStartPlaner;

  /**
   * Private, so instances come only from bind(), which has already checked every argument against
   * null.
   */
  @NonNull
  public final TextView flowTextView;

  @NonNull
  public final ImageView ivPlanGarden;

  @NonNull
  public final TextView levelStageDesc;

  @NonNull
  public final TextView levelStageTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlIdentifyIbanTips;

  @NonNull
  public final View rllPlanningBanner;

  @NonNull
  public final RecyclerView rvLevelStageThing;

  @NonNull
  public final RecyclerView rvStartPlan;

  @NonNull
  public final View statusBarRl;

  @NonNull
  public final View topBarRl;

  @NonNull
  public final TextView tvTopChange;

  private FragmentPlanNewcustomerBinding(@NonNull FrameLayout rootView,
      @NonNull BannerLevelPersonView bannerLevelPerson, @NonNull Button btnGoPlanNoStar,
      @NonNull ConstraintLayout clUnloginTopBar, @NonNull CommonRefreshHeader commonRefresh,
      @NonNull Group groupLevelDoThing, @NonNull IncludeSkeletonDiagramBinding includeSkeletonDiagram,
      @NonNull ImageView ivBottomAd, @NonNull ImageView ivNoStar, @NonNull ImageView ivTopBg,
      @NonNull RelativeLayout rlPlanerApp, @NonNull RecyclerView rvPerLevelDo,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvGo, @NonNull TextView tvLifeStateDesc, @NonNull TextView tvLifeStateName,
      @NonNull TextView tvMainTitle, @NonNull TextView tvMoreMoney, @NonNull AlignTextView tvSubTitle,
      @NonNull View viewBgLevelThings, @NonNull View viewGuideLine,
      @NonNull StarPlanerView viewStartPlaner,
      @NonNull TextView flowTextView,
      @NonNull ImageView ivPlanGarden,
      @NonNull TextView levelStageDesc,
      @NonNull TextView levelStageTitle,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlIdentifyIbanTips,
      @NonNull View rllPlanningBanner,
      @NonNull RecyclerView rvLevelStageThing,
      @NonNull RecyclerView rvStartPlan,
      @NonNull View statusBarRl,
      @NonNull View topBarRl,
      @NonNull TextView tvTopChange) {
    this.flowTextView = flowTextView;
    this.ivPlanGarden = ivPlanGarden;
    this.levelStageDesc = levelStageDesc;
    this.levelStageTitle = levelStageTitle;
    this.refreshLayout = refreshLayout;
    this.rlIdentifyIbanTips = rlIdentifyIbanTips;
    this.rllPlanningBanner = rllPlanningBanner;
    this.rvLevelStageThing = rvLevelStageThing;
    this.rvStartPlan = rvStartPlan;
    this.statusBarRl = statusBarRl;
    this.topBarRl = topBarRl;
    this.tvTopChange = tvTopChange;
    this.rootView = rootView;
    this.bannerLevelPerson = bannerLevelPerson;
    this.btnGoPlanNoStar = btnGoPlanNoStar;
    this.clUnloginTopBar = clUnloginTopBar;
    this.commonRefresh = commonRefresh;
    this.groupLevelDoThing = groupLevelDoThing;
    this.includeSkeletonDiagram = includeSkeletonDiagram;
    this.ivBottomAd = ivBottomAd;
    this.ivNoStar = ivNoStar;
    this.ivTopBg = ivTopBg;
    this.rlPlanerApp = rlPlanerApp;
    this.rvPerLevelDo = rvPerLevelDo;
    this.nestedScrollView = nestedScrollView;
    this.smartRefresh = smartRefresh;
    this.tvGo = tvGo;
    this.tvLifeStateDesc = tvLifeStateDesc;
    this.tvLifeStateName = tvLifeStateName;
    this.tvMainTitle = tvMainTitle;
    this.tvMoreMoney = tvMoreMoney;
    this.tvSubTitle = tvSubTitle;
    this.viewBgLevelThings = viewBgLevelThings;
    this.viewGuideLine = viewGuideLine;
    this.viewStartPlaner = viewStartPlaner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, so
   * the layout params written on the root in XML are dropped.
   */
  @NonNull
  public static FragmentPlanNewcustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. Attaching is done
   * separately afterward: passing false keeps inflate() returning the new root, not the parent.
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPlanNewcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_newcustomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanNewcustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception below.
    int id;
    // One break from any lookup jumps past the return to the throw below. For that to name the
    // right view, id has to be assigned before each lookup, never after.
    missingId: {
      id = R.id.banner_level_person;
      // The search runs over the views below rootView, so an ID set on rootView itself is not
      // matched here.
      BannerLevelPersonView bannerLevelPerson = ViewBindings.findChildViewById(rootView, id);
      if (bannerLevelPerson == null) {
        break missingId;
      }

      id = R.id.btn_go_plan_no_star;
      Button btnGoPlanNoStar = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPlanNoStar == null) {
        break missingId;
      }

      id = R.id.cl_unlogin_top_bar;
      ConstraintLayout clUnloginTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clUnloginTopBar == null) {
        break missingId;
      }

      id = R.id.commonRefresh;
      CommonRefreshHeader commonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commonRefresh == null) {
        break missingId;
      }

      id = R.id.group_level_do_thing;
      Group groupLevelDoThing = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelDoThing == null) {
        break missingId;
      }

      id = R.id.include_skeleton_diagram;
      View includeSkeletonDiagram = ViewBindings.findChildViewById(rootView, id);
      if (includeSkeletonDiagram == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves from here, before any of the views after it are
      // checked.
      IncludeSkeletonDiagramBinding binding_includeSkeletonDiagram = IncludeSkeletonDiagramBinding.bind(includeSkeletonDiagram);

      id = R.id.iv_bottom_ad;
      ImageView ivBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAd == null) {
        break missingId;
      }

      id = R.id.iv_no_star;
      ImageView ivNoStar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStar == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rl_planer_app;
      RelativeLayout rlPlanerApp = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanerApp == null) {
        break missingId;
      }

      id = R.id.rv_per_level_do;
      RecyclerView rvPerLevelDo = ViewBindings.findChildViewById(rootView, id);
      if (rvPerLevelDo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_life_state_desc;
      TextView tvLifeStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_life_state_name;
      TextView tvLifeStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStateName == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_money;
      TextView tvMoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMoney == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AlignTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_level_things;
      View viewBgLevelThings = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLevelThings == null) {
        break missingId;
      }

      id = R.id.view_guide_line;
      View viewGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideLine == null) {
        break missingId;
      }

      id = R.id.view_start_planer;
      StarPlanerView viewStartPlaner = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPlaner == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout. Any other root type fails this cast with
      // ClassCastException, and only after every lookup has passed.
      id = R.id.flow_text_view;
      TextView flowTextView = ViewBindings.findChildViewById(rootView, id);
      if (flowTextView == null) {
        break missingId;
      }

      id = R.id.iv_plan_garden;
      ImageView ivPlanGarden = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanGarden == null) {
        break missingId;
      }

      id = R.id.level_stage_desc;
      TextView levelStageDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelStageDesc == null) {
        break missingId;
      }

      id = R.id.level_stage_title;
      TextView levelStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelStageTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_identify_iban_tips;
      RelativeLayout rlIdentifyIbanTips = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentifyIbanTips == null) {
        break missingId;
      }

      id = R.id.rll_planning_banner;
      View rllPlanningBanner = ViewBindings.findChildViewById(rootView, id);
      if (rllPlanningBanner == null) {
        break missingId;
      }

      id = R.id.rv_level_stage_thing;
      RecyclerView rvLevelStageThing = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelStageThing == null) {
        break missingId;
      }

      id = R.id.rv_start_plan;
      RecyclerView rvStartPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvStartPlan == null) {
        break missingId;
      }

      id = R.id.status_bar_rl;
      View statusBarRl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarRl == null) {
        break missingId;
      }

      id = R.id.top_bar_rl;
      View topBarRl = ViewBindings.findChildViewById(rootView, id);
      if (topBarRl == null) {
        break missingId;
      }

      id = R.id.tv_top_change;
      TextView tvTopChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChange == null) {
        break missingId;
      }

      return new FragmentPlanNewcustomerBinding((FrameLayout) rootView, bannerLevelPerson,
          btnGoPlanNoStar, clUnloginTopBar, commonRefresh, groupLevelDoThing,
          binding_includeSkeletonDiagram, ivBottomAd, ivNoStar, ivTopBg, rlPlanerApp, rvPerLevelDo,
          nestedScrollView, smartRefresh, tvGo, tvLifeStateDesc, tvLifeStateName, tvMainTitle,
          tvMoreMoney, tvSubTitle, viewBgLevelThings, viewGuideLine, viewStartPlaner, flowTextView, ivPlanGarden, levelStageDesc, levelStageTitle, refreshLayout, rlIdentifyIbanTips, rllPlanningBanner, rvLevelStageThing, rvStartPlan, statusBarRl, topBarRl, tvTopChange);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.brivarex.fintechapp.journey:id/tv_go" when tv_go is the first view missing. Throwing here
    // means callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
