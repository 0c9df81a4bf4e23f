/*
 * Abstract data-binding class for the item_insurance_channel_qbz layout. It holds eight view
 * references and a bindable CmsItemDataResponse item. The static bind and inflate overloads route
 * into ViewDataBinding's bind or inflateInternal with this layout and cast the result. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() to the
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

public abstract class ItemInsuranceChannelQbzBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Backing field for the bindable item property, written by the subclass setter; it is null until
   * an item is set.
   */
  @Bindable
  protected CmsItemDataResponse mItem;

  /**
   * Stores the views the subclass mapped from the layout without checking them, so their non-null
   * guarantee rests on that mapping.
   */
  protected ItemInsuranceChannelQbzBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clRoot, RoundCornerImageView ivImg,
      ImageView ivVideoBg, ImageView ivVideoPlay, TextView tvDate, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clRoot = clRoot;
    this.ivImg = ivImg;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoPlay = ivVideoPlay;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Deprecated
  public static ItemInsuranceChannelQbzBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsuranceChannelQbzBinding)bind(component, view, R.layout.item_insurance_channel_qbz);
  }

  /**
   * Binds a view already inflated from this layout; the cast assumes that layout maps to this
   * binding type.
   */
  public static ItemInsuranceChannelQbzBinding bind(@NonNull View view) {
    return (ItemInsuranceChannelQbzBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_insurance_channel_qbz);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelQbzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose root has no container layout params.
    return (ItemInsuranceChannelQbzBinding)inflateInternal(inflater, R.layout.item_insurance_channel_qbz,null, false, component);
  }

  @NonNull
  public static ItemInsuranceChannelQbzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceChannelQbzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemInsuranceChannelQbzBinding)inflateInternal(inflater, R.layout.item_insurance_channel_qbz, parent, attachToParent, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemInsuranceChannelQbzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
