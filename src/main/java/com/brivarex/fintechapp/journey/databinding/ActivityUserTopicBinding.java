package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * Data-binding base for activity_user_topic, holding its header bar, list and toggle. A generated
 * subclass supplies the views.
 */
public abstract class ActivityUserTopicBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToggleTextView toggleTextView;

  @NonNull
  public final RecyclerView rvTopic;

  protected ActivityUserTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar headerBar, RecyclerView recyclerView, ToggleTextView toggleTextView, RecyclerView rvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
    this.toggleTextView = toggleTextView;
    this.rvTopic = rvTopic;
  }

  @NonNull
  public static ActivityUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The InflateMethod for binding
   * @param inflater
   * The LayoutInflater used to inflate the binding layout.
   * @param root
   * The parent view group.
   * @param attachToRoot
   * Whether the inflated hierarchy should be attached to the root parameter.
   * @param component
   * The DataBindingComponent to use for data binding.
   * @return
   * The new binding instance.
   */
  @Deprecated
  @NonNull
  public static ActivityUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while inflateInternal, keyed by this layout id, produces a subclass of
    // this type.
    return (ActivityUserTopicBinding)inflateInternal(inflater, R.layout.activity_user_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The InflateMethod for binding
   * @param inflater
   * The LayoutInflater used to inflate the binding layout.
   * @param component
   * The DataBindingComponent to use for data binding.
   * @return
   * The new binding instance.
   */
  @Deprecated
  @NonNull
  public static ActivityUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so layout params on the layout's root are not resolved.
    return (ActivityUserTopicBinding)inflateInternal(inflater, R.layout.activity_user_topic, null, false, component);
  }

  public static ActivityUserTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The ViewDataBinding for binding
   * @param view
   * The root view to bind.
   * @param component
   * The DataBindingComponent to use for data binding.
   * @return
   * The bound ViewDataBinding.
   */
  @Deprecated
  public static ActivityUserTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_user_topic layout, since the result is cast to
    // this class.
    return (ActivityUserTopicBinding)bind(component, view, R.layout.activity_user_topic);
  }
}
