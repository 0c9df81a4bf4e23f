/*
 * Wraps a layout whose one required child is a LinearLayoutCompat, exposed as a field for callers
 * to fill. inflate adds the layout into the caller's parent and then binds that parent as the
 * root, so lookups search the parent's children. bind returns a binding when the container is
 * found and throws otherwise, naming its resource ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewVipVpIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat llIndicatorContainer;

  private ViewVipVpIndicatorBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat llIndicatorContainer) {
    this.rootView = rootView;
    this.llIndicatorContainer = llIndicatorContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipVpIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_vip_vp_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVipVpIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked; if it is absent the break skips the constructor and control falls
      // to the throw below.
      id = R.id.ll_indicator_container;
      LinearLayoutCompat llIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorContainer == null) {
        break missingId;
      }

      return new ViewVipVpIndicatorBinding(rootView, llIndicatorContainer);
    }
    // id still holds R.id.ll_indicator_container here, the only lookup that can have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
