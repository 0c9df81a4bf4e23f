/*
 * Declares the two views of the special-detail container layout, an AccountSpecialTopDetailView
 * and a ConstraintLayout, as final fields that are set once through the protected constructor. The
 * static inflate and bind methods all end in ViewDataBinding. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialTopDetailView;

/**
 * Abstract data binding for itemview_account_special_detail_container: one field per view with an id, set from the
 * generated ItemviewAccountSpecialDetailContainerBindingImpl.
 */
public abstract class ItemviewAccountSpecialDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final AccountSpecialTopDetailView accountSpecialDetail;

  @NonNull
  public final ConstraintLayout clRoot;

  protected ItemviewAccountSpecialDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountSpecialTopDetailView accountSpecialDetail, ConstraintLayout clRoot) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ItemviewAccountSpecialDetailContainerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpecialDetail = accountSpecialDetail;
    this.clRoot = clRoot;
  }

  @NonNull
  public static ItemviewAccountSpecialDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewAccountSpecialDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewAccountSpecialDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemviewAccountSpecialDetailContainerBinding>inflateInternal(inflater, R.layout.itemview_account_special_detail_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemviewAccountSpecialDetailContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemviewAccountSpecialDetailContainerBinding>inflateInternal(inflater, R.layout.itemview_account_special_detail_container, null, false, component);
  }

  public static ItemviewAccountSpecialDetailContainerBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewAccountSpecialDetailContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from itemview_account_special_detail_container,
    // whose binding is this type.
    return (ItemviewAccountSpecialDetailContainerBinding)bind(component, view, R.layout.itemview_account_special_detail_container);
  }
}
