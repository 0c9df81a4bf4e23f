/*
 * Declares the typed view fields of the fragment_find_telegraph data-binding layout and the static
 * entry points that create a binding for it. The inflate and bind methods delegate to
 * ViewDataBinding, which uses the layout id to decide which concrete binding class to build. The
 * non-deprecated overloads supply DataBindingUtil's default component, and the deprecated ones
 * accept a component from the caller. The protected constructor only stores the views it receives,
 * so the subclass that calls it decides which view fills which field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ScrollTextView3;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.find.view.TelegraphListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFindTelegraphBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTop;

  @NonNull
  public final ToggleImage ivImportant;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout llImportant;

  @NonNull
  public final FrameLayout rlDate;

  @NonNull
  public final TelegraphListView rvTelegraph;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollTextView3 stvView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUpdate;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored as given.
   */
  protected FragmentFindTelegraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTop, ToggleImage ivImportant, ImageView ivToday, LinearLayout llImportant,
      FrameLayout rlDate, TelegraphListView rvTelegraph, SmartRefreshLayout refreshLayout,
      ScrollTextView3 stvView, TextView tvDate, TextView tvImportant, TextView tvTop,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.ivImportant = ivImportant;
    this.ivToday = ivToday;
    this.llImportant = llImportant;
    this.rlDate = rlDate;
    this.rvTelegraph = rvTelegraph;
    this.refreshLayout = refreshLayout;
    this.stvView = stvView;
    this.tvDate = tvDate;
    this.tvImportant = tvImportant;
    this.tvTop = tvTop;
    this.tvUpdate = tvUpdate;
  }

  @Deprecated
  @NonNull
  public static FragmentFindTelegraphBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handled by the inflation itself here, unlike the view-binding classes in
    // this package, which attach through addView.
    return ViewDataBinding.<FragmentFindTelegraphBinding>inflateInternal(inflater, R.layout.fragment_find_telegraph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindTelegraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overload fixes the component to the default one and forwards the attach decision
    // unchanged.
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindTelegraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against a container.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindTelegraphBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindTelegraphBinding>inflateInternal(inflater, R.layout.fragment_find_telegraph, null, false, component);
  }

  @Deprecated
  public static FragmentFindTelegraphBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of an inflated
    // fragment_find_telegraph layout for this cast to succeed.
    return (FragmentFindTelegraphBinding)bind(component, view, R.layout.fragment_find_telegraph);
  }

  public static FragmentFindTelegraphBinding bind(@NonNull View view) {
    // Same as bindLegacy with the default component filled in.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }
}
