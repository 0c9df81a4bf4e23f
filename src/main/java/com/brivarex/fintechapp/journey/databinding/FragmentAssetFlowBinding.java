/*
 * Declares the data-binding class for fragment_asset_flow, with fields for a swipe list, a refresh
 * layout and a plain RecyclerView. Its static inflate and bind methods route through the default
 * binding component into the library's inflateInternal and bind. Those calls return the concrete
 * implementation for this layout, which fills the fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAssetFlowBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView flowRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * flowRecycler and rvFlow are filled from the same mapped view by type checks in the
   * implementation, so either may be null despite the annotation.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFlow;

  protected FragmentAssetFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView flowRecycler, SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowRecycler = flowRecycler;
    this.refreshLayout = refreshLayout;
    this.rvFlow = rvFlow;
  }

  @NonNull
  public static FragmentAssetFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as the default. The deprecated
    // overload below does the work.
    return FragmentAssetFlowBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflateInternal(inflater, R.layout.fragment_asset_flow, null, false, component);
  }

  public static FragmentAssetFlowBinding bind(@NonNull View view) {
    return FragmentAssetFlowBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library pick the matching implementation class. The cast assumes the
    // view was inflated from fragment_asset_flow.
    return (FragmentAssetFlowBinding) bind(component, view, R.layout.fragment_asset_flow);
  }
}
