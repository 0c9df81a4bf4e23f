/*
 * Declares the four view fields of the activity list filter layout and the static factories that
 * create the binding through DataBindingUtil. The overloads without a component fill in the
 * default component and call the deprecated overloads. Those either inflate
 * R.layout.fragment_activity_list_filter through inflateInternal or bind a view that already
 * exists. A concrete subclass passes the mapped views into the protected constructor, which stores
 * each one exactly once.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentActivityListFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the shown subclass passes 0.
   */
  protected FragmentActivityListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnReset, RecyclerView rvFilter, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvFilter = rvFilter;
    this.view = view;
  }

  @NonNull
  public static FragmentActivityListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no custom DataBindingComponent use this overload, which passes the default
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentActivityListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a general ViewDataBinding. The unchecked cast relies on this layout
    // id producing this binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_list_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentActivityListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_list_filter, null, false, component);
  }

  public static FragmentActivityListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id selects the binding for this layout, and the result is cast to this
    // class.
    return (FragmentActivityListFilterBinding)bind(component, view, R.layout.fragment_activity_list_filter);
  }
}
