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

/**
 * Binds form_pick_date_layout. bind accepts any root whose descendants hold mDateLabel and mLabel
 * as TextViews, so only inflate ties it to this layout.
 */
public final class FormPickDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView mDateLabel;

  @NonNull
  public final TextView mLabel;

  private FormPickDateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView mDateLabel, @NonNull TextView mLabel) {
    this.rootView = rootView;
    this.mDateLabel = mDateLabel;
    this.mLabel = mLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPickDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPickDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView below attaches, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.form_pick_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPickDateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mDateLabel is checked first, so if both are missing the message names mDateLabel.
    missingId: {
      id = R.id.mDateLabel;
      TextView mDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (mDateLabel == null) {
        break missingId;
      }

      id = R.id.mLabel;
      TextView mLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLabel == null) {
        break missingId;
      }

      return new FormPickDateLayoutBinding((LinearLayoutCompat) rootView, mDateLabel, mLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
