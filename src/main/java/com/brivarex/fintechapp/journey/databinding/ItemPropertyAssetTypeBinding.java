/*
 * Declares the view handles for the asset-type row layout and its bindable AssetCategory, and
 * offers static factories that create a binding for R.layout.item_property_asset_type. The inflate
 * variants without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal. bind does the same for a view
 * that is already inflated and casts the result. ItemPropertyAssetTypeBindingImpl supplies each
 * view to the constructor from its mapped slots, and its executeBindings writes only the category
 * name into nameText.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public abstract class ItemPropertyAssetTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView switchIcon;

  @NonNull
  public final LinearLayout earningsLayout;

  @NonNull
  public final LinearLayout earningsInfoLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final MoneyTextView earningsText;

  @NonNull
  public final MoneyTextView rateText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final MoneyTextView totalText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View dividerLine;

  /**
   * Set through the subclass setter, which marks it dirty and schedules a rebind; executeBindings
   * reads only its name.
   */
  @Bindable
  protected AssetCategory assetCategory;

  /**
   * Takes views already resolved by the subclass; the order of the view parameters must match the
   * casts in ItemPropertyAssetTypeBindingImpl, since each argument is stored in the field of the
   * same name.
   */
  protected ItemPropertyAssetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, AppCompatImageView switchIcon, LinearLayout earningsLayout,
      LinearLayout earningsInfoLayout, RecyclerView rvList, TextView autoText,
      MoneyTextView earningsText, MoneyTextView rateText, TextView tipsText, MoneyTextView totalText,
      TextView nameText, View dividerLine) {
    // The subclass passes 0 as the local field count because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.switchIcon = switchIcon;
    this.earningsLayout = earningsLayout;
    this.earningsInfoLayout = earningsInfoLayout;
    this.rvList = rvList;
    this.autoText = autoText;
    this.earningsText = earningsText;
    this.rateText = rateText;
    this.tipsText = tipsText;
    this.totalText = totalText;
    this.nameText = nameText;
    this.dividerLine = dividerLine;
  }

  /**
   * With attachToRoot false the view is not added to root, and the caller adds the returned root
   * view itself.
   */
  @NonNull
  public static ItemPropertyAssetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyAssetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyAssetTypeBinding>inflateInternal(inflater, R.layout.item_property_asset_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyAssetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyAssetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemPropertyAssetTypeBinding>inflateInternal(inflater, R.layout.item_property_asset_type, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the view is expected to come from
   * item_property_asset_type.
   */
  public static ItemPropertyAssetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyAssetTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPropertyAssetTypeBinding)bind(component, view, R.layout.item_property_asset_type);
  }
}
