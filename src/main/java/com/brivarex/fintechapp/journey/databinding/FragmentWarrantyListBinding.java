/*
 * Declares the abstract binding for the fragment_warranty_list layout, which exposes just two
 * lists: a plain header RecyclerView and a swipeable SwipeRecyclerView. The generated subclass
 * passes both to the constructor. The bind and inflate overloads reduce to the two deprecated
 * forms, using either a given component or DataBindingUtil's default.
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
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public abstract class FragmentWarrantyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHeader;

  /**
   * Filled from id rv_insurance as a SwipeRecyclerView, while rvHeader is a plain RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView rvInsurance;

  /**
   * The subclass passes rvHeader then rvInsurance by position; both are RecyclerView types, so
   * swapping them would still compile.
   */
  protected FragmentWarrantyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHeader, SwipeRecyclerView rvInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHeader = rvHeader;
    this.rvInsurance = rvInsurance;
  }

  @Deprecated
  public static FragmentWarrantyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree as fragment_warranty_list and casts the result.
    return (FragmentWarrantyListBinding)bind(component, view, R.layout.fragment_warranty_list);
  }

  @Deprecated
  @NonNull
  public static FragmentWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWarrantyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_warranty_list, root, attachToRoot, component);
  }

  public static FragmentWarrantyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the caller's component.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWarrantyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, not attached, using the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
