/*
 * Wraps the inflated profile-center layout, a LinearLayoutCompat root holding a scan-add button
 * and a toolbar, so callers reach these views without their own lookups. Both inflate overloads
 * end in bind, which looks up each required child by id and builds the binding only once all of
 * them are found; otherwise it throws, naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityWxprofileCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final Button scanAddButton;

  @NonNull
  public final LinearLayoutCompat toolbar;

  private ActivityWxprofileCenterBinding(@NonNull LinearLayoutCompat root, @NonNull Button scanAddButton,
      @NonNull LinearLayoutCompat toolbar) {
    this.root = root;
    this.scanAddButton = scanAddButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWxprofileCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxprofileCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind then casts; parent
    // only supplies layout params. When attachToParent is true, parent must be non-null because it
    // is added to directly.
    View root = inflater.inflate(R.layout.activity_wxprofile_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxprofileCenterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Children are looked up in order and id holds the one last tried, so the error names the
    // first missing view: a layout lacking ll_toolbar reports that id even though btn_scan_add was
    // found.
    missingId: {
      id = R.id.btn_scan_add;
      Button scanAddButton = ViewBindings.findChildViewById(rootView, id);
      if (scanAddButton == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout root is some other type, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new ActivityWxprofileCenterBinding((LinearLayoutCompat) rootView, scanAddButton,
          toolbar);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
