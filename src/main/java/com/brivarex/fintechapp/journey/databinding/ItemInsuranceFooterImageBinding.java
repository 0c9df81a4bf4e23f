/*
 * Lets callers inflate or bind the item_insurance_footer_image layout and receive this abstract
 * type. The overloads without a component argument add the library's default component and forward
 * to the deprecated variants. Those run the base class's inflateInternal or bind for this layout
 * id and cast the returned binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse;

/**
 * Base binding for item_insurance_footer_image. It holds one view, ivItemImage, and a
 * MarketingResponse item variable.
 */
public abstract class ItemInsuranceFooterImageBinding extends ViewDataBinding {
  @Bindable
  protected MarketingResponse item;

  @NonNull
  public final ImageView ivItemImage;

  /**
   * A subclass supplies the already located image view and the count of observed local fields.
   */
  protected ItemInsuranceFooterImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
  }

  @NonNull
  public static ItemInsuranceFooterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attach flag pass through as given; only the default component is added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInsuranceFooterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceFooterImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the binding produced for this layout id does not extend this class.
    return (ItemInsuranceFooterImageBinding)bind(component, view, R.layout.item_insurance_footer_image);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemInsuranceFooterImageBinding)inflateInternal(inflater, R.layout.item_insurance_footer_image, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsuranceFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attaching turned off.
    return (ItemInsuranceFooterImageBinding)inflateInternal(inflater, R.layout.item_insurance_footer_image, null, false, component);
  }
}
