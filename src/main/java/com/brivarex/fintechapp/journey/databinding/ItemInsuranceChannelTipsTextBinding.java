/*
 * Gives access to the four id-bearing views of item_insurance_channel_tips_text (floatView, image,
 * rvTips and tvTips) and to the static factories for that layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding.inflateInternal with R.layout.item_insurance_channel_tips_text, and bind(view)
 * likewise reaches ViewDataBinding.bind. The protected constructor, used by
 * ItemInsuranceChannelTipsTextBindingImpl, sets each final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_insurance_channel_tips_text: one field per view with an id, set from the
 * generated ItemInsuranceChannelTipsTextBindingImpl.
 */
public abstract class ItemInsuranceChannelTipsTextBinding extends ViewDataBinding {
  @NonNull
  public final View floatView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvTips;

  /**
   * The argument order floatView, image, rvTips, tvTips must follow the subclass's slot order 1 to
   * 4.
   */
  protected ItemInsuranceChannelTipsTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View floatView, ImageView image, RecyclerView rvTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatView = floatView;
    this.image = image;
    this.rvTips = rvTips;
    this.tvTips = tvTips;
  }

  /**
   * Attaching is left to inflateInternal, and with attachToRoot false, root only provides layout
   * params.
   */
  @NonNull
  public static ItemInsuranceChannelTipsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceChannelTipsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false for attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelTipsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceChannelTipsTextBinding>inflateInternal(inflater, R.layout.item_insurance_channel_tips_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelTipsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceChannelTipsTextBinding>inflateInternal(inflater, R.layout.item_insurance_channel_tips_text, null, false, component);
  }

  public static ItemInsuranceChannelTipsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceChannelTipsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches a binding to an already inflated view instead of creating views.
    return (ItemInsuranceChannelTipsTextBinding)bind(component, view, R.layout.item_insurance_channel_tips_text);
  }
}
