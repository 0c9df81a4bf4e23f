/*
 * Holds typed references to the views of the activity_new_active_detail layout, so callers can
 * reach each widget without doing their own id lookups. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required id under the root in a fixed order. On the first
 * id it cannot find, it throws a NullPointerException naming that id, so an instance exists only
 * when every view was found. The finished object keeps the root ConstraintLayout for getRoot and
 * exposes each other view as a public final field, set once in the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.CustomIndicatorView;
import com.brivarex.fintechapp.journey.common.tools.ScrollIndicatorView;
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView;
import com.brivarex.fintechapp.journey.live.widget.ActiveDetailBannerIndicator;
import com.brivarex.fintechapp.journey.live.widget.ActiveDetailBtnStateView;
import com.brivarex.fintechapp.journey.live.widget.NewActiveGetMorePointsView;

/**
 * Instances are immutable view holders: each field is assigned once and nothing here adds
 * listeners, adapters or data, so all behaviour on these views comes from callers.
 */
public final class ActivityNewActiveDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Both BridgeWebView fields are only stored here; this class sets up no bridge, page content or
   * settings on them.
   */
  @NonNull
  public final BridgeWebView bwvWebviewDesc;

  @NonNull
  public final BridgeWebView bwvWebviewRules;

  @NonNull
  public final ConstraintLayout clRemainSeatsContainer;

  /**
   * Declared as FlexboxLayout from the Google flexbox library, so the view under
   * fbl_new_active_tags must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout newActiveTags;

  @NonNull
  public final FrameLayout flTicketInfo;

  /**
   * A ConstraintLayout Group is a helper rather than a container: changing its visibility applies
   * to every view it references in the layout.
   */
  @NonNull
  public final Group groupParticipants;

  @NonNull
  public final ScrollIndicatorView indicatorBenefit;

  @NonNull
  public final CustomIndicatorView indicatorExpert;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout newActiveBenefit;

  @NonNull
  public final ConstraintLayout llNewActiveBottom;

  @NonNull
  public final ConstraintLayout llNewActiveContent;

  @NonNull
  public final LinearLayout newActiveDesc;

  @NonNull
  public final LinearLayout newActiveExpert;

  @NonNull
  public final LinearLayout newActiveRules;

  @NonNull
  public final LinearLayoutCompat llTopTitle;

  @NonNull
  public final RelativeLayout rlTicketEnbale;

  @NonNull
  public final RecyclerView rvFiles;

  /**
   * Only a reference to the widget; this binding sets no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar seekbarRemainSeatsProgress;

  @NonNull
  public final ScrollView slNewActiveContent;

  @NonNull
  public final Space spaceBannerBottom;

  @NonNull
  public final HorizontalScrollView svBenefit;

  @NonNull
  public final TextView deadlineTime;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView liveStartTime;

  @NonNull
  public final TextView tvNewActiveOfflineStatus;

  /**
   * Typed as ImageView, so the view with id tv_new_active_offline_status_address must be an
   * ImageView or a subclass, otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView offlineStatusAddress;

  @NonNull
  public final TextView tvNewActiveParticipants;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final TextView remainSeat;

  @NonNull
  public final TextView remainSeatTitle;

  @NonNull
  public final TextView tvRuleEnable;

  @NonNull
  public final TextView tvTicketEnable;

  @NonNull
  public final TextView tvTicketHint;

  @NonNull
  public final TextView tvTicketJoined;

  @NonNull
  public final TextView ticketRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * The custom indicator, button-state and points views are typed by their own classes, so callers
   * can use their specific methods without casting.
   */
  @NonNull
  public final ActiveDetailBannerIndicator bannerIndicator;

  @NonNull
  public final ActiveDetailBtnStateView viewBtnState;

  @NonNull
  public final View viewDividerTicket;

  @NonNull
  public final NewActiveGetMorePointsView viewGetMorePoints;

  @NonNull
  public final View viewNewActiveSplitLineInfoDetail;

  @NonNull
  public final View viewNewActiveSplitLineTitleTag;

  /**
   * vpExpert is a ViewPager2 while vpNewActiveBanner below is a ViewPager; the first takes a
   * RecyclerView.Adapter and the second a PagerAdapter, so an adapter cannot be moved from one to
   * the other.
   */
  @NonNull
  public final ViewPager2 vpExpert;

  @NonNull
  public final ViewPager vpNewActiveBanner;

  /**
   * bind looks up this field and the five after it last, yet they are just as required: a layout
   * without any of them makes bind throw.
   */
  @NonNull
  public final RecyclerView bannerPager;

  @NonNull
  public final View benefitIndicator;

  /**
   * Written with the fully qualified android.widget.Button because Button is not among the
   * imports; the view under btn_state_view must be a Button or a subclass.
   */
  @NonNull
  public final android.widget.Button btnStateView;

  @NonNull
  public final View expertIndicator;

  @NonNull
  public final RecyclerView expertPager;

  @NonNull
  public final LinearLayout participantsGroup;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind exactly, and because many parameters share a type, such as TextView or
   * View, a swapped pair would still compile but wire the wrong views.
   */
  private ActivityNewActiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView bwvWebviewDesc, @NonNull BridgeWebView bwvWebviewRules,
      @NonNull ConstraintLayout clRemainSeatsContainer, @NonNull FlexboxLayout newActiveTags,
      @NonNull FrameLayout flTicketInfo, @NonNull Group groupParticipants,
      @NonNull ScrollIndicatorView indicatorBenefit, @NonNull CustomIndicatorView indicatorExpert,
      @NonNull ImageView ivBack, @NonNull ImageView ivMoreAction, @NonNull LinearLayout llBenefit,
      @NonNull LinearLayout newActiveBenefit, @NonNull ConstraintLayout llNewActiveBottom,
      @NonNull ConstraintLayout llNewActiveContent, @NonNull LinearLayout newActiveDesc,
      @NonNull LinearLayout newActiveExpert, @NonNull LinearLayout newActiveRules,
      @NonNull LinearLayoutCompat llTopTitle, @NonNull RelativeLayout rlTicketEnbale,
      @NonNull RecyclerView rvFiles, @NonNull SeekBar seekbarRemainSeatsProgress,
      @NonNull ScrollView slNewActiveContent, @NonNull Space spaceBannerBottom,
      @NonNull HorizontalScrollView svBenefit, @NonNull TextView deadlineTime,
      @NonNull TextView headline, @NonNull TextView liveStartTime,
      @NonNull TextView tvNewActiveOfflineStatus,
      @NonNull ImageView offlineStatusAddress,
      @NonNull TextView tvNewActiveParticipants, @NonNull TextView participantsCount,
      @NonNull TextView remainSeat, @NonNull TextView remainSeatTitle,
      @NonNull TextView tvRuleEnable, @NonNull TextView tvTicketEnable,
      @NonNull TextView tvTicketHint, @NonNull TextView tvTicketJoined,
      @NonNull TextView ticketRule, @NonNull TextView tvTitle,
      @NonNull ActiveDetailBannerIndicator bannerIndicator,
      @NonNull ActiveDetailBtnStateView viewBtnState, @NonNull View viewDividerTicket,
      @NonNull NewActiveGetMorePointsView viewGetMorePoints,
      @NonNull View viewNewActiveSplitLineInfoDetail, @NonNull View viewNewActiveSplitLineTitleTag,
      @NonNull ViewPager2 vpExpert, @NonNull ViewPager vpNewActiveBanner,
      @NonNull RecyclerView bannerPager,
      @NonNull View benefitIndicator,
      @NonNull android.widget.Button btnStateView,
      @NonNull View expertIndicator,
      @NonNull RecyclerView expertPager,
      @NonNull LinearLayout participantsGroup) {
    // The assignments follow a different order from the parameters, which is harmless: each field
    // is written exactly once and nothing reads them before the constructor returns.
    this.bannerPager = bannerPager;
    this.benefitIndicator = benefitIndicator;
    this.btnStateView = btnStateView;
    this.expertIndicator = expertIndicator;
    this.expertPager = expertPager;
    this.participantsGroup = participantsGroup;
    // The parameter is named rootView but is stored in rootLayout, the field that getRoot returns.
    this.rootLayout = rootView;
    this.bwvWebviewDesc = bwvWebviewDesc;
    this.bwvWebviewRules = bwvWebviewRules;
    this.clRemainSeatsContainer = clRemainSeatsContainer;
    this.newActiveTags = newActiveTags;
    this.flTicketInfo = flTicketInfo;
    this.groupParticipants = groupParticipants;
    this.indicatorBenefit = indicatorBenefit;
    this.indicatorExpert = indicatorExpert;
    this.ivBack = ivBack;
    this.ivMoreAction = ivMoreAction;
    this.llBenefit = llBenefit;
    this.newActiveBenefit = newActiveBenefit;
    this.llNewActiveBottom = llNewActiveBottom;
    this.llNewActiveContent = llNewActiveContent;
    this.newActiveDesc = newActiveDesc;
    this.newActiveExpert = newActiveExpert;
    this.newActiveRules = newActiveRules;
    this.llTopTitle = llTopTitle;
    this.rlTicketEnbale = rlTicketEnbale;
    this.rvFiles = rvFiles;
    this.seekbarRemainSeatsProgress = seekbarRemainSeatsProgress;
    this.slNewActiveContent = slNewActiveContent;
    this.spaceBannerBottom = spaceBannerBottom;
    this.svBenefit = svBenefit;
    this.deadlineTime = deadlineTime;
    this.headline = headline;
    this.liveStartTime = liveStartTime;
    this.tvNewActiveOfflineStatus = tvNewActiveOfflineStatus;
    this.offlineStatusAddress = offlineStatusAddress;
    this.tvNewActiveParticipants = tvNewActiveParticipants;
    this.participantsCount = participantsCount;
    this.remainSeat = remainSeat;
    this.remainSeatTitle = remainSeatTitle;
    this.tvRuleEnable = tvRuleEnable;
    this.tvTicketEnable = tvTicketEnable;
    this.tvTicketHint = tvTicketHint;
    this.tvTicketJoined = tvTicketJoined;
    this.ticketRule = ticketRule;
    this.tvTitle = tvTitle;
    this.bannerIndicator = bannerIndicator;
    this.viewBtnState = viewBtnState;
    this.viewDividerTicket = viewDividerTicket;
    this.viewGetMorePoints = viewGetMorePoints;
    this.viewNewActiveSplitLineInfoDetail = viewNewActiveSplitLineInfoDetail;
    this.viewNewActiveSplitLineTitleTag = viewNewActiveSplitLineTitleTag;
    this.vpExpert = vpExpert;
    this.vpNewActiveBanner = vpNewActiveBanner;
  }

  /**
   * Returns the ConstraintLayout that bind received, not a new view, so it is the top of the
   * inflated hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes from the XML take effect only
   * after something adds it to a container.
   */
  @NonNull
  public static ActivityNewActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it; a null parent with false behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityNewActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards still lets the inflater use parent to create
    // matching layout params, and the returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_active_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing, bind throws and so does this method; when attachToParent
    // was true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout, since the final step casts
   * it; lookups search its descendants, so passing a parent or an inner view gives wrong results
   * or a failure.
   */
  @NonNull
  public static ActivityNewActiveDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with break;
    // on success control never falls out of it, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.bwv_webview_desc;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; its generic result is cast to the declared type at this assignment, so a view of
      // an unrelated class throws ClassCastException instead of returning null.
      BridgeWebView bwvWebviewDesc = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported; lookups after it are never tried, so a layout
      // missing two views surfaces them one at a time.
      if (bwvWebviewDesc == null) {
        break missingId;
      }

      id = R.id.bwv_webview_rules;
      BridgeWebView bwvWebviewRules = ViewBindings.findChildViewById(rootView, id);
      if (bwvWebviewRules == null) {
        break missingId;
      }

      id = R.id.cl_remain_seats_container;
      ConstraintLayout clRemainSeatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRemainSeatsContainer == null) {
        break missingId;
      }

      id = R.id.fbl_new_active_tags;
      FlexboxLayout newActiveTags = ViewBindings.findChildViewById(rootView, id);
      if (newActiveTags == null) {
        break missingId;
      }

      id = R.id.fl_ticket_info;
      FrameLayout flTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (flTicketInfo == null) {
        break missingId;
      }

      id = R.id.group_participants;
      // The Group is found like any other view, because ConstraintLayout keeps helpers as child
      // views in the hierarchy.
      Group groupParticipants = ViewBindings.findChildViewById(rootView, id);
      if (groupParticipants == null) {
        break missingId;
      }

      id = R.id.indicator_benefit;
      ScrollIndicatorView indicatorBenefit = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBenefit == null) {
        break missingId;
      }

      id = R.id.indicator_expert;
      CustomIndicatorView indicatorExpert = ViewBindings.findChildViewById(rootView, id);
      if (indicatorExpert == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.ll_benefit;
      LinearLayout llBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llBenefit == null) {
        break missingId;
      }

      id = R.id.ll_new_active_benefit;
      LinearLayout newActiveBenefit = ViewBindings.findChildViewById(rootView, id);
      if (newActiveBenefit == null) {
        break missingId;
      }

      id = R.id.ll_new_active_bottom;
      ConstraintLayout llNewActiveBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNewActiveBottom == null) {
        break missingId;
      }

      id = R.id.ll_new_active_content;
      ConstraintLayout llNewActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (llNewActiveContent == null) {
        break missingId;
      }

      id = R.id.ll_new_active_desc;
      LinearLayout newActiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (newActiveDesc == null) {
        break missingId;
      }

      id = R.id.ll_new_active_expert;
      LinearLayout newActiveExpert = ViewBindings.findChildViewById(rootView, id);
      if (newActiveExpert == null) {
        break missingId;
      }

      id = R.id.ll_new_active_rules;
      LinearLayout newActiveRules = ViewBindings.findChildViewById(rootView, id);
      if (newActiveRules == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayoutCompat llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rl_ticket_enbale;
      RelativeLayout rlTicketEnbale = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketEnbale == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.seekbar_remain_seats_progress;
      SeekBar seekbarRemainSeatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRemainSeatsProgress == null) {
        break missingId;
      }

      id = R.id.sl_new_active_content;
      ScrollView slNewActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (slNewActiveContent == null) {
        break missingId;
      }

      id = R.id.space_banner_bottom;
      Space spaceBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBannerBottom == null) {
        break missingId;
      }

      id = R.id.sv_benefit;
      HorizontalScrollView svBenefit = ViewBindings.findChildViewById(rootView, id);
      if (svBenefit == null) {
        break missingId;
      }

      // Example: if no view has id tv_new_active_deadline_time, every lookup up to svBenefit
      // succeeds, id is left at R.id.tv_new_active_deadline_time, and the break leads to a message
      // ending in that resource's full name.
      id = R.id.tv_new_active_deadline_time;
      TextView deadlineTime = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTime == null) {
        break missingId;
      }

      id = R.id.tv_new_active_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.tv_new_active_live_start_time;
      TextView liveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (liveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_new_active_offline_status;
      TextView tvNewActiveOfflineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewActiveOfflineStatus == null) {
        break missingId;
      }

      // Despite the tv_ prefix in the id, the result is assigned to an ImageView, so the layout
      // view with this id must be an ImageView or a subclass.
      id = R.id.tv_new_active_offline_status_address;
      ImageView offlineStatusAddress = ViewBindings.findChildViewById(rootView, id);
      if (offlineStatusAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_active_participants;
      TextView tvNewActiveParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvNewActiveParticipants == null) {
        break missingId;
      }

      id = R.id.tv_new_active_participants_count;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, id);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.tv_remain_seat;
      TextView remainSeat = ViewBindings.findChildViewById(rootView, id);
      if (remainSeat == null) {
        break missingId;
      }

      id = R.id.tv_remain_seat_title;
      TextView remainSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainSeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule_enable;
      TextView tvRuleEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleEnable == null) {
        break missingId;
      }

      id = R.id.tv_ticket_enable;
      TextView tvTicketEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketEnable == null) {
        break missingId;
      }

      id = R.id.tv_ticket_hint;
      TextView tvTicketHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHint == null) {
        break missingId;
      }

      id = R.id.tv_ticket_joined;
      TextView tvTicketJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketJoined == null) {
        break missingId;
      }

      id = R.id.tv_ticket_rule;
      TextView ticketRule = ViewBindings.findChildViewById(rootView, id);
      if (ticketRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banner_indicator;
      ActiveDetailBannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.view_btn_state;
      ActiveDetailBtnStateView viewBtnState = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnState == null) {
        break missingId;
      }

      id = R.id.view_divider_ticket;
      View viewDividerTicket = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTicket == null) {
        break missingId;
      }

      id = R.id.view_get_more_points;
      NewActiveGetMorePointsView viewGetMorePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewGetMorePoints == null) {
        break missingId;
      }

      id = R.id.view_new_active_split_line_info_detail;
      View viewNewActiveSplitLineInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewNewActiveSplitLineInfoDetail == null) {
        break missingId;
      }

      id = R.id.view_new_active_split_line_title_tag;
      View viewNewActiveSplitLineTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (viewNewActiveSplitLineTitleTag == null) {
        break missingId;
      }

      id = R.id.vp_expert;
      ViewPager2 vpExpert = ViewBindings.findChildViewById(rootView, id);
      if (vpExpert == null) {
        break missingId;
      }

      id = R.id.vp_new_active_banner;
      ViewPager vpNewActiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpNewActiveBanner == null) {
        break missingId;
      }

      // This lookup and the five after it follow the same pattern; their results become the last
      // six constructor arguments in the call below.
      id = R.id.banner_pager;
      RecyclerView bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.benefit_indicator;
      View benefitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (benefitIndicator == null) {
        break missingId;
      }

      id = R.id.btn_state_view;
      // A view under this id of any class other than Button or a subclass throws
      // ClassCastException here rather than breaking to the missing-id path.
      android.widget.Button btnStateView = ViewBindings.findChildViewById(rootView, id);
      if (btnStateView == null) {
        break missingId;
      }

      id = R.id.expert_indicator;
      View expertIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expertIndicator == null) {
        break missingId;
      }

      id = R.id.expert_pager;
      RecyclerView expertPager = ViewBindings.findChildViewById(rootView, id);
      if (expertPager == null) {
        break missingId;
      }

      id = R.id.participants_group;
      LinearLayout participantsGroup = ViewBindings.findChildViewById(rootView, id);
      if (participantsGroup == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and the arguments must line up position by position
      // with the constructor parameters.
      return new ActivityNewActiveDetailBinding((ConstraintLayout) rootView, bwvWebviewDesc,
          bwvWebviewRules, clRemainSeatsContainer, newActiveTags, flTicketInfo, groupParticipants,
          indicatorBenefit, indicatorExpert, ivBack, ivMoreAction, llBenefit, newActiveBenefit,
          llNewActiveBottom, llNewActiveContent, newActiveDesc, newActiveExpert,
          newActiveRules, llTopTitle, rlTicketEnbale, rvFiles, seekbarRemainSeatsProgress,
          slNewActiveContent, spaceBannerBottom, svBenefit, deadlineTime,
          headline, liveStartTime, tvNewActiveOfflineStatus,
          offlineStatusAddress, tvNewActiveParticipants, participantsCount,
          remainSeat, remainSeatTitle, tvRuleEnable, tvTicketEnable, tvTicketHint,
          tvTicketJoined, ticketRule, tvTitle, bannerIndicator, viewBtnState,
          viewDividerTicket, viewGetMorePoints, viewNewActiveSplitLineInfoDetail,
          viewNewActiveSplitLineTitleTag, vpExpert, vpNewActiveBanner, bannerPager, benefitIndicator, btnStateView, expertIndicator, expertPager, participantsGroup);
    }
    // getResourceName turns the integer id into the package-qualified name, in the form
    // package:id/entry, which names the view in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that catches it
    // around bind or inflate sees this message naming the missing id rather than a later null
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
