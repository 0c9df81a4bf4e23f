/*
 * Binds a layout that has no child views with IDs, so the binding holds only its root. inflate
 * adds the layout into the caller's parent and uses that parent as the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ViewVipMyAuthInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewVipMyAuthInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipMyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_vip_my_auth_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVipMyAuthInfoBinding bind(@NonNull View rootView) {
    // No child lookups are made, so any non-null view is accepted as the root and bind cannot fail
    // on missing IDs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewVipMyAuthInfoBinding(rootView);
  }
}
