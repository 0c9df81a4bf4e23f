/*
 * Declares typed child-view fields for the collect dingpan item layout on top of the data binding
 * framework, and leaves the mapping of slots to views to a generated subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with item_collect_dingpan, and every bind
 * overload ends in ViewDataBinding.bind. The overloads that take no component fall back to
 * DataBindingUtil's default component, and the framework then picks the concrete class for that
 * layout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.leek.view.ExpandableTextView;

public abstract class ItemCollectDingpanBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectTimeText;

  @NonNull
  public final FlowLayout labelFlowLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ExpandableTextView expandableTitleText;

  @NonNull
  public final View splitView;

  /**
   * Arguments come in the subclass's slot order, not the order the fields are declared, so each is
   * matched to its field by name. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ItemCollectDingpanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FlowLayout labelFlowLayout, View splitView,
      TextView collectTimeText, ExpandableTextView expandableTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTimeText = collectTimeText;
    this.rootLayout = rootLayout;
    this.labelFlowLayout = labelFlowLayout;
    this.splitView = splitView;
    this.expandableTitleText = expandableTitleText;
  }

  @NonNull
  public static ItemCollectDingpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed through, so the framework itself attaches the view to root when
    // asked.
    return ViewDataBinding.<ItemCollectDingpanBinding>inflateInternal(inflater, R.layout.item_collect_dingpan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCollectDingpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the item is inflated detached.
    return ViewDataBinding.<ItemCollectDingpanBinding>inflateInternal(inflater, R.layout.item_collect_dingpan, null, false, bindingComponent);
  }

  public static ItemCollectDingpanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectDingpanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_collect_dingpan, since the framework
    // resolves the binding class from that layout id.
    return (ItemCollectDingpanBinding)bind(bindingComponent, view, R.layout.item_collect_dingpan);
  }
}
