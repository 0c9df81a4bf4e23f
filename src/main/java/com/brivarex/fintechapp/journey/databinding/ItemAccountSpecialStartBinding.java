/*
 * Declares typed fields for seven views of a start layout, among them a NumberEditText and a plain
 * View, plus static entry points to create the binding. inflate runs through
 * ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind, both with
 * item_account_special_start. The library turns that id into the concrete subclass, which supplies
 * the views in field order.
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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

/**
 * Abstract data binding for item_account_special_start: one field per view with an id, set from the
 * generated ItemAccountSpecialStartBindingImpl.
 */
public abstract class ItemAccountSpecialStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView computerText;

  /**
   * A NumberEditText rather than a plain EditText, so callers can use that widget's own API
   * without casting.
   */
  @NonNull
  public final NumberEditText edtMoney;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as View, so any view class used for this id in the layout fits.
   */
  @NonNull
  public final View topBackground;

  /**
   * The subclass supplies the mapped views in field order; _localFieldCount is passed straight to
   * the base class.
   */
  protected ItemAccountSpecialStartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView computerText, NumberEditText edtMoney, TextView introduceText, TextView noteText, TextView titleText, View topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.computerText = computerText;
    this.edtMoney = edtMoney;
    this.introduceText = introduceText;
    this.noteText = noteText;
    this.titleText = titleText;
    this.topBackground = topBackground;
  }

  /**
   * Supplies the default component and forwards to the deprecated four-argument form.
   */
  @NonNull
  public static ItemAccountSpecialStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ItemAccountSpecialStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent, the attach flag and the component on to the library with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ItemAccountSpecialStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSpecialStartBinding>inflateInternal(inflater, R.layout.item_account_special_start, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and false for attaching.
   */
  @Deprecated
  @NonNull
  public static ItemAccountSpecialStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSpecialStartBinding>inflateInternal(inflater, R.layout.item_account_special_start, null, false, component);
  }

  /**
   * Needs a view tree inflated from item_account_special_start, and uses the default component.
   */
  public static ItemAccountSpecialStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding class by layout id; the cast expects this class's subclass.
   */
  @Deprecated
  public static ItemAccountSpecialStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountSpecialStartBinding)bind(component, view, R.layout.item_account_special_start);
  }
}
