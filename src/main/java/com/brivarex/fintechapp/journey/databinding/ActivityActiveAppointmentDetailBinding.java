/*
 * View binding for activity_active_appointment_detail. inflate creates the layout, and bind
 * resolves the footer, header, refresh layout and event list by id, in that order. The private
 * constructor then stores them together with the ConstraintLayout root. A missing view stops bind
 * at that lookup and raises NullPointerException naming its resource, while a root that isn't a
 * ConstraintLayout fails the cast in bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the {@code activity_active_appointment_detail} layout.
 */
@SuppressWarnings("unused")
public final class ActivityActiveAppointmentDetailBinding implements ViewBinding {

  @NonNull
  public final CustomClassicsFooter classicsFooter;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Takes refreshLayout before rvEvent, unlike the field order, so callers must follow this
   * parameter list by position.
   */
  private ActivityActiveAppointmentDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomClassicsFooter classicsFooter, @NonNull LinearLayoutCompat llHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEvent) {
    this.rootLayout = rootLayout;
    this.classicsFooter = classicsFooter;
    this.llHeader = llHeader;
    this.refreshLayout = refreshLayout;
    this.rvEvent = rvEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityActiveAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_active_appointment_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveAppointmentDetailBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error after the block can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw; only when all four views are found
    // does the return run.
    missingId: {
      id = R.id.classics_footer;
      CustomClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayoutCompat llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityActiveAppointmentDetailBinding((ConstraintLayout) rootView,
          classicsFooter, llHeader, refreshLayout, rvEvent);
    }
    // For example, if rv_event is absent, id holds R.id.rv_event at the break, and the message
    // carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
