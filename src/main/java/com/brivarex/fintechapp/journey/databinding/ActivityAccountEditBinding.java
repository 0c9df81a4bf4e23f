/*
 * Holds typed references to four views of the account edit layout and offers static factories that
 * create the binding from that layout. Each factory hands the work to ViewDataBinding with the
 * same layout resource and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil's default component, and the inflate overload without a parent
 * passes null and false. Subclasses supply the actual views through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public abstract class ActivityAccountEditBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views the subclass has already located; _localFieldCount is passed unchanged to
   * ViewDataBinding along with the component and root.
   */
  protected ActivityAccountEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, ImageView addImage, RecyclerView accountList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.addImage = addImage;
    this.accountList = accountList;
    this.titleText = titleText;
  }

  @Deprecated
  public static ActivityAccountEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_account_edit, because
    // ViewDataBinding.bind chooses the binding class from the layout id it is given.
    return (ActivityAccountEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_edit);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountEditBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_edit, root, attachToRoot, component);
  }

  public static ActivityAccountEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return (ActivityAccountEditBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_edit, null, false, component);
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
