/*
 * Abstract data-binding base for the pie column item layout. It holds the two text views and the
 * bindable slice, and its static bind and inflate helpers all resolve to
 * item_income_expend_pie_column. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding's bind or
 * inflateInternal and cast the result to this type, whose concrete subclass supplies the views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView;

public abstract class ItemIncomeExpendPieColumnBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsView;

  @NonNull
  public final TextView percentView;

  /**
   * Slice shown by this item; the subclass setter writes it and marks it dirty so the icon color
   * is rebound.
   */
  @Bindable
  protected IncomeExpendPieView.Slice pieData;

  /**
   * Receives views already located by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemIncomeExpendPieColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetsView, TextView percentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsView = assetsView;
    this.percentView = percentView;
  }

  @Deprecated
  public static ItemIncomeExpendPieColumnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, since the layout id decides which
    // binding type ViewDataBinding produces.
    return (ItemIncomeExpendPieColumnBinding)bind(component, view, R.layout.item_income_expend_pie_column);
  }

  @Deprecated
  @NonNull
  public static ItemIncomeExpendPieColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemIncomeExpendPieColumnBinding)inflateInternal(inflater, R.layout.item_income_expend_pie_column, root, attachToRoot, component);
  }

  public static ItemIncomeExpendPieColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncomeExpendPieColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is inflated detached and the caller adds
    // it.
    return (ItemIncomeExpendPieColumnBinding)inflateInternal(inflater, R.layout.item_income_expend_pie_column, null, false, component);
  }

  @NonNull
  public static ItemIncomeExpendPieColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncomeExpendPieColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
