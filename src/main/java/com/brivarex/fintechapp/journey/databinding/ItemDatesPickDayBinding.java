/*
 * Binds the item_dates_pick_day layout: a ConstraintLayout root with two TextViews and four plain
 * Views, found by ID. The inflate overloads create the view tree and call bind, which checks the
 * children in a fixed order, casts the root for the container field and returns an immutable
 * holder. A NullPointerException names the first required child that is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemDatesPickDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg_can_select, bg_day, view_line and vw_tag are bound as plain View, so each of them may be
   * any widget type in the layout.
   */
  @NonNull
  public final View canSelectBg;

  @NonNull
  public final View dayBg;

  /**
   * Same object as the root; bind sets it from a cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final View line;

  @NonNull
  public final View tag;

  private ItemDatesPickDayBinding(@NonNull ConstraintLayout rootView, @NonNull View canSelectBg,
      @NonNull View dayBg, @NonNull ConstraintLayout container, @NonNull TextView dayText,
      @NonNull TextView selectedText, @NonNull View line, @NonNull View tag) {
    this.rootView = rootView;
    this.canSelectBg = canSelectBg;
    this.dayBg = dayBg;
    this.container = container;
    this.dayText = dayText;
    this.selectedText = selectedText;
    this.line = line;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatesPickDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatesPickDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dates_pick_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatesPickDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is bg_can_select, bg_day, tv_day, tv_selected, view_line, vw_tag; id is set
      // before each one so a break reports the right ID.
      id = R.id.bg_can_select;
      View canSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (canSelectBg == null) {
        break missingId;
      }

      id = R.id.bg_day;
      View dayBg = ViewBindings.findChildViewById(rootView, id);
      if (dayBg == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups, so a missing bg_can_select or bg_day
      // is reported before a wrong root type, while a wrong root type is reported before a missing
      // tv_day.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.vw_tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // rootView and container receive the same instance, and the argument order here must match
      // the constructor's parameter order.
      return new ItemDatesPickDayBinding((ConstraintLayout) rootView, canSelectBg, dayBg, container,
          dayText, selectedText, line, tag);
    }
    // For example, if only vw_tag is missing, the five earlier lookups succeed and the message
    // ends in id/vw_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
