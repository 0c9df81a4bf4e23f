/*
 * Binds a layout holding five required TextViews under a ConstraintLayout root. inflate creates
 * the tree, attaches it to parent only when asked, and passes the root to bind. bind looks each
 * child up by id in a fixed order and builds the binding only when all five are found. Otherwise
 * it throws a NullPointerException naming the resource of the first id not found, so only one
 * missing view is reported even when several are absent.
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

public final class ItemCollectLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView loadOverText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleText;

  private ItemCollectLoadBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView loadOverText,
      @NonNull TextView confirmText,
      @NonNull TextView endTimeText,
      @NonNull TextView startTimeText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.loadOverText = loadOverText;
    this.confirmText = confirmText;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the view is added to parent at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.item_collect_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectLoadBinding bind(@NonNull View rootView) {
    // A missing required child view ends the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves id naming the view that was missing; for
    // example, if end_time_text is absent, id equals R.id.end_time_text when the block ends and
    // the message names that resource.
    missingId: {
      TextView loadOverText = ViewBindings.findChildViewById(rootView, R.id.tvLoadOver);
      if (loadOverText == null) {
        // For the first lookup, id is assigned only on failure, which is enough because id is read
        // only after a break.
        id = R.id.tvLoadOver;
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemCollectLoadBinding((ConstraintLayout) rootView, loadOverText, confirmText, endTimeText, startTimeText, titleText);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // string and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
