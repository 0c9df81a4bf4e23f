/*
 * Abstract data-binding base for item_insurance_channel_footer_image, holding its single ImageView
 * and a bindable InsuranceImgInfo. The static helpers resolve to that layout: the non-deprecated
 * ones supply DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. A concrete subclass
 * finds the image view and passes it to the constructor.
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
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceImgInfo;

public abstract class ItemInsuranceChannelFooterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  /**
   * Image info for this item, set through the subclass setter.
   */
  @Bindable
  protected InsuranceImgInfo imgInfo;

  protected ItemInsuranceChannelFooterImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
  }

  @Deprecated
  public static ItemInsuranceChannelFooterImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ItemInsuranceChannelFooterImageBinding)bind(component, view, R.layout.item_insurance_channel_footer_image);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInsuranceChannelFooterImageBinding)inflateInternal(inflater, R.layout.item_insurance_channel_footer_image, root, attachToRoot, component);
  }

  public static ItemInsuranceChannelFooterImageBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as default at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach: the result is detached and gets no layout params from a parent.
    return (ItemInsuranceChannelFooterImageBinding)inflateInternal(inflater, R.layout.item_insurance_channel_footer_image, null, false, component);
  }

  @NonNull
  public static ItemInsuranceChannelFooterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceChannelFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
