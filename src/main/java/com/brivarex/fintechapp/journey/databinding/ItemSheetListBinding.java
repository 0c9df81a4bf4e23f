/*
 * Declares the data binding for the sheet list item: a RelativeLayout root, a TextView tvInfo, and
 * a bindable item variable of type PropertyInfoSheet.InfoItem. The static bind and inflate methods
 * all go through the data binding library, by default with DataBindingUtil's default component.
 * The library builds the concrete binding for R.layout.item_sheet_list, and subclasses supply
 * setVariable and the rebind logic.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet;

/**
 * A data binding class for the layout R.layout.item_sheet_list.
 */
@SuppressWarnings("unused")
public abstract class ItemSheetListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvInfo;

  /**
   * Protected so the concrete subclass can store the value passed to its setter.
   */
  @Bindable
  protected PropertyInfoSheet.InfoItem item;

  protected ItemSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvInfo = tvInfo;
  }

  @Deprecated
  public static ItemSheetListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout ID, so the result is cast back to this
    // type.
    return (ItemSheetListBinding)bind(component, view, R.layout.item_sheet_list);
  }

  @Deprecated
  @NonNull
  public static ItemSheetListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSheetListBinding>inflateInternal(inflater, R.layout.item_sheet_list, root, attachToRoot, component);
  }

  public static ItemSheetListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the one set by setDefaultComponent if any.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSheetListBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSheetListBinding>inflateInternal(inflater, R.layout.item_sheet_list, null, false, component);
  }

  @NonNull
  public static ItemSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithComponent with the default component; root and attachToRoot pass through
    // unchanged.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
