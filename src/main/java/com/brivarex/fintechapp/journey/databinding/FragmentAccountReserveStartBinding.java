/*
 * Abstract data binding for the fragment_account_reserve_start layout. It holds final references
 * to 17 views: an AccountReserveView, four ToggleImages and one ImageView, three LinearLayouts,
 * four RelativeLayouts and four TextViews. A subclass supplies these views through the protected
 * constructor. The static inflate and bind overloads resolve the layout through ViewDataBinding
 * with R.layout.fragment_account_reserve_start, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;
import com.brivarex.fintechapp.journey.wealth.view.AccountReserveView;

public abstract class FragmentAccountReserveStartBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AccountReserveView accountReserveView;

  @NonNull
  public final ToggleImage icon;

  /**
   * A plain ImageView, unlike the ToggleImage fields declared around it.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ToggleImage icon1;

  @NonNull
  public final ToggleImage icon2;

  @NonNull
  public final ToggleImage icon3;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * The order is not alphabetical: iconImage sits between icon and icon1, so a subclass must
   * follow this exact sequence. Same-typed neighbours, such as the four TextViews, would accept a
   * swapped view without any error.
   */
  protected FragmentAccountReserveStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountReserveView accountReserveView, ToggleImage icon,
      ImageView iconImage, ToggleImage icon1, ToggleImage icon2, ToggleImage icon3,
      LinearLayout layout, LinearLayout layout1, LinearLayout layout2, RelativeLayout relative,
      RelativeLayout relative1, RelativeLayout relative2, RelativeLayout relative3, TextView text,
      TextView text1, TextView text2, TextView text3) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountReserveView = accountReserveView;
    this.icon = icon;
    this.iconImage = iconImage;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.relative = relative;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  public static FragmentAccountReserveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountReserveStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAccountReserveStartBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from fragment_account_reserve_start for
    // the lookup to yield this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountReserveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account_reserve_start into the given parent,
    // attaching it when attachToRoot is true, and builds its binding with the given component.
    return androidx.databinding.ViewDataBinding.<FragmentAccountReserveStartBinding>inflateInternal(inflater, R.layout.fragment_account_reserve_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountReserveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null parent and attachToRoot false, so the root
    // receives no layout params from a container.
    return androidx.databinding.ViewDataBinding.<FragmentAccountReserveStartBinding>inflateInternal(inflater, R.layout.fragment_account_reserve_start, null, false, component);
  }

  @Deprecated
  public static FragmentAccountReserveStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind chooses the binding class registered for this layout id; the
    // cast holds only when that class extends this one.
    return (FragmentAccountReserveStartBinding)bind(component, view, R.layout.fragment_account_reserve_start);
  }
}
