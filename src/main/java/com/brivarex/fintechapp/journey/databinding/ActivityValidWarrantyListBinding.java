/*
 * Abstract data binding base for activity_valid_warranty_list that holds the layout's four views
 * with ids as public final fields, supplied by the generated subclass through the constructor.
 * Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. When no component is given, DataBindingUtil's
 * default component is used.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data binding for activity_valid_warranty_list: one field per view with an id, set from the
 * generated ActivityValidWarrantyListBindingImpl.
 */
public abstract class ActivityValidWarrantyListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TabLayout tlWarranty;

  @NonNull
  public final ViewPager2 vpWarranty;

  /**
   * Arguments must stay in the order header, llBg, tlWarranty, vpWarranty, matching how the
   * subclass casts slots 1 to 4 from its bindings array.
   */
  protected ActivityValidWarrantyListBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBar header, LinearLayout llBg, TabLayout tlWarranty, ViewPager2 vpWarranty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llBg = llBg;
    this.tlWarranty = tlWarranty;
    this.vpWarranty = vpWarranty;
  }

  @NonNull
  public static ActivityValidWarrantyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The forms without a component pass DataBindingUtil's process-wide default component, which
    // is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValidWarrantyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidWarrantyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValidWarrantyListBinding>inflateInternal(inflater, R.layout.activity_valid_warranty_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityValidWarrantyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ActivityValidWarrantyListBinding>inflateInternal(inflater, R.layout.activity_valid_warranty_list, null, false, component);
  }

  public static ActivityValidWarrantyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValidWarrantyListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding for the given layout id; the cast narrows that
    // generic result to this type.
    return (ActivityValidWarrantyListBinding)bind(component, view, R.layout.activity_valid_warranty_list);
  }
}
