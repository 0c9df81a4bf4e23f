/*
 * Binds the include_home_new_event layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which finds each required child by id and hands them to the
 * private constructor. The root is a LinearLayout that also serves as containerLayout, so getRoot
 * and containerLayout return the same object. If a child is not found, binding stops with an
 * exception that names the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ZRecyclerView;

public final class IncludeHomeNewEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ZRecyclerView rvNewEvent;

  @NonNull
  public final TextView tvEventMore;

  private IncludeHomeNewEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ZRecyclerView rvNewEvent,
      @NonNull TextView tvEventMore) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.rvNewEvent = rvNewEvent;
    this.tvEventMore = tvEventMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; when attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.include_home_new_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeNewEventBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // view that was missing, which the error message then uses.
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.rv_new_event;
      ZRecyclerView rvNewEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvNewEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_more;
      TextView tvEventMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMore == null) {
        break missingId;
      }

      return new IncludeHomeNewEventBinding((LinearLayout) rootView, containerLayout, rvNewEvent,
          tvEventMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
