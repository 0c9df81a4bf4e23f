/*
 * Binds date_pick_dialog_fragment, a ConstraintLayout that holds a RecyclerView, several
 * TextViews, a LinearLayoutCompat, a Button and a plain View. Either inflate overload passes the
 * new root to bind. bind checks eight ids one at a time in a fixed order and calls the private
 * constructor only after all of them are found. Because every field is final and checked non-null,
 * code holding a binding can use any field directly. Changing an id in the layout without keeping
 * the matching lookup able to find it makes bind throw.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DatePickDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView toastLabel;

  @NonNull
  public final TextView todayLabel;

  @NonNull
  public final LinearLayoutCompat weekTipLayout;

  /**
   * Resolved from the id sure, unlike the other children, whose ids start with m.
   */
  @NonNull
  public final Button sureButton;

  private DatePickDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull TextView cancelLabel, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleLabel, @NonNull TextView toastLabel, @NonNull TextView todayLabel,
      @NonNull LinearLayoutCompat weekTipLayout, @NonNull Button sureButton) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancelLabel = cancelLabel;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toastLabel = toastLabel;
    this.todayLabel = todayLabel;
    this.weekTipLayout = weekTipLayout;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.date_pick_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups overwrites id before searching, so the break leaves id on the
    // first absent view. With mToastLabel missing, mTodayLabel, mWeekTipLayout and sure are
    // skipped and the message names mToastLabel.
    missingId: {
      id = R.id.mBottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.mCancelLabel;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.mToastLabel;
      TextView toastLabel = ViewBindings.findChildViewById(rootView, id);
      if (toastLabel == null) {
        break missingId;
      }

      id = R.id.mTodayLabel;
      TextView todayLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayLabel == null) {
        break missingId;
      }

      id = R.id.mWeekTipLayout;
      LinearLayoutCompat weekTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekTipLayout == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // All eight children are known to be non-null here; the root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DatePickDialogFragmentBinding((ConstraintLayout) rootView, bottom, cancelLabel,
          recyclerView, titleLabel, toastLabel, todayLabel, weekTipLayout, sureButton);
    }
    // Reached only through a break; getResourceName maps id back to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
