/*
 * Declares the typed view fields for the fragment_income_expend_add layout: a description
 * EditText, an IncomeTallyView, a TextView and a RecyclerView. The static inflate and bind methods
 * never call the constructor themselves. They pass the layout id to the data binding library,
 * which builds FragmentIncomeExpendAddBindingImpl, and that subclass hands the found views to the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the inherited
 * bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.IncomeTallyView;

/**
 * Abstract data binding for fragment_income_expend_add: one field per view with an id, set from the
 * generated FragmentIncomeExpendAddBindingImpl.
 */
public abstract class FragmentIncomeExpendAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final IncomeTallyView incomeTallyView;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final RecyclerView rvType;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The view arguments arrive in the order of the subclass's id-to-slot table.
   */
  protected FragmentIncomeExpendAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtDesc, IncomeTallyView incomeTallyView, TextView nextText, RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDesc = edtDesc;
    this.incomeTallyView = incomeTallyView;
    this.nextText = nextText;
    this.rvType = rvType;
  }

  @NonNull
  public static FragmentIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentIncomeExpendAddBinding>inflateInternal(inflater, R.layout.fragment_income_expend_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeExpendAddBinding>inflateInternal(inflater, R.layout.fragment_income_expend_add, null, false, component);
  }

  public static FragmentIncomeExpendAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeExpendAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_income_expend_add, because the layout
    // id decides which binding class the library builds.
    return (FragmentIncomeExpendAddBinding)bind(component, view, R.layout.fragment_income_expend_add);
  }
}
