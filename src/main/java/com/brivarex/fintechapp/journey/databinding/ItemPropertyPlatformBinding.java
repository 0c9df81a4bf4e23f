/*
 * Holds typed references to sixteen id-bearing views of item_property_platform and offers the
 * static ways to obtain a binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They use
 * DataBindingUtil's default component unless one is passed, and the resulting binding supplies the
 * views to the protected constructor. The fields are final and set once, so a binding keeps
 * referring to the views of the tree it was created for.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

/**
 * Abstract data binding for item_property_platform: one field per view with an id, set from the
 * generated ItemPropertyPlatformBindingImpl.
 */
public abstract class ItemPropertyPlatformBinding extends ViewDataBinding {
  @NonNull
  public final LimitStrNoPhizEt editText;

  @NonNull
  public final TextView expectAmount;

  @NonNull
  public final TextView expectLabel;

  @NonNull
  public final LinearLayout expectLayout;

  @NonNull
  public final ToggleImage eyeToggle;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView makeTime;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tipsLayout;

  @NonNull
  public final MoneyTextView tvAccMoney;

  @NonNull
  public final MoneyTextView tvAccRate;

  @NonNull
  public final MoneyTextView tvMoney;

  @NonNull
  public final MoneyTextView tvRate;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView yesLabel;

  /**
   * Parameters arrive in alphabetical order of field name and are stored in that order. A subclass
   * must pass each view in its matching position. Several share a type, such as the four
   * MoneyTextViews, so a swap would still compile but point a field at the wrong view.
   */
  protected ItemPropertyPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, LimitStrNoPhizEt editText, TextView expectAmount, TextView expectLabel, LinearLayout expectLayout, ToggleImage eyeToggle, LinearLayout llItemRoot, TextView makeTime, RelativeLayout rightLayout, RecyclerView rvTab, TextView tipsLayout, MoneyTextView tvAccMoney, MoneyTextView tvAccRate, MoneyTextView tvMoney, MoneyTextView tvRate, TextView tvTitle4, TextView yesLabel) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.expectAmount = expectAmount;
    this.expectLabel = expectLabel;
    this.expectLayout = expectLayout;
    this.eyeToggle = eyeToggle;
    this.llItemRoot = llItemRoot;
    this.makeTime = makeTime;
    this.rightLayout = rightLayout;
    this.rvTab = rvTab;
    this.tipsLayout = tipsLayout;
    this.tvAccMoney = tvAccMoney;
    this.tvAccRate = tvAccRate;
    this.tvMoney = tvMoney;
    this.tvRate = tvRate;
    this.tvTitle4 = tvTitle4;
    this.yesLabel = yesLabel;
  }

  @NonNull
  public static ItemPropertyPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added under root;
    // otherwise root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPropertyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPropertyPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, and the result is returned under this abstract
    // type.
    return ViewDataBinding.<ItemPropertyPlatformBinding>inflateInternal(inflater, R.layout.item_property_platform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPropertyPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyPlatformBinding>inflateInternal(inflater, R.layout.item_property_platform, null, false, component);
  }

  public static ItemPropertyPlatformBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ItemPropertyPlatformBinding)bind(component, view, R.layout.item_property_platform);
  }
}
