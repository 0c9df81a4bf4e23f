/*
 * Abstract data-binding holder for fragment_idea_home, exposing a list and its refresh layout.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource ID. The overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass fills both fields through the protected constructor.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentIdeaHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentIdeaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerContent, SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContent = recyclerContent;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentIdeaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdeaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_idea_home, optionally attaching it to root, and returns the result already
    // typed as this binding.
    return ViewDataBinding.<FragmentIdeaHomeBinding>inflateInternal(inflater, R.layout.fragment_idea_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdeaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdeaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back detached from any parent.
    return ViewDataBinding.<FragmentIdeaHomeBinding>inflateInternal(inflater, R.layout.fragment_idea_home, null, false, component);
  }

  public static FragmentIdeaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdeaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_idea_home, so that the base bind
    // returns this binding's implementation.
    return (FragmentIdeaHomeBinding)bind(component, view, R.layout.fragment_idea_home);
  }
}
