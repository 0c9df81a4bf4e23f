/*
 * Declares the four typed view fields for the layout activity_asset_flow, a HeaderBar, a
 * TabLayout, a TextView and a ViewPager, and the static inflate and bind entry points. Each entry
 * point passes this layout id to ViewDataBinding, which creates the matching
 * ActivityAssetFlowBindingImpl; that subclass's constructor fills the fields. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data binding for activity_asset_flow: one field per view with an id, set from the
 * generated ActivityAssetFlowBindingImpl.
 */
public abstract class ActivityAssetFlowBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final TabLayout tlFlow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager vpFlow;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the four
   * views, which never change afterwards.
   */
  protected ActivityAssetFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBar header, TabLayout tlFlow, TextView tvCount, ViewPager vpFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tlFlow = tlFlow;
    this.tvCount = tvCount;
    this.vpFlow = vpFlow;
  }

  @NonNull
  public static ActivityAssetFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates activity_asset_flow and builds its binding; a true attachToRoot
    // adds the root to the given parent.
    return ViewDataBinding.<ActivityAssetFlowBinding>inflateInternal(inflater, R.layout.activity_asset_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssetFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as a null parent with attachToRoot false.
    return ViewDataBinding.<ActivityAssetFlowBinding>inflateInternal(inflater, R.layout.activity_asset_flow, null, false, component);
  }

  public static ActivityAssetFlowBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssetFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_asset_flow.
    return (ActivityAssetFlowBinding)bind(component, view, R.layout.activity_asset_flow);
  }
}
