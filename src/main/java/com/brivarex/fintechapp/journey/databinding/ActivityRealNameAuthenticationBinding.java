/*
 * Abstract data-binding base for the activity_real_name_authentication layout, exposing its tip
 * texts, input areas, text inputs, agreement checkbox, containers, titles, footer texts and
 * dividers as final fields. Two of those fields, toolbar and loginToast, are binding objects of
 * their own rather than views, so their inner views are reached through them. The protected
 * constructor takes every view already resolved by a concrete subclass. The inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout's id, and bind uses ViewDataBinding.bind.
 * Where no component is passed, DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.CommonInputView;
import com.brivarex.fintechapp.journey.account.view.VerifyCodeInputView;
import com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout;

public abstract class ActivityRealNameAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTipText;

  @NonNull
  public final TextView secondTipText;

  @NonNull
  public final CustomConstraintLayout firstInputArea;

  @NonNull
  public final CustomConstraintLayout secondInputArea;

  @NonNull
  public final CustomConstraintLayout thirdInputArea;

  @NonNull
  public final TextView thirdTipText;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final VerifyCodeInputView verifyCodeInput;

  @NonNull
  public final CommonInputView nameInput;

  @NonNull
  public final CommonInputView idNumberInput;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ConstraintLayout thirdContainer;

  /**
   * A nested binding, not a view: callers reach the toolbar's own views through this object's
   * fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Also a nested binding, whose root and child views belong to ViewLoginToastBinding.
   */
  @NonNull
  public final ViewLoginToastBinding loginToast;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Views are passed by position in declaration order. A subclass must keep exactly this order,
   * because swapping two parameters of the same type, such as firstTipText and secondTipText,
   * would still compile but store the wrong view in each field.
   */
  protected ActivityRealNameAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTipText, TextView secondTipText,
      CustomConstraintLayout firstInputArea, CustomConstraintLayout secondInputArea,
      CustomConstraintLayout thirdInputArea, TextView thirdTipText, CheckBox agreementCheckBox,
      VerifyCodeInputView verifyCodeInput, CommonInputView nameInput, CommonInputView idNumberInput,
      ConstraintLayout firstContainer, ConstraintLayout secondContainer,
      ConstraintLayout thirdContainer, IncludeToolbarBinding toolbar, AppCompatImageView backIcon,
      ViewLoginToastBinding loginToast, TextView submitText, AppCompatTextView helpText,
      ConstraintLayout footerContainer, TextView titleText, AppCompatTextView noteText,
      View firstDivider, View secondDivider) {
    // The base class receives the component, root and observable-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTipText = firstTipText;
    this.secondTipText = secondTipText;
    this.firstInputArea = firstInputArea;
    this.secondInputArea = secondInputArea;
    this.thirdInputArea = thirdInputArea;
    this.thirdTipText = thirdTipText;
    this.agreementCheckBox = agreementCheckBox;
    this.verifyCodeInput = verifyCodeInput;
    this.nameInput = nameInput;
    this.idNumberInput = idNumberInput;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.loginToast = loginToast;
    this.submitText = submitText;
    this.helpText = helpText;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
    this.noteText = noteText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal decides which layout is inflated. root and
    // attachToRoot have the same meaning as for LayoutInflater.
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach inflates the tree on its own, so no parent's layout parameters
    // apply.
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, null, false, component);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view. The result is cast
    // back to this abstract type.
    return (ActivityRealNameAuthenticationBinding)bind(component, view, R.layout.activity_real_name_authentication);
  }
}
