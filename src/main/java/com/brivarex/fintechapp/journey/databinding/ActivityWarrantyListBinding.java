/*
 * Declares a data-binding holder for the activity_warranty_list layout, with seven view references
 * fixed once in the protected constructor. The public inflate and bind methods look up
 * DataBindingUtil's default component and pass it to the component-taking variants. Those variants
 * ask ViewDataBinding to inflate or bind the layout by its id and cast the result to this type.
 * The concrete subclass in this package finds the views and passes them up.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public abstract class ActivityWarrantyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TabLayout tlWarranty;

  @NonNull
  public final ViewPager2 vpWarranty;

  /**
   * Each view is stored exactly as passed, and the final fields keep a binding tied to one view
   * tree. _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityWarrantyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, HeaderBar header, ImageView ivAdd, ImageView ivRecord, LinearLayout llBg,
      TabLayout tlWarranty, ViewPager2 vpWarranty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.header = header;
    this.ivAdd = ivAdd;
    this.ivRecord = ivRecord;
    this.llBg = llBg;
    this.tlWarranty = tlWarranty;
    this.vpWarranty = vpWarranty;
  }

  @Deprecated
  public static ActivityWarrantyListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating a new one. The view should be the
    // root of activity_warranty_list for the cast to this type to hold.
    return (ActivityWarrantyListBinding)bind(component, view, R.layout.activity_warranty_list);
  }

  @Deprecated
  @NonNull
  public static ActivityWarrantyListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot true the new tree is
    // added to root, otherwise root only supplies layout params.
    return (ActivityWarrantyListBinding)inflateInternal(inflater, R.layout.activity_warranty_list, root, attachToRoot, component);
  }

  public static ActivityWarrantyListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarrantyListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the tree comes back detached and the caller places it.
    return (ActivityWarrantyListBinding)inflateInternal(inflater, R.layout.activity_warranty_list, null, false, component);
  }

  @NonNull
  public static ActivityWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component variant, but uses DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWarrantyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
