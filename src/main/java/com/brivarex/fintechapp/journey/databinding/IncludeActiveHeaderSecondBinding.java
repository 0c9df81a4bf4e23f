/*
 * Holds typed references to the views of the include_active_header_second layout. Both inflate
 * methods build that layout and hand its root to bind, which looks up twelve child views by ID and
 * passes them, with the root, to the private constructor. Every field is final and set once, so a
 * binding keeps pointing at the views found when bind ran. Callers reach the whole layout through
 * getRoot. Because bind either returns a complete binding or throws, no field of a returned
 * binding is null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeActiveHeaderSecondBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind. It is what getRoot returns and what
   * inflate adds to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTicket;

  @NonNull
  public final HorizontalScrollView hscView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final LinearLayoutCompat llTicket;

  /**
   * Typed as plain View, so a widget of any class under R.id.split3 satisfies the lookup, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View split3;

  @NonNull
  public final TextView tvActivityCity;

  @NonNull
  public final TextView tvActivityTheme;

  @NonNull
  public final TextView tvEventMode;

  @NonNull
  public final TextView tvMine;

  /**
   * Like split3, held as a plain View, so only its presence under R.id.bottomSpace is checked, not
   * its class.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final CheckBox cbPassTicket;

  /**
   * Private, so bind is the only path to an instance. It only stores the references it is given.
   */
  private IncludeActiveHeaderSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTicket, @NonNull HorizontalScrollView hscView,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivRedPoint,
      @NonNull LinearLayoutCompat llTicket, @NonNull View split3, @NonNull TextView tvActivityCity,
      @NonNull TextView tvActivityTheme, @NonNull TextView tvEventMode, @NonNull TextView tvMine,
      @NonNull View bottomSpace,
      @NonNull CheckBox cbPassTicket) {
    this.rootView = rootView;
    this.cbTicket = cbTicket;
    this.hscView = hscView;
    this.ivCalendar = ivCalendar;
    this.ivRedPoint = ivRedPoint;
    this.llTicket = llTicket;
    this.split3 = split3;
    this.tvActivityCity = tvActivityCity;
    this.tvActivityTheme = tvActivityTheme;
    this.tvEventMode = tvEventMode;
    this.tvMine = tvMine;
    this.bottomSpace = bottomSpace;
    this.cbPassTicket = cbPassTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against a container and the
   * view is left unattached.
   */
  @NonNull
  public static IncludeActiveHeaderSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActiveHeaderSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and inflate returns the layout's own root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.include_active_header_second, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first ID not found. When several
   * views are missing, only the earliest in this order is reported. The root is cast to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static IncludeActiveHeaderSecondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if both cb_ticket and tv_mine are absent, the message names cb_ticket.
    missingId: {
      id = R.id.cb_ticket;
      CheckBox cbTicket = ViewBindings.findChildViewById(rootView, id);
      if (cbTicket == null) {
        break missingId;
      }

      id = R.id.hsc_view;
      HorizontalScrollView hscView = ViewBindings.findChildViewById(rootView, id);
      if (hscView == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayoutCompat llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.split3;
      View split3 = ViewBindings.findChildViewById(rootView, id);
      if (split3 == null) {
        break missingId;
      }

      id = R.id.tv_activity_city;
      TextView tvActivityCity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCity == null) {
        break missingId;
      }

      id = R.id.tv_activity_theme;
      TextView tvActivityTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTheme == null) {
        break missingId;
      }

      id = R.id.tv_event_mode;
      TextView tvEventMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMode == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cb_pass_ticket;
      CheckBox cbPassTicket = ViewBindings.findChildViewById(rootView, id);
      if (cbPassTicket == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new IncludeActiveHeaderSecondBinding((ConstraintLayout) rootView, cbTicket, hscView,
          ivCalendar, ivRedPoint, llTicket, split3, tvActivityCity, tvActivityTheme, tvEventMode,
          tvMine, bottomSpace, cbPassTicket);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
