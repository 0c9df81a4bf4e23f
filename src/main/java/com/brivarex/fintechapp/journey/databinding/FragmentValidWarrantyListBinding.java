/*
 * Abstract data-binding handle for fragment_valid_warranty_list. It holds a search field, a status
 * text, a LinearLayout and two lists. The static methods delegate to ViewDataBinding with the
 * default component, which builds the concrete subclass and passes the views to the protected
 * constructor. The constructor stores them in public final fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public abstract class FragmentValidWarrantyListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRecyclerView warrantyRecyclerView;

  /**
   * Typed as the plain RecyclerView, separate from the SwipeRecyclerView held in
   * warrantyRecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvValid;

  /**
   * The subclass passes views in this parameter order: rootLayout, warrantyRecyclerView,
   * statusText, searchEditText, rvValid. This differs from the field order, and any change here
   * must be mirrored in the subclass's super call.
   */
  protected FragmentValidWarrantyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, SwipeRecyclerView warrantyRecyclerView,
      TextView statusText, EditText searchEditText, androidx.recyclerview.widget.RecyclerView rvValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.warrantyRecyclerView = warrantyRecyclerView;
    this.statusText = statusText;
    this.searchEditText = searchEditText;
    this.rvValid = rvValid;
  }

  /**
   * Inflates with no parent and no attachment through the overload that takes a component.
   */
  @NonNull
  public static FragmentValidWarrantyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentValidWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates fragment_valid_warranty_list. root gives layout params and receives
   * the view only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentValidWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidWarrantyListBinding>inflateInternal(inflater, R.layout.fragment_valid_warranty_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentValidWarrantyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValidWarrantyListBinding>inflateInternal(inflater, R.layout.fragment_valid_warranty_list, null, false, component);
  }

  public static FragmentValidWarrantyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree and casts the result; the layout id selects which concrete binding
   * class is built.
   */
  @Deprecated
  public static FragmentValidWarrantyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentValidWarrantyListBinding)bind(component, view, R.layout.fragment_valid_warranty_list);
  }
}
