/*
 * Gives typed access to form_pick_text_layout: a name label, a right label and two EditText views
 * under a LinearLayoutCompat root. Both inflate overloads end in bind, which searches for each
 * child by id and only then runs the private constructor, so a returned binding has all four
 * fields set. Any absent child stops the search with a NullPointerException naming its id. The
 * shape matches the price binding, except that mValueEdt here is a plain EditText.
 */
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

public final class FormPickTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final EditText mValueEdt;

  @NonNull
  public final EditText valueEdit;

  private FormPickTextLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView nameLabel, @NonNull TextView rightLabel, @NonNull EditText mValueEdt,
      @NonNull EditText valueEdit) {
    this.valueEdit = valueEdit;
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.rightLabel = rightLabel;
    this.mValueEdt = mValueEdt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPickTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must place getRoot() into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPickTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    // nameLabel, m_right_label and mValueEdt are checked in that order, and the exception names
    // the first one missing.
    missingId: {
      id = R.id.mNameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // The rightLabel field is found by id m_right_label, not rightLabel. The layout id and
      // this lookup must change together.
      id = R.id.m_right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.mValueEdt;
      EditText mValueEdt = ViewBindings.findChildViewById(rootView, id);
      if (mValueEdt == null) {
        break missingId;
      }

      // valueEdit is searched after the three ids listed above, so it is named only when those
      // three are present.
      id = R.id.value_edit;
      EditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      return new FormPickTextLayoutBinding((LinearLayoutCompat) rootView, nameLabel, rightLabel,
          mValueEdt, valueEdit);
    }
    // getResourceName turns the numeric id held in id into its full package:type/entry name, which
    // the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
