/*
 * Provides the day RecyclerView and the titleTxt TextView of item_invest_note_year_month, along
 * with the static factories for that layout. The inflate and bind overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_invest_note_year_month. ItemInvestNoteYearMonthBindingImpl sets the two final
 * fields once, through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_invest_note_year_month: one field per view with an id, set from the
 * generated ItemInvestNoteYearMonthBindingImpl.
 */
public abstract class ItemInvestNoteYearMonthBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView day;

  @NonNull
  public final TextView titleTxt;

  /**
   * The parameter order day then titleTxt matches slots 1 and 2 in the subclass.
   */
  protected ItemInvestNoteYearMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView day, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static ItemInvestNoteYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvestNoteYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvestNoteYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvestNoteYearMonthBinding>inflateInternal(inflater, R.layout.item_invest_note_year_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvestNoteYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached.
    return ViewDataBinding.<ItemInvestNoteYearMonthBinding>inflateInternal(inflater, R.layout.item_invest_note_year_month, null, false, component);
  }

  public static ItemInvestNoteYearMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestNoteYearMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view of this layout instead of creating new views.
    return (ItemInvestNoteYearMonthBinding)bind(component, view, R.layout.item_invest_note_year_month);
  }
}
