/*
 * Turns the fragment_watch_live_v2 layout into 49 typed view references plus a ConstraintLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks up each child by ID
 * in a fixed order and stops at the first one absent, throwing an exception that names it.
 * Otherwise it hands all 49 views to the private constructor. Callers then read the views through
 * public final fields, which cover standard widgets, AndroidX widgets and several app-specific
 * live-show views, and read the root through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.live.widget.LiveGiftContainerView;
import com.brivarex.fintechapp.journey.live.widget.LiveShowMarqueeView;
import com.brivarex.fintechapp.journey.live.widget.LiveShowPKView;
import com.brivarex.fintechapp.journey.live.widget.LiveVoteListView;
import com.brivarex.fintechapp.journey.live.widget.rollingtextview.VelveRioView;

/**
 * Instances come only from bind, so a binding always holds a full set of non-null views and keeps
 * no other state.
 */
public final class FragmentWatchLiveV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields from here through viewTopBg match the first 33 lookups in bind, and the fields declared
   * after viewTopBg match the last 16.
   */
  @NonNull
  public final FrameLayout flChatContainer;

  @NonNull
  public final LiveGiftContainerView giftContainerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivHotRank;

  @NonNull
  public final ImageView ivLikeAnim;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final ImageFilterView ivLink;

  @NonNull
  public final ImageView ivTapPositionLikeAnim;

  @NonNull
  public final LiveShowMarqueeView marqueeView;

  @NonNull
  public final LiveShowPKView pkView;

  @NonNull
  public final LiveVoteListView voteListView;

  @NonNull
  public final LinearLayoutCompat llBottomColumn;

  @NonNull
  public final LinearLayoutCompat llHotRank;

  @NonNull
  public final LinearLayoutCompat llLikeContainer;

  @NonNull
  public final LinearLayoutCompat llLink;

  @NonNull
  public final RelativeLayout rlAnyPositionGif;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final VelveRioView rtvAudienceCount;

  @NonNull
  public final RecyclerView rvUdsLink;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvChatLike;

  @NonNull
  public final TextView tvChatReport;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvHotRank;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVideoQuality;

  @NonNull
  public final View viewBottomGradientBg;

  @NonNull
  public final View viewSplitLine;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final View layoutChat;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final ConstraintLayout llLike;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLinkText;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvOnlineLabel;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View viewTouch;

  /**
   * Parameters are positional and many share a type such as TextView or ImageView, so swapping two
   * same-typed arguments in bind still compiles but wires the wrong views to fields; the argument
   * list in bind must follow this exact order.
   */
  private FragmentWatchLiveV2Binding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flChatContainer, @NonNull LiveGiftContainerView giftContainerView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlur, @NonNull ImageView ivHotRank,
      @NonNull ImageView ivLikeAnim, @NonNull ImageView ivLikeStatus,
      @NonNull ImageFilterView ivLink, @NonNull ImageView ivTapPositionLikeAnim,
      @NonNull LiveShowMarqueeView marqueeView, @NonNull LiveShowPKView pkView,
      @NonNull LiveVoteListView voteListView, @NonNull LinearLayoutCompat llBottomColumn,
      @NonNull LinearLayoutCompat llHotRank, @NonNull LinearLayoutCompat llLikeContainer,
      @NonNull LinearLayoutCompat llLink, @NonNull RelativeLayout rlAnyPositionGif,
      @NonNull RelativeLayout rlContainer, @NonNull VelveRioView rtvAudienceCount,
      @NonNull RecyclerView rvUdsLink, @NonNull TextView tvAudienceCount,
      @NonNull TextView tvChatContent, @NonNull TextView tvChatLike, @NonNull TextView tvChatReport,
      @NonNull TextView tvConsult, @NonNull TextView tvFullScreen, @NonNull TextView tvHotRank,
      @NonNull TextView tvLink, @NonNull TextView tvShare, @NonNull TextView tvVideoQuality,
      @NonNull View viewBottomGradientBg, @NonNull View viewSplitLine, @NonNull View viewTopBg,
      @NonNull FrameLayout flVideo,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivLike,
      @NonNull ImageView ivOnline,
      @NonNull View layoutBottom,
      @NonNull View layoutChat,
      @NonNull View layoutTop,
      @NonNull ConstraintLayout llLike,
      @NonNull TextView tvDefinition,
      @NonNull TextView tvLeave,
      @NonNull TextView tvLikeCount,
      @NonNull TextView tvLinkText,
      @NonNull TextView tvOnlineCount,
      @NonNull TextView tvOnlineLabel,
      @NonNull TextView tvQuestion,
      @NonNull View viewTouch) {
    // Assignment order differs from parameter order but has no effect, since each final field is
    // set exactly once before the constructor returns.
    this.flVideo = flVideo;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivOnline = ivOnline;
    this.layoutBottom = layoutBottom;
    this.layoutChat = layoutChat;
    this.layoutTop = layoutTop;
    this.llLike = llLike;
    this.tvDefinition = tvDefinition;
    this.tvLeave = tvLeave;
    this.tvLikeCount = tvLikeCount;
    this.tvLinkText = tvLinkText;
    this.tvOnlineCount = tvOnlineCount;
    this.tvOnlineLabel = tvOnlineLabel;
    this.tvQuestion = tvQuestion;
    this.viewTouch = viewTouch;
    this.rootView = root;
    this.flChatContainer = flChatContainer;
    this.giftContainerView = giftContainerView;
    this.ivBack = ivBack;
    this.ivBlur = ivBlur;
    this.ivHotRank = ivHotRank;
    this.ivLikeAnim = ivLikeAnim;
    this.ivLikeStatus = ivLikeStatus;
    this.ivLink = ivLink;
    this.ivTapPositionLikeAnim = ivTapPositionLikeAnim;
    this.marqueeView = marqueeView;
    this.pkView = pkView;
    this.voteListView = voteListView;
    this.llBottomColumn = llBottomColumn;
    this.llHotRank = llHotRank;
    this.llLikeContainer = llLikeContainer;
    this.llLink = llLink;
    this.rlAnyPositionGif = rlAnyPositionGif;
    this.rlContainer = rlContainer;
    this.rtvAudienceCount = rtvAudienceCount;
    this.rvUdsLink = rvUdsLink;
    this.tvAudienceCount = tvAudienceCount;
    this.tvChatContent = tvChatContent;
    this.tvChatLike = tvChatLike;
    this.tvChatReport = tvChatReport;
    this.tvConsult = tvConsult;
    this.tvFullScreen = tvFullScreen;
    this.tvHotRank = tvHotRank;
    this.tvLink = tvLink;
    this.tvShare = tvShare;
    this.tvVideoQuality = tvVideoQuality;
    this.viewBottomGradientBg = viewBottomGradientBg;
    this.viewSplitLine = viewSplitLine;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the root already cast to ConstraintLayout in bind, so callers can use ConstraintLayout
   * methods without casting again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchLiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchLiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.fragment_watch_live_v2, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind validates the children, so a failing bind leaves it already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchLiveV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so breaking out of this labeled block leaves it
    // holding the ID that was not found. With 49 lookups in fixed order, only the earliest missing
    // view is reported: if iv_back and tv_share are both absent, the block exits at iv_back and
    // the message names only iv_back.
    missingId: {
      id = R.id.fl_chat_container;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the ID.
      FrameLayout flChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatContainer == null) {
        break missingId;
      }

      id = R.id.gift_container_view;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this ID throws ClassCastException instead of breaking out; the same holds for the marquee,
      // PK and vote list lookups below.
      LiveGiftContainerView giftContainerView = ViewBindings.findChildViewById(rootView, id);
      if (giftContainerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      // This ID is camel case unlike most here, so a missing-view message for it ends in
      // id/ivHotRank; llHotRank and tvHotRank below behave the same way.
      id = R.id.ivHotRank;
      ImageView ivHotRank = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRank == null) {
        break missingId;
      }

      id = R.id.iv_like_anim;
      ImageView ivLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      ImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.iv_link;
      // The layout must declare ImageFilterView or a subclass at iv_link for this typed lookup to
      // succeed.
      ImageFilterView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_tap_position_like_anim;
      ImageView ivTapPositionLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivTapPositionLikeAnim == null) {
        break missingId;
      }

      id = R.id.live_show_marquee_view;
      LiveShowMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.live_show_pk_view;
      LiveShowPKView pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.live_vote_list_view;
      LiveVoteListView voteListView = ViewBindings.findChildViewById(rootView, id);
      if (voteListView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_column;
      LinearLayoutCompat llBottomColumn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomColumn == null) {
        break missingId;
      }

      id = R.id.llHotRank;
      LinearLayoutCompat llHotRank = ViewBindings.findChildViewById(rootView, id);
      if (llHotRank == null) {
        break missingId;
      }

      id = R.id.ll_like_container;
      LinearLayoutCompat llLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLikeContainer == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayoutCompat llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.rl_any_position_gif;
      RelativeLayout rlAnyPositionGif = ViewBindings.findChildViewById(rootView, id);
      if (rlAnyPositionGif == null) {
        break missingId;
      }

      // Both RelativeLayout lookups, here and at rl_any_position_gif, tie the field type to the
      // layout; changing the class in the layout means changing the field and local types to
      // match.
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rtv_audience_count;
      // VelveRioView must appear in the layout as that class or a subclass, or this assignment
      // throws ClassCastException.
      VelveRioView rtvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (rtvAudienceCount == null) {
        break missingId;
      }

      id = R.id.rv_uds_link;
      // The RecyclerView is only located here; the binding sets no adapter or layout manager on
      // it.
      RecyclerView rvUdsLink = ViewBindings.findChildViewById(rootView, id);
      if (rvUdsLink == null) {
        break missingId;
      }

      id = R.id.tv_audience_count;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      TextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_like;
      TextView tvChatLike = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLike == null) {
        break missingId;
      }

      id = R.id.tv_chat_report;
      TextView tvChatReport = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReport == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_full_screen;
      TextView tvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tvHotRank;
      TextView tvHotRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRank == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_video_quality;
      TextView tvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoQuality == null) {
        break missingId;
      }

      id = R.id.view_bottom_gradient_bg;
      // Views typed as plain View, like this one and layoutBottom, layoutChat and layoutTop, can
      // fail only the null check, never the type check.
      View viewBottomGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGradientBg == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Lookups from here to view_touch fill the 16 fields declared last; because they run last,
      // one of them is reported missing only when all 33 earlier views exist.
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      View layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_like;
      // ll_like must be a ConstraintLayout nested below the root, and another class at that ID
      // throws ClassCastException here.
      ConstraintLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_link_text;
      TextView tvLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkText == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_online_label;
      TextView tvOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // view_touch is the last check; reaching the constructor call means all 49 lookups returned
      // non-null.
      id = R.id.view_touch;
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all children were found.
      return new FragmentWatchLiveV2Binding((ConstraintLayout) rootView, flChatContainer,
          giftContainerView, ivBack, ivBlur, ivHotRank, ivLikeAnim, ivLikeStatus, ivLink,
          ivTapPositionLikeAnim, marqueeView, pkView, voteListView,
          llBottomColumn, llHotRank, llLikeContainer, llLink, rlAnyPositionGif, rlContainer,
          rtvAudienceCount, rvUdsLink, tvAudienceCount, tvChatContent, tvChatLike, tvChatReport,
          tvConsult, tvFullScreen, tvHotRank, tvLink, tvShare, tvVideoQuality, viewBottomGradientBg,
          viewSplitLine, viewTopBg, flVideo, ivCover, ivLike, ivOnline, layoutBottom, layoutChat, layoutTop, llLike, tvDefinition, tvLeave, tvLikeCount, tvLinkText, tvOnlineCount, tvOnlineLabel, tvQuestion, viewTouch);
    }
    // getResourceName gives the full package:type/entry name, so an absent view_touch yields a
    // message ending in id/view_touch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
