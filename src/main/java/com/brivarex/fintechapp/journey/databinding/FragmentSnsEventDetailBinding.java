/*
 * Gives typed access to the views of the fragment_sns_event_detail layout under data binding. A
 * subclass finds each view and passes it to the constructor, which stores it in a public final
 * field. The static inflate and bind methods create an instance through ViewDataBinding, and the
 * data binding library picks the concrete subclass for this layout id. The overloads that take no
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take it explicitly, so both paths inflate or bind the same way.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.widget.EllipsizedTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSnsEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrierStatusAndTimeBottom;

  @NonNull
  public final ConstraintLayout clEventInfo;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Group groupCombineEventBtn;

  @NonNull
  public final ShapeableImageView ivEventBg;

  @NonNull
  public final ImageView ivEventBgMask;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final Space locationSpace;

  /**
   * A ViewStubProxy rather than a view: the stub's layout is inflated later, and until then the
   * proxy's inflated view and binding are null.
   */
  @NonNull
  public final ViewStubProxy pageEmptyView;

  @NonNull
  public final RecyclerView recyclerEvent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtnComplete;

  @NonNull
  public final TextView tvBtnTip;

  @NonNull
  public final EllipsizedTextView tvEventDesc;

  @NonNull
  public final TextView tvEventStatus;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vTitleStatusBarPlaceholder;

  @NonNull
  public final View vToolbarPlace;

  /**
   * The view arguments arrive in the same order as the fields; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track for this layout.
   */
  protected FragmentSnsEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Barrier barrierStatusAndTimeBottom,
      ConstraintLayout clEventInfo, CoordinatorLayout coordinator, Group groupCombineEventBtn,
      ShapeableImageView ivEventBg, ImageView ivEventBgMask, ImageView ivLeftBack,
      Space locationSpace, ViewStubProxy pageEmptyView, RecyclerView recyclerEvent,
      SmartRefreshLayout refreshLayout, ConstraintLayout titleBar, Toolbar toolbar,
      TextView tvBtnComplete, TextView tvBtnTip, EllipsizedTextView tvEventDesc,
      TextView tvEventStatus, TextView tvEventTime, TextView tvEventTitle, TextView tvRight,
      View vTitleStatusBarPlaceholder, View vToolbarPlace) {
    // The superclass stores the root and component first, so the view fields below are still
    // unassigned while its constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrierStatusAndTimeBottom = barrierStatusAndTimeBottom;
    this.clEventInfo = clEventInfo;
    this.coordinator = coordinator;
    this.groupCombineEventBtn = groupCombineEventBtn;
    this.ivEventBg = ivEventBg;
    this.ivEventBgMask = ivEventBgMask;
    this.ivLeftBack = ivLeftBack;
    this.locationSpace = locationSpace;
    this.pageEmptyView = pageEmptyView;
    this.recyclerEvent = recyclerEvent;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvBtnComplete = tvBtnComplete;
    this.tvBtnTip = tvBtnTip;
    this.tvEventDesc = tvEventDesc;
    this.tvEventStatus = tvEventStatus;
    this.tvEventTime = tvEventTime;
    this.tvEventTitle = tvEventTitle;
    this.tvRight = tvRight;
    this.vTitleStatusBarPlaceholder = vTitleStatusBarPlaceholder;
    this.vToolbarPlace = vToolbarPlace;
  }

  @NonNull
  public static FragmentSnsEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was last set on DataBindingUtil and may be null; the
    // four-argument overload accepts null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnsEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the resulting root, so the returned
    // instance already holds every view field.
    return ViewDataBinding.<FragmentSnsEventDetailBinding>inflateInternal(inflater, R.layout.fragment_sns_event_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSnsEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnsEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, the only consistent pair when there is
    // nothing to attach to.
    return ViewDataBinding.<FragmentSnsEventDetailBinding>inflateInternal(inflater, R.layout.fragment_sns_event_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root; the library rejects a
   * view from a different layout.
   */
  public static FragmentSnsEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnsEventDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for this layout id to this type.
    return (FragmentSnsEventDetailBinding)bind(component, view, R.layout.fragment_sns_event_detail);
  }
}
