/*
 * Holds direct references to the views of the fragment_home layout so callers can reach them
 * without repeated id lookups. Both inflate overloads create the layout and hand its root to bind,
 * and bind can also be called alone on a view inflated elsewhere. bind looks up each required view
 * by id in a fixed order, wraps every included sub-layout in that layout's own binding, and only
 * then calls the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so a returned instance never holds a view that
 * was not found. Every field is final and set once in the constructor, and the object keeps no
 * other state.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.IndicatorView;
import com.brivarex.fintechapp.journey.common.widget.SignViewPager;
import com.brivarex.fintechapp.journey.home.view.CutInLayout;
import com.brivarex.fintechapp.journey.home.view.GifHeader;
import com.brivarex.fintechapp.journey.home.view.newhome.HomeBankFeaturedRV;
import com.brivarex.fintechapp.journey.home.view.newhome.HomeFeedsRV;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing ViewBinding lets code that works with any binding reach the root through getRoot()
 * without knowing this concrete type.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot(). bind casts the view it
   * receives to ConstraintLayout only after every lookup succeeds, so a root of another type
   * throws ClassCastException at that point rather than a missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HomeBankFeaturedRV bankFeaturedRv;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTopPic;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout cpRlContainer;

  @NonNull
  public final CardView cvKingKongIndicator;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final GifHeader gifHeader;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final HomeFeedsRV homeRV;

  @NonNull
  public final GifImageView imgBg;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgTopNoData;

  /**
   * This is a binding for an included sub-layout, not a raw view. bind finds the include's root by
   * id and passes it to that layout's own bind, so views inside the include are reached through
   * this object's fields. The seven include fields that follow work the same way.
   */
  @NonNull
  public final ViewHomeBankSelectBinding includeHomeBankSelect;

  @NonNull
  public final IncludeHomeCmsVideoBinding includeHomeCmsVideo;

  @NonNull
  public final IncludeHomeHsbcRecommendBinding includeHomeHsbcRecommend;

  /**
   * Unlike its neighbours, this field drops the include prefix that its id carries. Searching the
   * code by the id's name will not find the field.
   */
  @NonNull
  public final IncludeHomeHsbcWatchBinding homeHsbcWatch;

  @NonNull
  public final IncludeHotTopicBinding includeHotTopic;

  @NonNull
  public final IncludeNewHomeTopBinding includeNavigation;

  @NonNull
  public final IncludeSkeletonDiagramBinding includeSkeletonDiagram;

  @NonNull
  public final ItemMorningVoiceBinding includeVoiceMorningUp;

  /**
   * ivMask and maskImage are two separate ImageView fields bound to different ids, ivMask and
   * mask_image. They are not the same view.
   */
  @NonNull
  public final ImageView ivMask;

  /**
   * kingKongBg, rlKingKong, vpKingKong, kingKong and the king-kong indicator views are each bound
   * to their own id. Each of them must exist for bind to succeed.
   */
  @NonNull
  public final View kingKongBg;

  /**
   * This is one of four IndicatorView fields, together with llVpHomeIndicator, llIndicator and
   * indicator. Each is bound to its own id, so choose among them by id, not by type.
   */
  @NonNull
  public final IndicatorView llHotInsuranceIndicator;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final IndicatorView llVpHomeIndicator;

  @NonNull
  public final ConstraintLayout rlHotInsurance;

  @NonNull
  public final RelativeLayout rlKingKong;

  @NonNull
  public final RelativeLayout rlVpHome;

  /**
   * This field is bound to R.id.rl_vp_top, so the field name and the id name differ.
   */
  @NonNull
  public final CutInLayout vpTop;

  @NonNull
  public final FrameLayout secondFloorContent;

  /**
   * This is one of two SmartRefreshLayout fields. srl comes from R.id.srl and smartRefresh from
   * R.id.smart_refresh, and since a view carries a single id, they are different views.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvHotInsuranceTitle;

  @NonNull
  public final TextView tvTelegraphAgreement;

  @NonNull
  public final TextView tvWealthService;

  /**
   * twoLevelHeader (type TwoLevelHeader, id twoLevelHeader) and headerTwoLevel (a plain View, id
   * header_two_level) are separate lookups of different views.
   */
  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final View viewFeedsPlaceHolder;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewKingKongIndicator;

  @NonNull
  public final View viewTopNoData;

  @NonNull
  public final ViewPager vpHome;

  @NonNull
  public final ViewPager vpHotInsurance;

  @NonNull
  public final SignViewPager vpKingKong;

  /**
   * This is a ViewStub placeholder, and so is vsLoginPrompt. Once a stub is inflated it takes
   * itself out of the view hierarchy, so from then on this reference points at a detached stub,
   * and the inflated content has to be reached another way.
   */
  @NonNull
  public final ViewStub vsLoginGuide;

  @NonNull
  public final ViewStub vsLoginPrompt;

  /**
   * The capitalised field name is kept as it stands; the field maps to R.id.balance_layout.
   */
  @NonNull
  public final LinearLayout BalanceLayout;

  @NonNull
  public final ViewPager bottomViewPager;

  @NonNull
  public final LinearLayout headBottomLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat headLayout;

  @NonNull
  public final View headerTwoLevel;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgTvBg;

  @NonNull
  public final TextView importantContentTxt;

  @NonNull
  public final ImageView importantIc;

  @NonNull
  public final View kingKong;

  @NonNull
  public final LinearLayout llChildEducation;

  @NonNull
  public final LinearLayout llEvents;

  @NonNull
  public final LinearLayout llEventsTitle;

  @NonNull
  public final LinearLayout llFamilyProtection;

  @NonNull
  public final IndicatorView llIndicator;

  @NonNull
  public final LinearLayout llMoreTools;

  @NonNull
  public final LinearLayout llRetirementPlanning;

  @NonNull
  public final LinearLayout llWealthExperience;

  @NonNull
  public final TextView marketAutoLoadDateTxt;

  @NonNull
  public final TextView marketCountDateTxt;

  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final com.brivarex.fintechapp.journey.find.view.TelegraphListView rvTelegraph;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabTelegraph;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvMoreEvents;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final IndicatorView indicator;

  /**
   * The constructor takes every view positionally and only assigns fields. Many parameters share a
   * type (TextView, ImageView, LinearLayout, View), so swapping two in the call from bind still
   * compiles but wires fields to the wrong views. When adding a view, keep the parameter list, the
   * argument list in bind and the field list in step.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull HomeBankFeaturedRV bankFeaturedRv, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clTopPic, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout cpRlContainer, @NonNull CardView cvKingKongIndicator,
      @NonNull ClassicsFooter footer, @NonNull GifHeader gifHeader, @NonNull Banner homeBanner,
      @NonNull HomeFeedsRV homeRV, @NonNull GifImageView imgBg, @NonNull ImageView imgTop,
      @NonNull ImageView imgTopNoData, @NonNull ViewHomeBankSelectBinding includeHomeBankSelect,
      @NonNull IncludeHomeCmsVideoBinding includeHomeCmsVideo,
      @NonNull IncludeHomeHsbcRecommendBinding includeHomeHsbcRecommend,
      @NonNull IncludeHomeHsbcWatchBinding homeHsbcWatch,
      @NonNull IncludeHotTopicBinding includeHotTopic,
      @NonNull IncludeNewHomeTopBinding includeNavigation,
      @NonNull IncludeSkeletonDiagramBinding includeSkeletonDiagram,
      @NonNull ItemMorningVoiceBinding includeVoiceMorningUp, @NonNull ImageView ivMask,
      @NonNull View kingKongBg, @NonNull IndicatorView llHotInsuranceIndicator,
      @NonNull LinearLayout llTopView, @NonNull IndicatorView llVpHomeIndicator,
      @NonNull ConstraintLayout rlHotInsurance, @NonNull RelativeLayout rlKingKong,
      @NonNull RelativeLayout rlVpHome, @NonNull CutInLayout vpTop,
      @NonNull FrameLayout secondFloorContent, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvHotInsuranceTitle, @NonNull TextView tvTelegraphAgreement,
      @NonNull TextView tvWealthService, @NonNull TwoLevelHeader twoLevelHeader,
      @NonNull View viewFeedsPlaceHolder, @NonNull ViewFlipper viewFlipper,
      @NonNull View viewKingKongIndicator, @NonNull View viewTopNoData,
      @NonNull ViewPager vpHome, @NonNull ViewPager vpHotInsurance,
      @NonNull SignViewPager vpKingKong, @NonNull ViewStub vsLoginGuide,
      @NonNull ViewStub vsLoginPrompt,
      @NonNull LinearLayout BalanceLayout,
      @NonNull ViewPager bottomViewPager,
      @NonNull LinearLayout headBottomLayout,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat headLayout,
      @NonNull View headerTwoLevel,
      @NonNull ImageView imgAvatar,
      @NonNull ImageView imgTvBg,
      @NonNull TextView importantContentTxt,
      @NonNull ImageView importantIc,
      @NonNull View kingKong,
      @NonNull LinearLayout llChildEducation,
      @NonNull LinearLayout llEvents,
      @NonNull LinearLayout llEventsTitle,
      @NonNull LinearLayout llFamilyProtection,
      @NonNull IndicatorView llIndicator,
      @NonNull LinearLayout llMoreTools,
      @NonNull LinearLayout llRetirementPlanning,
      @NonNull LinearLayout llWealthExperience,
      @NonNull TextView marketAutoLoadDateTxt,
      @NonNull TextView marketCountDateTxt,
      @NonNull ImageView maskImage,
      @NonNull com.brivarex.fintechapp.journey.find.view.TelegraphListView rvTelegraph,
      @NonNull SmartRefreshLayout smartRefresh,
      @NonNull com.google.android.material.tabs.TabLayout tabTelegraph,
      @NonNull TextView tvData,
      @NonNull TextView tvGreetings,
      @NonNull TextView tvMoreEvents,
      @NonNull TextView tvWeek,
      @NonNull IndicatorView indicator) {
    // The assignments run in a different order from the parameters, which has no effect because
    // each statement only stores one reference.
    this.indicator = indicator;
    this.BalanceLayout = BalanceLayout;
    this.bottomViewPager = bottomViewPager;
    this.headBottomLayout = headBottomLayout;
    this.headLayout = headLayout;
    this.headerTwoLevel = headerTwoLevel;
    this.imgAvatar = imgAvatar;
    this.imgTvBg = imgTvBg;
    this.importantContentTxt = importantContentTxt;
    this.importantIc = importantIc;
    this.kingKong = kingKong;
    this.llChildEducation = llChildEducation;
    this.llEvents = llEvents;
    this.llEventsTitle = llEventsTitle;
    this.llFamilyProtection = llFamilyProtection;
    this.llIndicator = llIndicator;
    this.llMoreTools = llMoreTools;
    this.llRetirementPlanning = llRetirementPlanning;
    this.llWealthExperience = llWealthExperience;
    this.marketAutoLoadDateTxt = marketAutoLoadDateTxt;
    this.marketCountDateTxt = marketCountDateTxt;
    this.maskImage = maskImage;
    this.rvTelegraph = rvTelegraph;
    this.smartRefresh = smartRefresh;
    this.tabTelegraph = tabTelegraph;
    this.tvData = tvData;
    this.tvGreetings = tvGreetings;
    this.tvMoreEvents = tvMoreEvents;
    this.tvWeek = tvWeek;
    this.rootView = rootView;
    this.appbar = appbar;
    this.bankFeaturedRv = bankFeaturedRv;
    this.clParent = clParent;
    this.clTopPic = clTopPic;
    this.coordinator = coordinator;
    this.cpRlContainer = cpRlContainer;
    this.cvKingKongIndicator = cvKingKongIndicator;
    this.footer = footer;
    this.gifHeader = gifHeader;
    this.homeBanner = homeBanner;
    this.homeRV = homeRV;
    this.imgBg = imgBg;
    this.imgTop = imgTop;
    this.imgTopNoData = imgTopNoData;
    this.includeHomeBankSelect = includeHomeBankSelect;
    this.includeHomeCmsVideo = includeHomeCmsVideo;
    this.includeHomeHsbcRecommend = includeHomeHsbcRecommend;
    this.homeHsbcWatch = homeHsbcWatch;
    this.includeHotTopic = includeHotTopic;
    this.includeNavigation = includeNavigation;
    this.includeSkeletonDiagram = includeSkeletonDiagram;
    this.includeVoiceMorningUp = includeVoiceMorningUp;
    this.ivMask = ivMask;
    this.kingKongBg = kingKongBg;
    this.llHotInsuranceIndicator = llHotInsuranceIndicator;
    this.llTopView = llTopView;
    this.llVpHomeIndicator = llVpHomeIndicator;
    this.rlHotInsurance = rlHotInsurance;
    this.rlKingKong = rlKingKong;
    this.rlVpHome = rlVpHome;
    this.vpTop = vpTop;
    this.secondFloorContent = secondFloorContent;
    this.srl = srl;
    this.tvHotInsuranceTitle = tvHotInsuranceTitle;
    this.tvTelegraphAgreement = tvTelegraphAgreement;
    this.tvWealthService = tvWealthService;
    this.twoLevelHeader = twoLevelHeader;
    this.viewFeedsPlaceHolder = viewFeedsPlaceHolder;
    this.viewFlipper = viewFlipper;
    this.viewKingKongIndicator = viewKingKongIndicator;
    this.viewTopNoData = viewTopNoData;
    this.vpHome = vpHome;
    this.vpHotInsurance = vpHotInsurance;
    this.vpKingKong = vpKingKong;
    this.vsLoginGuide = vsLoginGuide;
    this.vsLoginPrompt = vsLoginPrompt;
  }

  /**
   * Returns the same ConstraintLayout that bind received. When inflate is called with
   * attachToParent true, this is the child that was added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent. The layout's root layout_* attributes are then not resolved
   * against any container, and the view is returned detached for the caller to place.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so inflate returns
    // the layout's own root, which is what bind needs. A non-null parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a view is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can be used directly on a view inflated elsewhere, provided its root is a ConstraintLayout
   * that contains every id listed below. The first lookup that returns null ends the search.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block: each break missingId jumps past the return to the throw below, with id
    // still holding the value set just before the failed lookup. For example, if appbar and
    // bankFeaturedRv are found but cl_parent is not, id equals R.id.cl_parent when the block is
    // left.
    missingId: {
      // The order of lookups decides which id is reported when several are missing; only the first
      // one in this sequence is named.
      id = R.id.appbar;
      // findChildViewById is generic, so assigning its result to the declared type performs a
      // cast. A view of the wrong type at an id throws ClassCastException instead of the
      // missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under rootView carries this id. The break skips every later
      // lookup.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bankFeaturedRv;
      HomeBankFeaturedRV bankFeaturedRv = ViewBindings.findChildViewById(rootView, id);
      if (bankFeaturedRv == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cl_top_pic;
      ConstraintLayout clTopPic = ViewBindings.findChildViewById(rootView, id);
      if (clTopPic == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.cpRlContainer;
      RelativeLayout cpRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpRlContainer == null) {
        break missingId;
      }

      id = R.id.cv_king_kong_indicator;
      CardView cvKingKongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvKingKongIndicator == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gifHeader;
      GifHeader gifHeader = ViewBindings.findChildViewById(rootView, id);
      if (gifHeader == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeRV;
      HomeFeedsRV homeRV = ViewBindings.findChildViewById(rootView, id);
      if (homeRV == null) {
        break missingId;
      }

      id = R.id.img_bg;
      GifImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_top_no_data;
      ImageView imgTopNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgTopNoData == null) {
        break missingId;
      }

      id = R.id.include_home_bank_select;
      View includeHomeBankSelect = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeBankSelect == null) {
        break missingId;
      }
      // Include roots are looked up as a plain View and then passed to the sub-layout's bind. That
      // bind checks the include's own views and can throw its own exception before the later ids
      // here are tried.
      ViewHomeBankSelectBinding binding_includeHomeBankSelect = ViewHomeBankSelectBinding.bind(includeHomeBankSelect);

      id = R.id.include_home_cms_video;
      View includeHomeCmsVideo = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeCmsVideo == null) {
        break missingId;
      }
      IncludeHomeCmsVideoBinding binding_includeHomeCmsVideo = IncludeHomeCmsVideoBinding.bind(includeHomeCmsVideo);

      id = R.id.include_home_hsbc_recommend;
      View includeHomeHsbcRecommend = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeHsbcRecommend == null) {
        break missingId;
      }
      IncludeHomeHsbcRecommendBinding binding_includeHomeHsbcRecommend = IncludeHomeHsbcRecommendBinding.bind(includeHomeHsbcRecommend);

      id = R.id.include_home_hsbc_watch;
      View homeHsbcWatch = ViewBindings.findChildViewById(rootView, id);
      if (homeHsbcWatch == null) {
        break missingId;
      }
      IncludeHomeHsbcWatchBinding binding_includeHomeHsbcWatch = IncludeHomeHsbcWatchBinding.bind(homeHsbcWatch);

      id = R.id.include_hot_topic;
      View includeHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (includeHotTopic == null) {
        break missingId;
      }
      IncludeHotTopicBinding binding_includeHotTopic = IncludeHotTopicBinding.bind(includeHotTopic);

      id = R.id.include_navigation;
      View includeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (includeNavigation == null) {
        break missingId;
      }
      IncludeNewHomeTopBinding binding_includeNavigation = IncludeNewHomeTopBinding.bind(includeNavigation);

      id = R.id.include_skeleton_diagram;
      View includeSkeletonDiagram = ViewBindings.findChildViewById(rootView, id);
      if (includeSkeletonDiagram == null) {
        break missingId;
      }
      IncludeSkeletonDiagramBinding binding_includeSkeletonDiagram = IncludeSkeletonDiagramBinding.bind(includeSkeletonDiagram);

      id = R.id.include_voice_morning_up;
      View includeVoiceMorningUp = ViewBindings.findChildViewById(rootView, id);
      if (includeVoiceMorningUp == null) {
        break missingId;
      }
      ItemMorningVoiceBinding binding_includeVoiceMorningUp = ItemMorningVoiceBinding.bind(includeVoiceMorningUp);

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.king_kong_bg;
      View kingKongBg = ViewBindings.findChildViewById(rootView, id);
      if (kingKongBg == null) {
        break missingId;
      }

      id = R.id.ll_hot_insurance_indicator;
      IndicatorView llHotInsuranceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llHotInsuranceIndicator == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.ll_vp_home_indicator;
      IndicatorView llVpHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llVpHomeIndicator == null) {
        break missingId;
      }

      id = R.id.rl_hot_insurance;
      ConstraintLayout rlHotInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rlHotInsurance == null) {
        break missingId;
      }

      id = R.id.rl_king_kong;
      RelativeLayout rlKingKong = ViewBindings.findChildViewById(rootView, id);
      if (rlKingKong == null) {
        break missingId;
      }

      id = R.id.rl_vp_home;
      RelativeLayout rlVpHome = ViewBindings.findChildViewById(rootView, id);
      if (rlVpHome == null) {
        break missingId;
      }

      // The view at rl_vp_top must be a CutInLayout for this assignment to succeed.
      id = R.id.rl_vp_top;
      CutInLayout vpTop = ViewBindings.findChildViewById(rootView, id);
      if (vpTop == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_hot_insurance_title;
      TextView tvHotInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_telegraph_agreement;
      TextView tvTelegraphAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegraphAgreement == null) {
        break missingId;
      }

      id = R.id.tv_wealth_service;
      TextView tvWealthService = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthService == null) {
        break missingId;
      }

      id = R.id.twoLevelHeader;
      TwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      id = R.id.viewFeedsPlaceHolder;
      View viewFeedsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedsPlaceHolder == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_king_kong_indicator;
      View viewKingKongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewKingKongIndicator == null) {
        break missingId;
      }

      id = R.id.view_top_no_data;
      View viewTopNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewTopNoData == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      id = R.id.vp_hot_insurance;
      ViewPager vpHotInsurance = ViewBindings.findChildViewById(rootView, id);
      if (vpHotInsurance == null) {
        break missingId;
      }

      id = R.id.vp_king_kong;
      SignViewPager vpKingKong = ViewBindings.findChildViewById(rootView, id);
      if (vpKingKong == null) {
        break missingId;
      }

      // A root whose stub has already been inflated no longer contains the stub, so bind fails at
      // this step. Bind before either stub is inflated.
      id = R.id.vs_login_guide;
      ViewStub vsLoginGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsLoginGuide == null) {
        break missingId;
      }

      id = R.id.vs_login_prompt;
      ViewStub vsLoginPrompt = ViewBindings.findChildViewById(rootView, id);
      if (vsLoginPrompt == null) {
        break missingId;
      }

      // The ids from here to the end are required just like the ones above, so a root lacking any
      // of them, for example balance_layout, makes bind throw.
      id = R.id.balance_layout;
      LinearLayout BalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (BalanceLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view_pager;
      ViewPager bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }

      id = R.id.head_bottom_layout;
      LinearLayout headBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (headBottomLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      androidx.appcompat.widget.LinearLayoutCompat headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.header_two_level;
      View headerTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (headerTwoLevel == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_tv_bg;
      ImageView imgTvBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTvBg == null) {
        break missingId;
      }

      id = R.id.important_content_txt;
      TextView importantContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (importantContentTxt == null) {
        break missingId;
      }

      id = R.id.important_ic;
      ImageView importantIc = ViewBindings.findChildViewById(rootView, id);
      if (importantIc == null) {
        break missingId;
      }

      id = R.id.king_kong;
      View kingKong = ViewBindings.findChildViewById(rootView, id);
      if (kingKong == null) {
        break missingId;
      }

      id = R.id.ll_child_education;
      LinearLayout llChildEducation = ViewBindings.findChildViewById(rootView, id);
      if (llChildEducation == null) {
        break missingId;
      }

      id = R.id.ll_events;
      LinearLayout llEvents = ViewBindings.findChildViewById(rootView, id);
      if (llEvents == null) {
        break missingId;
      }

      id = R.id.ll_events_title;
      LinearLayout llEventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEventsTitle == null) {
        break missingId;
      }

      id = R.id.ll_family_protection;
      LinearLayout llFamilyProtection = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyProtection == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      IndicatorView llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_more_tools;
      LinearLayout llMoreTools = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTools == null) {
        break missingId;
      }

      id = R.id.ll_retirement_planning;
      LinearLayout llRetirementPlanning = ViewBindings.findChildViewById(rootView, id);
      if (llRetirementPlanning == null) {
        break missingId;
      }

      id = R.id.ll_wealth_experience;
      LinearLayout llWealthExperience = ViewBindings.findChildViewById(rootView, id);
      if (llWealthExperience == null) {
        break missingId;
      }

      id = R.id.market_auto_load_date_txt;
      TextView marketAutoLoadDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketAutoLoadDateTxt == null) {
        break missingId;
      }

      id = R.id.market_count_date_txt;
      TextView marketCountDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketCountDateTxt == null) {
        break missingId;
      }

      id = R.id.mask_image;
      ImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.rv_telegraph;
      com.brivarex.fintechapp.journey.find.view.TelegraphListView rvTelegraph = ViewBindings.findChildViewById(rootView, id);
      if (rvTelegraph == null) {
        break missingId;
      }

      // smart_refresh is a second SmartRefreshLayout, distinct from srl above, and both are
      // required.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_telegraph;
      com.google.android.material.tabs.TabLayout tabTelegraph = ViewBindings.findChildViewById(rootView, id);
      if (tabTelegraph == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_more_events;
      TextView tvMoreEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEvents == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, every local passed to the constructor below has
      // been found.
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The root is cast
      // here, so a root that is not a ConstraintLayout throws ClassCastException only after all
      // lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appbar, bankFeaturedRv, clParent,
          clTopPic, coordinator, cpRlContainer, cvKingKongIndicator, footer, gifHeader, homeBanner,
          homeRV, imgBg, imgTop, imgTopNoData, binding_includeHomeBankSelect,
          binding_includeHomeCmsVideo, binding_includeHomeHsbcRecommend, binding_includeHomeHsbcWatch,
          binding_includeHotTopic, binding_includeNavigation, binding_includeSkeletonDiagram,
          binding_includeVoiceMorningUp, ivMask, kingKongBg, llHotInsuranceIndicator, llTopView,
          llVpHomeIndicator, rlHotInsurance, rlKingKong, rlVpHome, vpTop, secondFloorContent, srl,
          tvHotInsuranceTitle, tvTelegraphAgreement, tvWealthService, twoLevelHeader,
          viewFeedsPlaceHolder, viewFlipper, viewKingKongIndicator, viewTopNoData, vpHome,
          vpHotInsurance, vpKingKong, vsLoginGuide, vsLoginPrompt, BalanceLayout, bottomViewPager, headBottomLayout, headLayout, headerTwoLevel, imgAvatar, imgTvBg, importantContentTxt, importantIc, kingKong, llChildEducation, llEvents, llEventsTitle, llFamilyProtection, llIndicator, llMoreTools, llRetirementPlanning, llWealthExperience, marketAutoLoadDateTxt, marketCountDateTxt, maskImage, rvTelegraph, smartRefresh, tabTelegraph, tvData, tvGreetings, tvMoreEvents, tvWeek, indicator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified type/name form, ending in id/cl_parent in the example above, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
