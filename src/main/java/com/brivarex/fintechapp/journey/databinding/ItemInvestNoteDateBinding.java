/*
 * Declares handles for the checkBg, dayTxt, itemLayout and tipIcon views of item_invest_note_date,
 * together with the static factories that produce a binding for that layout. The inflate overloads
 * all end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. Each
 * uses R.layout.item_invest_note_date and, unless one is passed,
 * DataBindingUtil.getDefaultComponent(). ItemInvestNoteDateBindingImpl fills the final fields
 * once, through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_invest_note_date: one field per view with an id, set from the
 * generated ItemInvestNoteDateBindingImpl.
 */
public abstract class ItemInvestNoteDateBinding extends ViewDataBinding {
  @NonNull
  public final View checkBg;

  @NonNull
  public final TextView dayTxt;

  /**
   * This LinearLayout is separate from the root, which the subclass keeps in its own field.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView tipIcon;

  /**
   * The parameter order follows the subclass's slots 1 to 4: check_bg, day_txt, item_layout,
   * tip_icon.
   */
  protected ItemInvestNoteDateBinding(Object _bindingComponent, View _root, int _localFieldCount, View checkBg, TextView dayTxt, LinearLayout itemLayout, ImageView tipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBg = checkBg;
    this.dayTxt = dayTxt;
    this.itemLayout = itemLayout;
    this.tipIcon = tipIcon;
  }

  @NonNull
  public static ItemInvestNoteDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and root gives layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvestNoteDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvestNoteDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvestNoteDateBinding>inflateInternal(inflater, R.layout.item_invest_note_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvestNoteDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInvestNoteDateBinding>inflateInternal(inflater, R.layout.item_invest_note_date, null, false, component);
  }

  public static ItemInvestNoteDateBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_invest_note_date rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestNoteDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvestNoteDateBinding)bind(component, view, R.layout.item_invest_note_date);
  }
}
