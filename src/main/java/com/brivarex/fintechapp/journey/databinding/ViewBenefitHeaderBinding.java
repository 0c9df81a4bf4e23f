/*
 * Binds seven views of the benefit header layout to typed fields: two ImageViews, three plain
 * Views, a TextView and a ViewFlipper. inflate attaches the layout to the supplied parent and
 * binds that parent as root. bind then finds each view by ID in a fixed order and throws on the
 * first one absent, naming its resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewBenefitHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found under R.id.customerService; several field names here differ from their IDs, so trace a
   * field to the layout through the ID used in bind.
   */
  @NonNull
  public final ImageView customerServiceIcon;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final View headerSpace;

  @NonNull
  public final TextView huiFinancing;

  @NonNull
  public final View searchBg;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Found under R.id.searchText, but the view there must be a ViewFlipper or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ViewFlipper searchTextFlipper;

  private ViewBenefitHeaderBinding(@NonNull View rootView,
      @NonNull ImageView customerServiceIcon, @NonNull View headerBackground,
      @NonNull View headerSpace, @NonNull TextView huiFinancing, @NonNull View searchBg,
      @NonNull ImageView searchIcon, @NonNull ViewFlipper searchTextFlipper) {
    this.rootView = rootView;
    this.customerServiceIcon = customerServiceIcon;
    this.headerBackground = headerBackground;
    this.headerSpace = headerSpace;
    this.huiFinancing = huiFinancing;
    this.searchBg = searchBg;
    this.searchIcon = searchIcon;
    this.searchTextFlipper = searchTextFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenefitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach to and no root to bind, so it is rejected first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the views to it, so bind is run on parent and
    // the inflate result is not needed.
    inflater.inflate(R.layout.view_benefit_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBenefitHeaderBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run in field order and id is updated before each one, so a break leaves it on the
    // first missing ID.
    missingId: {
      id = R.id.customerService;
      ImageView customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIcon == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerSpace;
      View headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.huiFinancing;
      TextView huiFinancing = ViewBindings.findChildViewById(rootView, id);
      if (huiFinancing == null) {
        break missingId;
      }

      id = R.id.searchBg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      ViewFlipper searchTextFlipper = ViewBindings.findChildViewById(rootView, id);
      if (searchTextFlipper == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, matching every @NonNull constructor
      // parameter.
      return new ViewBenefitHeaderBinding((View) rootView, customerServiceIcon, headerBackground,
          headerSpace, huiFinancing, searchBg, searchIcon, searchTextFlipper);
    }
    // Example: with headerSpace absent, the customerService and headerBackground lookups pass, id
    // stays R.id.headerSpace and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
