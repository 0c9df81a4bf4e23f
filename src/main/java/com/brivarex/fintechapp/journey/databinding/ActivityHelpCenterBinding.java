/*
 * Declares typed public final fields for fourteen views of the activity_help_center layout on top
 * of the data-binding base class. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind, with R.layout.activity_help_center. Those
 * calls look up the binding for that layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from a subclass
 * whose constructor supplies the resolved views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.CommonRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView allQuestionTv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout callIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final CommonRefreshHeader commonRefresh;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final LinearLayout manualServiceIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vwBgRefreshing;

  /**
   * A subclass must pass the views in exactly this order: four parameters are TextViews and two
   * are LinearLayouts, so a swap would still compile but would bind the wrong view to a field.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allQuestionTv, ConstraintLayout bottomLayout, LinearLayout callIv,
      TextView commentTv, CommonRefreshHeader commonRefresh, ImageView deleteIv,
      LinearLayout manualServiceIv, SmartRefreshLayout refreshLayout, RecyclerView rvReply,
      EditText searchEt, Toolbar toolbar, TextView tvSend, TextView tvTitle,
      FrameLayout vwBgRefreshing) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allQuestionTv = allQuestionTv;
    this.bottomLayout = bottomLayout;
    this.callIv = callIv;
    this.commentTv = commentTv;
    this.commonRefresh = commonRefresh;
    this.deleteIv = deleteIv;
    this.manualServiceIv = manualServiceIv;
    this.refreshLayout = refreshLayout;
    this.rvReply = rvReply;
    this.searchEt = searchEt;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vwBgRefreshing = vwBgRefreshing;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload called with the default component, and the root
    // is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and returns the binding found for that
    // layout id, cast to this type.
    return (ActivityHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this overload does not attach by hand; root and
    // attachToRoot go straight through to inflateInternal.
    return (ActivityHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind obtains the binding for view under this layout id.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
