/*
 * Declares nineteen typed view fields for the layout activity_account_bo_share and the static
 * methods that inflate it or bind an existing tree. The methods pass the layout id to
 * ViewDataBinding, which returns the ActivityAccountBoShareBindingImpl subclass. That subclass's
 * constructor fills the fields from slots 1 to 19 of its bindings array, in declaration order.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.wealth.view.AccountBoShareTabView;

/**
 * Abstract data binding for activity_account_bo_share: one field per view with an id, set from the
 * generated ActivityAccountBoShareBindingImpl.
 */
public abstract class ActivityAccountBoShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  /**
   * Typed as AccountBoShareTabView, so the view found at bo_share_tab must be that class or the
   * Impl's cast fails.
   */
  @NonNull
  public final AccountBoShareTabView boShareTab;

  @NonNull
  public final LinearLayout dataPanel;

  @NonNull
  public final TextView dateText;

  /**
   * A CheckBox, so callers read and set its checked state directly.
   */
  @NonNull
  public final CheckBox eyesToggle;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView nameText;

  /**
   * rateText, rateValueText, statusValueText, targetText and totalText are typed MoneyTextView,
   * not plain TextView, and the layout must declare them that way.
   */
  @NonNull
  public final MoneyTextView rateText;

  @NonNull
  public final MoneyTextView rateValueText;

  /**
   * rootLayout is a ConstraintLayout found by id; the LinearLayout at the top of the tree is held
   * only inside the Impl.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView shareTitleText;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final MoneyTextView statusValueText;

  @NonNull
  public final MoneyTextView targetText;

  @NonNull
  public final MoneyTextView totalText;

  @NonNull
  public final TextView yuanText;

  /**
   * The parameter order must match both the field order and the slot order in which the Impl
   * passes its casts; moving one argument pairs a view with the wrong field.
   */
  protected ActivityAccountBoShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionIcon, LinearLayout actionLayout, TextView actionText, AccountBoShareTabView boShareTab, LinearLayout dataPanel, TextView dateText, CheckBox eyesToggle, HeaderBar headerBar, TextView nameText, MoneyTextView rateText, MoneyTextView rateValueText, ConstraintLayout rootLayout, TextView saveText, TextView shareTitleText, ConstraintLayout statusLayout, MoneyTextView statusValueText, MoneyTextView targetText, MoneyTextView totalText, TextView yuanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.boShareTab = boShareTab;
    this.dataPanel = dataPanel;
    this.dateText = dateText;
    this.eyesToggle = eyesToggle;
    this.headerBar = headerBar;
    this.nameText = nameText;
    this.rateText = rateText;
    this.rateValueText = rateValueText;
    this.rootLayout = rootLayout;
    this.saveText = saveText;
    this.shareTitleText = shareTitleText;
    this.statusLayout = statusLayout;
    this.statusValueText = statusValueText;
    this.targetText = targetText;
    this.totalText = totalText;
    this.yuanText = yuanText;
  }

  @NonNull
  public static ActivityAccountBoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBoShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates activity_account_bo_share and returns its binding; a true
    // attachToRoot adds the root to the parent.
    return ViewDataBinding.<ActivityAccountBoShareBinding>inflateInternal(inflater, R.layout.activity_account_bo_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false.
    return ViewDataBinding.<ActivityAccountBoShareBinding>inflateInternal(inflater, R.layout.activity_account_bo_share, null, false, component);
  }

  public static ActivityAccountBoShareBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBoShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_account_bo_share.
    return (ActivityAccountBoShareBinding)bind(component, view, R.layout.activity_account_bo_share);
  }
}
