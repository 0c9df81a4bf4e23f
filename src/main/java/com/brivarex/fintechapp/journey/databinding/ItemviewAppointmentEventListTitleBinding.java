/*
 * Binds the title row layout: inflate loads it detached and adds it to parent only when asked.
 * bind then checks the one required child, the title TextView, and throws a NullPointerException
 * naming the missing id; the root ConstraintLayout doubles as contentLayout.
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

public final class ItemviewAppointmentEventListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private ItemviewAppointmentEventListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAppointmentEventListTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAppointmentEventListTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned root is the new view and not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.itemview_appointment_event_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAppointmentEventListTitleBinding bind(@NonNull View rootView) {
    // The root itself serves as contentLayout; a root of another type throws ClassCastException
    // here.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // A break out of this labeled block leaves id holding the lookup that failed.
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemviewAppointmentEventListTitleBinding((ConstraintLayout) rootView,
          contentLayout, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
