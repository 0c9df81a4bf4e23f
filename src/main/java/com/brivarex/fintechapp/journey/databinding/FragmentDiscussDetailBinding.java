/*
 * Declares the data-binding base for fragment_discuss_detail and exposes every id'd view of the
 * page as a final field. These include header views with avatar, name, time and content texts, a
 * banner, a flow layout, web views, refresh and recycler lists, several lazily inflated stubs, and
 * included layouts held as their own bindings. A subclass passes the views to the protected
 * constructor in one fixed parameter order. The static bind and inflate overloads all end in
 * ViewDataBinding's bind or inflateInternal with this layout id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView;
import com.brivarex.fintechapp.journey.sns.module.widget.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscussDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Included layouts are typed as their own bindings, so their children are reached through
   * infosLayout, pkLayout and voteLayout rather than through fields here.
   */
  @NonNull
  public final LayoutDiscussBindInfosBinding infosLayout;

  @NonNull
  public final LayoutDiscussBindPkBinding pkLayout;

  @NonNull
  public final LayoutDiscussBindVoteBinding voteLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Each stub proxy inflates its layout only on demand. Until then only the proxy and its ViewStub
   * exist, so callers check isInflated before touching the proxy's root or binding.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final ViewStubProxy errorViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final View divider;

  /**
   * webView is the project's BridgeWebView type, while webDiscussDesc further down is a plain
   * android.webkit.WebView, so any API specific to BridgeWebView is available only through this
   * field.
   */
  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * Typed as plain View, so only View-level calls such as visibility changes work without a cast.
   */
  @NonNull
  public final View layoutBindPk;

  @NonNull
  public final View layoutDescription;

  @NonNull
  public final View layoutDetail;

  @NonNull
  public final View layoutHeader;

  @NonNull
  public final View layoutRelatedInfos;

  /**
   * A second field of the common title bar binding type, separate from titleBar; each wraps
   * whichever included view the subclass passes for it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitleBar;

  @NonNull
  public final View layoutToolbar;

  /**
   * Like emptyViewStub and errorViewStub, this proxy holds an uninflated stub, so its content is
   * absent until it is inflated.
   */
  @NonNull
  public final ViewStubProxy pageEmptyView;

  @NonNull
  public final RecyclerView recyclerEmptyView;

  @NonNull
  public final RecyclerView recyclerIdeas;

  @NonNull
  public final TextView tvOpenAll;

  @NonNull
  public final View viewDescMask;

  @NonNull
  public final android.webkit.WebView webDiscussDesc;

  @NonNull
  public final LayoutDiscussBindVoteBinding layoutBindVote;

  /**
   * Arguments are matched only by position, so the subclass must pass views in exactly this order.
   * Swapping two parameters of the same type, such as nameText and timeText, still compiles but
   * wires the wrong view to each field.
   */
  protected FragmentDiscussDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Banner banner, ConstraintLayout bottomLayout,
      ConstraintLayout topLayout, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout,
      FlowLayout flowLayout, LayoutDiscussBindInfosBinding infosLayout,
      LayoutDiscussBindPkBinding pkLayout, LayoutDiscussBindVoteBinding voteLayout,
      ShapeableImageView avatarImage, LinearLayout contentLayout, ViewStubProxy emptyViewStub,
      ViewStubProxy errorViewStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeLayout, Space space, LayoutCommonTitleBarBinding titleBar,
      Toolbar toolbar, TextView nameText, TextView timeText, TextView contentText,
      TextView replyCountText, TextView likeCountText, TextView shareText, View divider,
      BridgeWebView webView, android.widget.ImageView ivCover, View layoutBindPk, View layoutDescription, View layoutDetail, View layoutHeader, View layoutRelatedInfos, LayoutCommonTitleBarBinding layoutTitleBar, View layoutToolbar, ViewStubProxy pageEmptyView, RecyclerView recyclerEmptyView, RecyclerView recyclerIdeas, TextView tvOpenAll, View viewDescMask, android.webkit.WebView webDiscussDesc,
      LayoutDiscussBindVoteBinding layoutBindVote) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of assignments does not matter, but every final field must be set exactly once
    // before the constructor ends, or the class does not compile.
    this.layoutBindVote = layoutBindVote;
    this.appBar = appBar;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.flowLayout = flowLayout;
    this.infosLayout = infosLayout;
    this.pkLayout = pkLayout;
    this.voteLayout = voteLayout;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.emptyViewStub = emptyViewStub;
    this.errorViewStub = errorViewStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.space = space;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.replyCountText = replyCountText;
    this.likeCountText = likeCountText;
    this.shareText = shareText;
    this.divider = divider;
    this.webView = webView;
    this.ivCover = ivCover;
    this.layoutBindPk = layoutBindPk;
    this.layoutDescription = layoutDescription;
    this.layoutDetail = layoutDetail;
    this.layoutHeader = layoutHeader;
    this.layoutRelatedInfos = layoutRelatedInfos;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutToolbar = layoutToolbar;
    this.pageEmptyView = pageEmptyView;
    this.recyclerEmptyView = recyclerEmptyView;
    this.recyclerIdeas = recyclerIdeas;
    this.tvOpenAll = tvOpenAll;
    this.viewDescMask = viewDescMask;
    this.webDiscussDesc = webDiscussDesc;
  }

  @Deprecated
  public static FragmentDiscussDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the layout id tells the data-binding mapper which concrete
    // binding to create for it.
    return (FragmentDiscussDetailBinding)bind(component, view, R.layout.fragment_discuss_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_discuss_detail into root according to attachToRoot and
    // returns the binding built for it, which this method casts to the base type.
    return (FragmentDiscussDetailBinding)inflateInternal(inflater, R.layout.fragment_discuss_detail, root, attachToRoot, component);
  }

  public static FragmentDiscussDetailBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, which may be null when the app never
    // registered one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no container LayoutParams until the caller adds it to a
    // view group.
    return (FragmentDiscussDetailBinding)inflateInternal(inflater, R.layout.fragment_discuss_detail, null, false, component);
  }

  @NonNull
  public static FragmentDiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The simplest entry point: detached inflation with the default component, for callers that
    // place getRoot themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, only filling in the default component, so
    // inflation and attachment behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
