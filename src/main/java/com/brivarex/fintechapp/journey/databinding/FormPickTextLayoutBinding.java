package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Same ids as FormPickPriceLayoutBinding, but mValueEdt only has to be an EditText here. inflate
 * loads form_pick_text_layout.
 */
public final class FormPickTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView mNameLabel;

  @NonNull
  public final TextView mRightLabel;

  @NonNull
  public final EditText mValueEdt;

  private FormPickTextLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView mNameLabel, @NonNull TextView mRightLabel, @NonNull EditText mValueEdt) {
    this.rootView = rootView;
    this.mNameLabel = mNameLabel;
    this.mRightLabel = mRightLabel;
    this.mValueEdt = mValueEdt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPickTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPickTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.form_pick_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPickTextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mNameLabel, m_right_label and mValueEdt are checked in that order, and the exception names
    // the first one missing.
    missingId: {
      id = R.id.mNameLabel;
      TextView mNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (mNameLabel == null) {
        break missingId;
      }

      // The mRightLabel field is found by id m_right_label, not mRightLabel. The layout id and
      // this lookup must change together.
      id = R.id.m_right_label;
      TextView mRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (mRightLabel == null) {
        break missingId;
      }

      id = R.id.mValueEdt;
      EditText mValueEdt = ViewBindings.findChildViewById(rootView, id);
      if (mValueEdt == null) {
        break missingId;
      }

      return new FormPickTextLayoutBinding((LinearLayoutCompat) rootView, mNameLabel, mRightLabel,
          mValueEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
