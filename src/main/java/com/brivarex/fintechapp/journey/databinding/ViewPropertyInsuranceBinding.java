/*
 * Declares the data-binding base type for the view_property_insurance layout, whose subclass
 * ViewPropertyInsuranceBindingImpl maps the views. The static factories inflate or bind that
 * layout through DataBindingUtil's default component and cast the result to this type. Only the
 * root RelativeLayout is kept as a field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public abstract class ViewPropertyInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  protected ViewPropertyInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RecyclerView rvHeader, SwipeRecyclerView rvInventory) {
    // The tracked-field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPropertyInsuranceBinding inflateWithComponent(
      @NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and no attaching, so the caller must add the root to a container
    // itself.
    return (ViewPropertyInsuranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_property_insurance, null, false, _bindingComponent);
  }

  public static ViewPropertyInsuranceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPropertyInsuranceBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // bind(View) reaches here with the default component, and the result is cast to this type.
    return (ViewPropertyInsuranceBinding)bind(_bindingComponent, view, R.layout.view_property_insurance);
  }
}
