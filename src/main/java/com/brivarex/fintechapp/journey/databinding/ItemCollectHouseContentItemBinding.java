/*
 * Binds the collect house content list item. It exposes two guidelines, a title, an address and
 * three figures, each figure split into value, mark and unit TextViews. bind walks the thirteen
 * required children in a fixed order, guidelines first, and throws naming the first absent id, so
 * a returned binding has every field set. inflate only creates the view and defers to bind, and
 * the root is stored both as rootView and as containerLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemCollectHouseContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other view, so the layout must contain guideline10 and
   * guideline11 or bind throws.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextView addressText;

  /**
   * Value, mark and unit are separate TextViews for each figure, so callers fill each part as its
   * own view.
   */
  @NonNull
  public final TextView averageRoomRateText;

  @NonNull
  public final TextView averageRoomRateMarkText;

  @NonNull
  public final TextView averageRoomRateUnitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalAreaText;

  @NonNull
  public final TextView totalAreaMarkText;

  @NonNull
  public final TextView totalAreaUnitText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView totalMoneyMarkText;

  @NonNull
  public final TextView totalMoneyUnitText;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Fourteen views in a fixed positional order. bind passes its locals in this same order, so
   * adding a view means changing both.
   */
  private ItemCollectHouseContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull TextView addressText, @NonNull TextView averageRoomRateText,
      @NonNull TextView averageRoomRateMarkText, @NonNull TextView averageRoomRateUnitText,
      @NonNull TextView titleText, @NonNull TextView totalAreaText,
      @NonNull TextView totalAreaMarkText, @NonNull TextView totalAreaUnitText,
      @NonNull TextView totalMoneyText, @NonNull TextView totalMoneyMarkText,
      @NonNull TextView totalMoneyUnitText, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.addressText = addressText;
    this.averageRoomRateText = averageRoomRateText;
    this.averageRoomRateMarkText = averageRoomRateMarkText;
    this.averageRoomRateUnitText = averageRoomRateUnitText;
    this.titleText = titleText;
    this.totalAreaText = totalAreaText;
    this.totalAreaMarkText = totalAreaMarkText;
    this.totalAreaUnitText = totalAreaUnitText;
    this.totalMoneyText = totalMoneyText;
    this.totalMoneyMarkText = totalMoneyMarkText;
    this.totalMoneyUnitText = totalMoneyUnitText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as containerLayout.
    return rootView;
  }

  @NonNull
  public static ItemCollectHouseContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectHouseContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after a detached inflate, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_house_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectHouseContentItemBinding bind(@NonNull View rootView) {
    // ClassCastException here if the layout root is not a ConstraintLayout.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    // Each required child is looked up in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      // The guideline ids come first, so a layout lacking both guidelines reports guideline10.
      id = R.id.guideline10;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_average_room_rate;
      TextView averageRoomRateText = ViewBindings.findChildViewById(rootView, id);
      if (averageRoomRateText == null) {
        break missingId;
      }

      id = R.id.tv_average_room_rate_mark;
      TextView averageRoomRateMarkText = ViewBindings.findChildViewById(rootView, id);
      if (averageRoomRateMarkText == null) {
        break missingId;
      }

      id = R.id.tv_average_room_rate_unit;
      TextView averageRoomRateUnitText = ViewBindings.findChildViewById(rootView, id);
      if (averageRoomRateUnitText == null) {
        break missingId;
      }

      // tv_title is checked after the average room rate views. If the title and one of those are
      // both absent, the error names the room rate id.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_area;
      TextView totalAreaText = ViewBindings.findChildViewById(rootView, id);
      if (totalAreaText == null) {
        break missingId;
      }

      id = R.id.tv_total_area_mark;
      TextView totalAreaMarkText = ViewBindings.findChildViewById(rootView, id);
      if (totalAreaMarkText == null) {
        break missingId;
      }

      id = R.id.tv_total_area_unit;
      TextView totalAreaUnitText = ViewBindings.findChildViewById(rootView, id);
      if (totalAreaUnitText == null) {
        break missingId;
      }

      // The money views are checked last, so a missing one is reported only when every earlier
      // view exists.
      id = R.id.tv_total_money;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_total_money_mark;
      TextView totalMoneyMarkText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyMarkText == null) {
        break missingId;
      }

      id = R.id.tv_total_money_unit;
      TextView totalMoneyUnitText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyUnitText == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameters, and containerLayout is passed as
      // both the first and the last argument.
      return new ItemCollectHouseContentItemBinding(containerLayout, firstGuideline,
          secondGuideline, addressText, averageRoomRateText, averageRoomRateMarkText,
          averageRoomRateUnitText, titleText, totalAreaText, totalAreaMarkText, totalAreaUnitText,
          totalMoneyText, totalMoneyMarkText, totalMoneyUnitText, containerLayout);
    }
    // getResourceName gives the full name of the missing id. For example, a layout without
    // tv_address produces a message ending in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
