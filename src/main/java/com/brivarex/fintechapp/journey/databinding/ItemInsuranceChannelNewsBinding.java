/*
 * Abstract data-binding class for the item_insurance_channel_news layout. It holds one ImageView
 * and a bindable image URL string. Every static bind and inflate overload routes into
 * ViewDataBinding's bind or inflateInternal with this layout and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. A subclass supplies the setter and the binding work.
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

public abstract class ItemInsuranceChannelNewsBinding extends ViewDataBinding {

  /**
   * Set once by the constructor; in the subclass shown next it is the layout's root view itself.
   */
  @NonNull
  public final ImageView image;

  /**
   * Backing field for the bindable imageUrl property; it stays null until a subclass writes it.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemInsuranceChannelNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Deprecated
  public static ItemInsuranceChannelNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated form lets the caller pick the component; the cast assumes the view was
    // inflated from this layout.
    return (ItemInsuranceChannelNewsBinding)bind(component, view, R.layout.item_insurance_channel_news);
  }

  public static ItemInsuranceChannelNewsBinding bind(@NonNull View view) {
    return (ItemInsuranceChannelNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insurance_channel_news);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree whose root has no layout params from any
    // container.
    return (ItemInsuranceChannelNewsBinding)inflateInternal(inflater, R.layout.item_insurance_channel_news,null, false, component);
  }

  @NonNull
  public static ItemInsuranceChannelNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemInsuranceChannelNewsBinding)inflateInternal(inflater, R.layout.item_insurance_channel_news, parent, attachToParent, component);
  }

  @NonNull
  public static ItemInsuranceChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
