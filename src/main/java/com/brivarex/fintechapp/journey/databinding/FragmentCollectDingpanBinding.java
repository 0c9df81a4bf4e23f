/*
 * Gives fragment code typed, final references to the seven id'd views of fragment_collect_dingpan.
 * These include a refresh layout, a list, a flow layout for labels, an expandable text view and an
 * empty-state container. The protected constructor receives them in a fixed order from the
 * generated Impl, which finds them by id in the inflated tree. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads in the base
 * bind call. The default component fills in wherever none is given.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.leek.view.ExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract data binding for fragment_collect_dingpan: one field per view with an id, set from the
 * generated FragmentCollectDingpanBindingImpl.
 */
public abstract class FragmentCollectDingpanBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectTimeText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ExpandableTextView expandableTitleText;

  /**
   * Project-specific FlowLayout widget, reached here by its id in the layout.
   */
  @NonNull
  public final FlowLayout labelFlowLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A ConstraintLayout child that carries the id root_layout; it is not the binding's root view,
   * which the Impl treats as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The seven view parameters follow alphabetical id order, the same order as the Impl's slots 1
   * to 7; swapping two of them would put the wrong view in a field.
   */
  protected FragmentCollectDingpanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collectTimeText, LinearLayout emptyLayout, ExpandableTextView expandableTitleText, FlowLayout labelFlowLayout, RecyclerView recycleView, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTimeText = collectTimeText;
    this.emptyLayout = emptyLayout;
    this.expandableTitleText = expandableTitleText;
    this.labelFlowLayout = labelFlowLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentCollectDingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectDingpanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectDingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding class generated for it.
    return ViewDataBinding.<FragmentCollectDingpanBinding>inflateInternal(inflater, R.layout.fragment_collect_dingpan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectDingpanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectDingpanBinding>inflateInternal(inflater, R.layout.fragment_collect_dingpan, null, false, component);
  }

  public static FragmentCollectDingpanBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_collect_dingpan view instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectDingpanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectDingpanBinding)bind(component, view, R.layout.fragment_collect_dingpan);
  }
}
