/*
 * Abstract data binding for the family insurance layout, exposing its InsuranceFamilyView table
 * and LinearLayout container as fields. The inflate and bind overloads that take no component
 * delegate to the deprecated ones, passing DataBindingUtil's default component. Those hand the
 * layout ID to ViewDataBinding, which creates the concrete subclass.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.insurance.view.InsuranceFamilyView;

public abstract class FragmentMyFamilyInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final InsuranceFamilyView ifvTable;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Subclasses pass in views they have already found; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected FragmentMyFamilyInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InsuranceFamilyView ifvTable, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvTable = ifvTable;
    this.llRoot = llRoot;
  }

  @NonNull
  public static FragmentMyFamilyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyFamilyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFamilyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the returned binding is produced by data
    // binding for fragment_my_family_insurance.
    return ViewDataBinding.<FragmentMyFamilyInsuranceBinding>inflateInternal(inflater, R.layout.fragment_my_family_insurance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyFamilyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFamilyInsuranceBinding>inflateInternal(inflater, R.layout.fragment_my_family_insurance, root, attachToRoot, component);
  }

  public static FragmentMyFamilyInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFamilyInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout ID from the given view; the cast assumes
    // the view was inflated from fragment_my_family_insurance.
    return (FragmentMyFamilyInsuranceBinding)bind(component, view, R.layout.fragment_my_family_insurance);
  }
}
