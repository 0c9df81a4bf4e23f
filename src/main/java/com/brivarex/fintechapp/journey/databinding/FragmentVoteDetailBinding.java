/*
 * Declares the abstract binding for the fragment_vote_detail layout, holding one final reference
 * per view the layout exposes so fragment code can reach them without lookups. The generated
 * subclass finds the views and passes them all, in one fixed order, to the protected constructor.
 * The static bind and inflate overloads end in one of two deprecated methods. Those overloads
 * differ only in which binding component they use and whether a parent ViewGroup is given. Each
 * one casts the framework's result to this type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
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
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView;
import com.brivarex.fintechapp.journey.sns.module.widget.EllipsizedTextView;

public abstract class FragmentVoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout alAppbar;

  @NonNull
  public final Barrier barrierFlagAndJoinBottom;

  @NonNull
  public final DetailBottomBarView clBottomBar;

  /**
   * Not a view but the binding of an included layout; the included views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutDiscussBindInfosBinding clRelatedVote;

  @NonNull
  public final ConstraintLayout clSingleQuestionOptions;

  @NonNull
  public final ConstraintLayout clVoteContentContainer;

  @NonNull
  public final ConstraintLayout clVoteInfo;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatEditText etAnswer;

  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final FlowLayout flowLayoutFlag;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Wraps a ViewStub, so the empty-page view exists only after the stub is inflated; until then
   * the proxy's view and binding are absent.
   */
  @NonNull
  public final ViewStubProxy pageEmptyView;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final Space spaceCoverBottom;

  /**
   * Binding of an included title-bar layout rather than a plain view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtnVote;

  @NonNull
  public final TextView tvGoToInteractivePlaza;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvMultiQuestionLimit;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSingleQBtnVote;

  @NonNull
  public final TextView tvSingleQTimeEnd;

  @NonNull
  public final TextView tvTabComment;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final EllipsizedTextView tvVoteDesc;

  @NonNull
  public final TextView tvVoteTitle;

  /**
   * A second AppBarLayout, separate from alAppbar; the two come from different view ids.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final View placeholderView;

  /**
   * Arguments are taken by position, and many share the TextView type. A call that swaps two of
   * them still compiles but wires the wrong views, so this order must match the subclass's
   * argument list exactly.
   */
  protected FragmentVoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout alAppbar, Barrier barrierFlagAndJoinBottom, DetailBottomBarView clBottomBar,
      LayoutDiscussBindInfosBinding clRelatedVote, ConstraintLayout clSingleQuestionOptions,
      ConstraintLayout clVoteContentContainer, ConstraintLayout clVoteInfo,
      CoordinatorLayout coordinator, AppCompatEditText etAnswer, FrameLayout flCommentContainer,
      FlowLayout flowLayoutFlag, ShapeableImageView ivCover, ViewStubProxy pageEmptyView,
      RecyclerView recyclerOptions, Space spaceCoverBottom, LayoutCommonTitleBarBinding titleBar,
      Toolbar toolbar, TextView tvBtnVote, TextView tvGoToInteractivePlaza, TextView tvJoinCount,
      TextView tvMultiQuestionLimit, TextView tvQuestionTitle, TextView tvSingleQBtnVote,
      TextView tvSingleQTimeEnd, TextView tvTabComment, TextView tvTimeEnd,
      EllipsizedTextView tvVoteDesc, TextView tvVoteTitle,
      AppBarLayout appBarLayout,
      RecyclerView optionsRecycler,
      View placeholderView) {
    // The base class keeps the component and root and learns how many observable local fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.optionsRecycler = optionsRecycler;
    this.placeholderView = placeholderView;
    this.alAppbar = alAppbar;
    this.barrierFlagAndJoinBottom = barrierFlagAndJoinBottom;
    this.clBottomBar = clBottomBar;
    this.clRelatedVote = clRelatedVote;
    this.clSingleQuestionOptions = clSingleQuestionOptions;
    this.clVoteContentContainer = clVoteContentContainer;
    this.clVoteInfo = clVoteInfo;
    this.coordinator = coordinator;
    this.etAnswer = etAnswer;
    this.flCommentContainer = flCommentContainer;
    this.flowLayoutFlag = flowLayoutFlag;
    this.ivCover = ivCover;
    this.pageEmptyView = pageEmptyView;
    this.recyclerOptions = recyclerOptions;
    this.spaceCoverBottom = spaceCoverBottom;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvBtnVote = tvBtnVote;
    this.tvGoToInteractivePlaza = tvGoToInteractivePlaza;
    this.tvJoinCount = tvJoinCount;
    this.tvMultiQuestionLimit = tvMultiQuestionLimit;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSingleQBtnVote = tvSingleQBtnVote;
    this.tvSingleQTimeEnd = tvSingleQTimeEnd;
    this.tvTabComment = tvTabComment;
    this.tvTimeEnd = tvTimeEnd;
    this.tvVoteDesc = tvVoteDesc;
    this.tvVoteTitle = tvVoteTitle;
  }

  /**
   * Asks the framework to bind an existing view tree as this layout and casts the result; the view
   * must come from fragment_vote_detail.
   */
  @Deprecated
  public static FragmentVoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoteDetailBinding)bind(component, view, R.layout.fragment_vote_detail);
  }

  /**
   * Inflates fragment_vote_detail through the framework. When attachToRoot is true and root is
   * given, the new tree is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVoteDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vote_detail, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument bind, using the app-wide default component.
   */
  public static FragmentVoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice but supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest form: no parent, not attached, default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
