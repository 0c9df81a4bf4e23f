/*
 * Exposes the single ImageView of item_insurance_channel_tips_footer_image and the static ways to
 * get a binding for that layout. inflate(inflater), inflate(inflater, root, attachToRoot) and
 * bind(View) add DataBindingUtil.getDefaultComponent(). They then forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_insurance_channel_tips_footer_image and cast the result to this abstract type.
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

import com.brivarex.fintechapp.journey.R;

/**
 * Abstract data binding for item_insurance_channel_tips_footer_image: one field per view with an id, set from the
 * generated ItemInsuranceChannelTipsFooterImageBindingImpl.
 */
public abstract class ItemInsuranceChannelTipsFooterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * image is final and set only here, from the view the subclass found by id.
   */
  protected ItemInsuranceChannelTipsFooterImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemInsuranceChannelTipsFooterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceChannelTipsFooterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelTipsFooterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ItemInsuranceChannelTipsFooterImageBinding>inflateInternal(inflater, R.layout.item_insurance_channel_tips_footer_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelTipsFooterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<ItemInsuranceChannelTipsFooterImageBinding>inflateInternal(inflater, R.layout.item_insurance_channel_tips_footer_image, null, false, component);
  }

  public static ItemInsuranceChannelTipsFooterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsuranceChannelTipsFooterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind; the cast narrows its result to this type.
    return (ItemInsuranceChannelTipsFooterImageBinding)bind(component, view, R.layout.item_insurance_channel_tips_footer_image);
  }
}
