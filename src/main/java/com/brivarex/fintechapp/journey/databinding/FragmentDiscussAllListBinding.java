/*
 * Declares the data-binding base for fragment_discuss_all_list. The layout has a title bar held as
 * its own binding, a SmartRefreshLayout around the discussion RecyclerView with a custom footer,
 * and an empty state behind a ViewStubProxy. Every static bind and inflate overload goes through
 * ViewDataBinding's bind or inflateInternal with this layout id, which creates the concrete
 * binding. The non-deprecated overloads fill in DataBindingUtil's default component.
 * FragmentDiscussAllListBindingImpl supplies the views through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscussAllListBinding extends ViewDataBinding {
  @NonNull
  public final CustomClassicsFooter classicsFooter;

  /**
   * The proxy keeps the empty layout uninflated until needed, and its binding exists only after
   * inflation.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView discussList;

  /**
   * An included layout is exposed as its own binding, so its children are reached through titleBar
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emptyView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentDiscussAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomClassicsFooter classicsFooter, ViewStubProxy emptyViewStub,
      SmartRefreshLayout refreshLayout, RecyclerView discussList,
      LayoutCommonTitleBarBinding titleBar, androidx.appcompat.widget.LinearLayoutCompat emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.emptyViewStub = emptyViewStub;
    this.refreshLayout = refreshLayout;
    this.discussList = discussList;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
  }

  @Deprecated
  public static FragmentDiscussAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the data-binding mapper build this layout's binding around an
    // existing view instead of inflating a new one.
    return (FragmentDiscussAllListBinding)bind(component, view, R.layout.fragment_discuss_all_list);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscussAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and binds it; the
    // cast matches the binding type produced for this layout id.
    return (FragmentDiscussAllListBinding)inflateInternal(inflater, R.layout.fragment_discuss_all_list, root, attachToRoot, component);
  }

  public static FragmentDiscussAllListBinding bind(@NonNull View view) {
    // Uses the app-wide default component registered with DataBindingUtil, which may be null when
    // none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscussAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDiscussAllListBinding)inflateInternal(inflater, R.layout.fragment_discuss_all_list, null, false, component);
  }

  @NonNull
  public static FragmentDiscussAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscussAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
