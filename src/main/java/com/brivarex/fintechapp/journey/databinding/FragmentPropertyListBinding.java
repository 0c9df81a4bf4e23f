/*
 * Declares the data-binding class for fragment_property_list, unlike the plain view bindings
 * alongside it. Its static inflate and bind methods use the default binding component unless one
 * is passed. They delegate to ViewDataBinding's inflateInternal and bind and cast the result to
 * this abstract type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentPropertyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then keeps the
   * RecyclerView reference.
   */
  protected FragmentPropertyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root itself.
    return (FragmentPropertyListBinding)inflateInternal(inflater, R.layout.fragment_property_list, null, false, component);
  }

  public static FragmentPropertyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding pick which binding to build for the view.
    return (FragmentPropertyListBinding)bind(component, view, R.layout.fragment_property_list);
  }
}
