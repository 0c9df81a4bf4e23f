/*
 * Declares typed fields for the fourteen views with ids in the item_account_specital layout, and
 * static entry points to create the binding. The ids match those of item_account_special_new, but
 * here eyesToggle is a ToggleImage and the title and four amount texts are MoneyTextView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and bind in ViewDataBinding.bind, both
 * with this layout id, and the library builds the subclass that fills the fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

/**
 * Abstract data binding for item_account_specital: one field per view with an id, set from the
 * generated ItemAccountSpecitalBindingImpl.
 */
public abstract class ItemAccountSpecitalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView editIcon;

  /**
   * Typed as ToggleImage, so callers can use its API directly; the view with this id in the layout
   * must be a ToggleImage for the subclass cast to succeed.
   */
  @NonNull
  public final ToggleImage eyesToggle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final LinearLayout targetGroup;

  /**
   * A MoneyTextView, like tvAlready, tvContinue, tvNote and tvTarget, while settingText stays a
   * plain TextView.
   */
  @NonNull
  public final MoneyTextView titleText;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final MoneyTextView tvAlready;

  @NonNull
  public final MoneyTextView tvContinue;

  @NonNull
  public final MoneyTextView tvNote;

  @NonNull
  public final MoneyTextView tvTarget;

  /**
   * Receives the mapped views from the subclass in field order; _localFieldCount sizes the base
   * class's observed-field table.
   */
  protected ItemAccountSpecitalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addLayout, ConstraintLayout clRoot, AppCompatImageView editIcon, ToggleImage eyesToggle, ImageView icon, ConstraintLayout rootLayout, TextView settingText, LinearLayout targetGroup, MoneyTextView titleText, ImageView topBackground, MoneyTextView tvAlready, MoneyTextView tvContinue, MoneyTextView tvNote, MoneyTextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.clRoot = clRoot;
    this.editIcon = editIcon;
    this.eyesToggle = eyesToggle;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.settingText = settingText;
    this.targetGroup = targetGroup;
    this.titleText = titleText;
    this.topBackground = topBackground;
    this.tvAlready = tvAlready;
    this.tvContinue = tvContinue;
    this.tvNote = tvNote;
    this.tvTarget = tvTarget;
  }

  /**
   * Adds the default component and forwards to the four-argument form.
   */
  @NonNull
  public static ItemAccountSpecitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached; the caller later adds getRoot to a container.
   */
  @NonNull
  public static ItemAccountSpecitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to the library along with the layout id, and the library hands it to the
   * binding it creates.
   */
  @Deprecated
  @NonNull
  public static ItemAccountSpecitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSpecitalBinding>inflateInternal(inflater, R.layout.item_account_specital, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and false for attaching.
   */
  @Deprecated
  @NonNull
  public static ItemAccountSpecitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSpecitalBinding>inflateInternal(inflater, R.layout.item_account_specital, null, false, component);
  }

  /**
   * Expects a tree inflated from item_account_specital and uses the default component.
   */
  public static ItemAccountSpecitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the library returning this class's subclass for the layout id; the cast makes that
   * assumption.
   */
  @Deprecated
  public static ItemAccountSpecitalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountSpecitalBinding)bind(component, view, R.layout.item_account_specital);
  }
}
