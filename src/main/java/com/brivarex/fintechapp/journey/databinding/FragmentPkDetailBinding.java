/*
 * Declares the abstract data-binding class for the PK detail screen. It holds final references to
 * the app bar, collapsing toolbar, bottom bar, comment container, content views and two
 * included-layout bindings. It also declares three bindable variables: a PK detail view model, a
 * comment list view model and a comment action listener. A concrete subclass implements their
 * setters and turns them into view updates. The static inflate and bind methods pass the layout ID
 * fragment_pk_detail to the data-binding library, which creates the matching implementation for
 * it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel;
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentActionListener;
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView;
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailViewModel;

public abstract class FragmentPkDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DetailBottomBarView bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flInfoCommentContainer;

  /**
   * The bindable variables are protected so that the subclass setters can store into them; of the
   * three, only this one has a public getter here.
   */
  @Bindable
  protected PKDetailViewModel mPkDetailViewModel;

  @Bindable
  protected CommentListViewModel mCommentListViewModel;

  @Bindable
  protected CommentActionListener mCommentInput;

  @NonNull
  public final LayoutPkDetailInfoBinding pkDetailInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LayoutCommonTitleBarBinding commonTitleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView label;

  @NonNull
  public final android.widget.LinearLayout detailContent;

  @NonNull
  public final TextView tvTabComment;

  /**
   * The subclass passes in views it has already located. _localFieldCount tells the base class how
   * many observable fields the binding tracks; the implementation passes 1.
   */
  protected FragmentPkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DetailBottomBarView bottomBar,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout flInfoCommentContainer,
      LayoutPkDetailInfoBinding pkDetailInfo, CoordinatorLayout coordinatorLayout,
      LayoutCommonTitleBarBinding commonTitleBar, Toolbar toolbar, TextView label,
      android.widget.LinearLayout detailContent,
      TextView tvTabComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContent = detailContent;
    this.tvTabComment = tvTabComment;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.collapsingToolbar = collapsingToolbar;
    this.flInfoCommentContainer = flInfoCommentContainer;
    this.pkDetailInfo = pkDetailInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.commonTitleBar = commonTitleBar;
    this.toolbar = toolbar;
    this.label = label;
  }

  /**
   * The setters are abstract because the implementation decides which change flags each one raises
   * and whether it schedules a rebind.
   */
  public abstract void setPkDetailViewModel(@Nullable PKDetailViewModel pkDetailViewModel);

  @Nullable
  public PKDetailViewModel getPkDetailViewModel() {
    return mPkDetailViewModel;
  }

  public abstract void setCommentListViewModel(@Nullable CommentListViewModel commentListViewModel);

  public abstract void setCommentInput(@Nullable CommentActionListener commentInput);

  @NonNull
  public static FragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default binding component is used, and the root is inflated with no parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pk_detail and returns the binding the library creates for
    // it. The type argument fixes the return type as this class.
    return ViewDataBinding.<FragmentPkDetailBinding>inflateInternal(inflater, R.layout.fragment_pk_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentPkDetailBinding>inflateInternal(inflater, R.layout.fragment_pk_detail, null, false, component);
  }

  public static FragmentPkDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library pick the implementation for this layout; the cast assumes the
    // view was inflated from fragment_pk_detail.
    return (FragmentPkDetailBinding)bind(component, view, R.layout.fragment_pk_detail);
  }
}
