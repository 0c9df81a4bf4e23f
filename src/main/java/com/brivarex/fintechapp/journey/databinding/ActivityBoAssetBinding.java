/*
 * Declares the typed view fields for the activity_bo_asset layout as an abstract ViewDataBinding:
 * a header, two refresh layouts and two lists. The fields are set once through the protected
 * constructor by a concrete subclass. The non-deprecated inflate overloads and bind(View) fill in
 * DataBindingUtil.getDefaultComponent(). All paths end in the data-binding library, which looks up
 * the binding class by layout id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoStrategyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBoAssetBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final AccountBoStrategyListView rvAsset;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView assetList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order is header, rvAsset, smart, assetList, refreshLayout. A subclass must follow
   * this order, because smart and refreshLayout share a type and a swap would not be caught.
   */
  protected ActivityBoAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, AccountBoStrategyListView rvAsset, SmartRefreshLayout smart,
      androidx.recyclerview.widget.RecyclerView assetList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetList = assetList;
    this.refreshLayout = refreshLayout;
    this.header = header;
    this.rvAsset = rvAsset;
    this.smart = smart;
  }

  @NonNull
  public static ActivityBoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bo_asset into root and returns the binding the
    // library creates for it.
    return ViewDataBinding.<ActivityBoAssetBinding>inflateInternal(inflater, R.layout.activity_bo_asset, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is not in any view tree yet.
    return ViewDataBinding.<ActivityBoAssetBinding>inflateInternal(inflater, R.layout.activity_bo_asset, null, false, component);
  }

  public static ActivityBoAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_bo_asset layout whose binding is the one
    // resolved for that layout id.
    return (ActivityBoAssetBinding)bind(component, view, R.layout.activity_bo_asset);
  }
}
