/*
 * Binds the item_appoint_city layout: an ImageView icon and a city TextView inside a
 * LinearLayoutCompat root. inflate builds the views and hands them to bind. bind finds
 * iv_city_icon and then tv_city, and returns the binding only when both exist. Otherwise it throws
 * a NullPointerException naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemAppointCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView icon;

  /**
   * The icon is taken before the city, even though the fields are declared the other way round.
   * The constructor's order, not the fields' order, is what bind must follow.
   */
  private ItemAppointCityBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView icon,
      @NonNull TextView city) {
    this.rootView = rootView;
    this.icon = icon;
    this.city = city;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appoint_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is searched first. If both views are missing, only iv_city_icon appears in the
      // error.
      id = R.id.iv_city_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemAppointCityBinding((LinearLayoutCompat) rootView, icon, city);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
