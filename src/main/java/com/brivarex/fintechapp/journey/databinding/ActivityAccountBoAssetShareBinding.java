/*
 * Declares the typed view fields for the layout activity_account_bo_asset_share and the static
 * entry points that create or attach a binding for it. The static methods do not build views
 * themselves: they hand the layout id to ViewDataBinding.inflateInternal or bind, which create the
 * concrete ActivityAccountBoAssetShareBindingImpl. That subclass's constructor fills these twelve
 * final fields from its bindings array. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * Abstract data binding for activity_account_bo_asset_share: one field per view with an id, set from the
 * generated ActivityAccountBoAssetShareBindingImpl.
 */
public abstract class ActivityAccountBoAssetShareBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final CheckBox ivEye;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final MoneyTextView tvRateValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final MoneyTextView tvTotalValue;

  @NonNull
  public final TextView tvTradeIdea;

  /**
   * _localFieldCount is the number of observable local fields the binding tracks and is forwarded
   * unchanged to ViewDataBinding; the view arguments arrive in the same order as the fields.
   */
  protected ActivityAccountBoAssetShareBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderBar header, CheckBox ivEye, LinearLayout llStars, RelativeLayout rlRoot, TextView tvAssetName, TextView tvDate, TextView tvNickName, TextView tvRate, MoneyTextView tvRateValue, TextView tvSave, MoneyTextView tvTotalValue, TextView tvTradeIdea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivEye = ivEye;
    this.llStars = llStars;
    this.rlRoot = rlRoot;
    this.tvAssetName = tvAssetName;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
    this.tvRate = tvRate;
    this.tvRateValue = tvRateValue;
    this.tvSave = tvSave;
    this.tvTotalValue = tvTotalValue;
    this.tvTradeIdea = tvTradeIdea;
  }

  @NonNull
  public static ActivityAccountBoAssetShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBoAssetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBoAssetShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the matching binding class; the result is
    // cast to this type through the type argument.
    return ViewDataBinding.<ActivityAccountBoAssetShareBinding>inflateInternal(inflater, R.layout.activity_account_bo_asset_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBoAssetShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAccountBoAssetShareBinding>inflateInternal(inflater, R.layout.activity_account_bo_asset_share, null, false, component);
  }

  public static ActivityAccountBoAssetShareBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBoAssetShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for the view from the layout id; the cast
    // fails if the view was not inflated from activity_account_bo_asset_share.
    return (ActivityAccountBoAssetShareBinding)bind(component, view, R.layout.activity_account_bo_asset_share);
  }
}
