/*
 * Binds the dialog_choose_way_join_event layout, which holds fifteen required children. They are
 * two CheckBoxes with their ConstraintLayout containers, a constraint Group, two ImageViews, a
 * Button, six TextViews and the app's AddCartView. Both inflate overloads end in bind, which
 * resolves each child by id beneath the root. bind then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 * After that, the instance only holds references, and callers read the public fields and getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.live.widget.AddCartView;

public final class DialogChooseWayJoinEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddCartView addCartView;

  @NonNull
  public final CheckBox cbNormal;

  @NonNull
  public final CheckBox cbTicket;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final Group groupPartner;

  /**
   * closeDialog and warning come from iv_close_dialog and iv_warning; the field names drop the iv_
   * prefix.
   */
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView normalSubTitle;

  @NonNull
  public final TextView normalTitle;

  @NonNull
  public final TextView ticketBottomTitle;

  @NonNull
  public final TextView ticketSubTitle;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView titleLeft;

  private DialogChooseWayJoinEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddCartView addCartView, @NonNull CheckBox cbNormal, @NonNull CheckBox cbTicket,
      @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clTicket,
      @NonNull Group groupPartner, @NonNull ImageView closeDialog, @NonNull ImageView warning,
      @NonNull Button confirm, @NonNull TextView normalSubTitle, @NonNull TextView normalTitle,
      @NonNull TextView ticketBottomTitle, @NonNull TextView ticketSubTitle,
      @NonNull TextView ticketTitle, @NonNull TextView titleLeft) {
    this.rootView = rootView;
    this.addCartView = addCartView;
    this.cbNormal = cbNormal;
    this.cbTicket = cbTicket;
    this.clNormal = clNormal;
    this.clTicket = clTicket;
    this.groupPartner = groupPartner;
    this.closeDialog = closeDialog;
    this.warning = warning;
    this.confirm = confirm;
    this.normalSubTitle = normalSubTitle;
    this.normalTitle = normalTitle;
    this.ticketBottomTitle = ticketBottomTitle;
    this.ticketSubTitle = ticketSubTitle;
    this.ticketTitle = ticketTitle;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the ConstraintLayout cast in bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static DialogChooseWayJoinEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWayJoinEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps the return value the layout root in
    // both cases. A parent is required when attachToParent is true, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.dialog_choose_way_join_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWayJoinEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in alphabetical order of id names, not in field order: cb_normal is tried first
    // and view_add_cart last.
    missingId: {
      id = R.id.cb_normal;
      CheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.cb_ticket;
      CheckBox cbTicket = ViewBindings.findChildViewById(rootView, id);
      if (cbTicket == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_ticket;
      ConstraintLayout clTicket = ViewBindings.findChildViewById(rootView, id);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.group_partner;
      // Example: with cb_normal through cl_ticket present but group_partner absent, four lookups
      // succeed. id is left at R.id.group_partner, and the message names that entry.
      Group groupPartner = ViewBindings.findChildViewById(rootView, id);
      if (groupPartner == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_normal_sub_title;
      TextView normalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_title;
      TextView normalTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_bottom_title;
      TextView ticketBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_sub_title;
      TextView ticketSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      TextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.view_add_cart;
      AddCartView addCartView = ViewBindings.findChildViewById(rootView, id);
      if (addCartView == null) {
        break missingId;
      }

      // All fifteen children are non-null here. The root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new DialogChooseWayJoinEventBinding((ConstraintLayout) rootView, addCartView, cbNormal,
          cbTicket, clNormal, clTicket, groupPartner, closeDialog, warning, confirm, normalSubTitle,
          normalTitle, ticketBottomTitle, ticketSubTitle, ticketTitle, titleLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
