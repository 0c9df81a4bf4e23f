/*
 * Holds the floatView, image and rvTips views of item_insurance_channel_tips_many and supplies the
 * static factories that produce a binding for that layout. Both plain inflate overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.item_insurance_channel_tips_many. bind works the
 * same way through ViewDataBinding.bind. The subclass ItemInsuranceChannelTipsManyBindingImpl sets
 * the final view fields once, through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_insurance_channel_tips_many: one field per view with an id, set from the
 * generated ItemInsuranceChannelTipsManyBindingImpl.
 */
public abstract class ItemInsuranceChannelTipsManyBinding extends ViewDataBinding {
  @NonNull
  public final View floatView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rvTips;

  /**
   * Receives the views the subclass located, and _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemInsuranceChannelTipsManyBinding(Object _bindingComponent, View _root, int _localFieldCount, View floatView, ImageView image, RecyclerView rvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatView = floatView;
    this.image = image;
    this.rvTips = rvTips;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the returned view has no
   * parent.
   */
  @NonNull
  public static ItemInsuranceChannelTipsManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceChannelTipsManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelTipsManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id and component go to inflateInternal, which inflates through DataBindingUtil
    // and returns the binding built for this layout.
    return ViewDataBinding.<ItemInsuranceChannelTipsManyBinding>inflateInternal(inflater, R.layout.item_insurance_channel_tips_many, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelTipsManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInsuranceChannelTipsManyBinding>inflateInternal(inflater, R.layout.item_insurance_channel_tips_many, null, false, component);
  }

  public static ItemInsuranceChannelTipsManyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceChannelTipsManyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_insurance_channel_tips_many.
    return (ItemInsuranceChannelTipsManyBinding)bind(component, view, R.layout.item_insurance_channel_tips_many);
  }
}
