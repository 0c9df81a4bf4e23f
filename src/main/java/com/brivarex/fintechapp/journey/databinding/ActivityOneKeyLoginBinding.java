/*
 * Declares the data binding entry points for the activity_one_key_login layout. The data binding
 * library supplies the concrete subclass, and each static method hands it the layout id and a
 * binding component, then casts the result.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
  protected ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOneKeyLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneKeyLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_one_key_login);
  }

  public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view using the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
