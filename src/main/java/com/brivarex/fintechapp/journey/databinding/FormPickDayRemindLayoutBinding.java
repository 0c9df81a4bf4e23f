/*
 * Gives typed access to form_pick_day_remind_layout: three text views under a LinearLayoutCompat
 * root. inflate creates the views without attaching, optionally adds them to parent, then passes
 * the root to bind. bind resolves each label by id and calls the private constructor only when all
 * three exist, so each public field of a returned binding is set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FormPickDayRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView mLabel;

  @NonNull
  public final TextView label;

  private FormPickDayRemindLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dateLabel, @NonNull TextView mLabel,
      @NonNull TextView label) {
    this.label = label;
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.mLabel = mLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPickDayRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPickDayRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_pick_day_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPickDayRemindLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dateLabel is checked before mLabel. The exception names the first id not found.
    missingId: {
      // The dateLabel field is found by id mDateLabel, so a change to that id in the layout must
      // be mirrored here.
      id = R.id.mDateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.mLabel;
      TextView mLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLabel == null) {
        break missingId;
      }

      // label is looked up last, so if only it is missing, the exception names label even though
      // the other two were found.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException after
      // all three lookups have passed.
      return new FormPickDayRemindLayoutBinding((LinearLayoutCompat) rootView, dateLabel, mLabel, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
