/*
 * Turns an inflated fragment_pwp_choose_location_dialog layout into eight typed child fields under
 * a LinearLayout root. inflate loads the layout without attaching, optionally adds it to the
 * parent, and hands the root to bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id that was absent. getRoot returns the root that was
 * passed to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_pwp_choose_location_dialog: the views of that layout that the code reaches, by id.
 */
public final class FragmentPwpChooseLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView cancelText;

  /**
   * Typed only as View, so callers must cast to use anything beyond the base View methods.
   */
  @NonNull
  public final View cityBackground;

  /**
   * A RecyclerView, so it shows nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView locationAddressText;

  /**
   * A LinearLayout, which also holds address_icon and location_address_text when those ids sit
   * inside it in the layout.
   */
  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView tvCityName;

  private FragmentPwpChooseLocationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressIcon,
      @NonNull TextView cancelText,
      @NonNull View cityBackground,
      @NonNull RecyclerView cityList,
      @NonNull TextView commitText,
      @NonNull TextView locationAddressText,
      @NonNull LinearLayout locationContainer,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.cancelText = cancelText;
    this.cityBackground = cityBackground;
    this.cityList = cityList;
    this.commitText = commitText;
    this.locationAddressText = locationAddressText;
    this.locationContainer = locationContainer;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwpChooseLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the view is inflated and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwpChooseLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view rather than the
    // parent. When attachToParent is true, addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_pwp_choose_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwpChooseLocationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. A break leaves id at the failing entry; for example, if the
    // first four are found but commit_text is absent, id is R.id.commit_text and the last three
    // are skipped.
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.city_background;
      // Fetched as a plain View, so any view type under city_background passes this lookup.
      View cityBackground = ViewBindings.findChildViewById(rootView, id);
      if (cityBackground == null) {
        break missingId;
      }

      id = R.id.city_list;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.commit_text;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.location_address_text;
      TextView locationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressText == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order; the root is cast to LinearLayout and
      // throws ClassCastException if the layout's top view is another type.
      return new FragmentPwpChooseLocationDialogBinding((LinearLayout) rootView, addressIcon, cancelText, cityBackground, cityList, commitText, locationAddressText, locationContainer, tvCityName);
    }
    // Converts the failing int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
