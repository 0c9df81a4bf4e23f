/*
 * Abstract data-binding class for the item_insurance_channel_station layout. It holds a root
 * ConstraintLayout, a barrier and a divider. It also holds first and second image, icon and text
 * views, plus a bindable CmsItemDataResponse item. The static bind and inflate overloads route
 * into ViewDataBinding's bind or inflateInternal with this layout and cast the result. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse;

public abstract class ItemInsuranceChannelStationBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundCornerImageView ivFirstImage;

  @NonNull
  public final RoundCornerImageView ivSecondImage;

  @NonNull
  public final ImageView ivFirstIcon;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvSecondText;

  @NonNull
  public final View vDivider;

  /**
   * Backing field for the bindable item property; it stays null until a subclass sets it.
   */
  @Bindable
  protected CmsItemDataResponse mItem;

  /**
   * Stores the nine views the subclass mapped from the layout without checks, so their non-null
   * guarantee rests on that mapping.
   */
  protected ItemInsuranceChannelStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clRoot,
      RoundCornerImageView ivFirstImage, RoundCornerImageView ivSecondImage, ImageView ivFirstIcon,
      ImageView ivSecondIcon, TextView tvFirstText, TextView tvSecondText, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clRoot = clRoot;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.ivFirstIcon = ivFirstIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
    this.vDivider = vDivider;
  }

  @Deprecated
  public static ItemInsuranceChannelStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated form lets the caller choose the component; bind(view) below uses the default
    // one instead.
    return (ItemInsuranceChannelStationBinding)bind(component, view, R.layout.item_insurance_channel_station);
  }

  public static ItemInsuranceChannelStationBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from the station layout and maps to this binding
    // type.
    return (ItemInsuranceChannelStationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insurance_channel_station);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without container layout params.
    return (ItemInsuranceChannelStationBinding)inflateInternal(inflater, R.layout.item_insurance_channel_station,null, false, component);
  }

  @NonNull
  public static ItemInsuranceChannelStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemInsuranceChannelStationBinding)inflateInternal(inflater, R.layout.item_insurance_channel_station, parent, attachToParent, component);
  }

  @NonNull
  public static ItemInsuranceChannelStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root, and with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
