/*
 * Gives typed access to form_pick_cycle_layout: three text views under a LinearLayoutCompat root.
 * inflate adds the root to parent only on request and then calls bind. bind looks up the labels in
 * order and throws a NullPointerException naming the first absent id. The root is stored twice, as
 * rootView and as the public layout field, so both refer to the same view.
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

public final class FormPickCycleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView mLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final TextView label;

  private FormPickCycleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layout, @NonNull TextView mLabel,
      @NonNull TextView rightLabel,
      @NonNull TextView label) {
    this.label = label;
    this.rootView = rootView;
    this.layout = layout;
    this.mLabel = mLabel;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormPickCycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPickCycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_pick_cycle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPickCycleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

    int id;
    // mLabel is checked before rightLabel, and the exception names the first id not found.
    missingId: {
      id = R.id.mLabel;
      TextView mLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLabel == null) {
        break missingId;
      }

      // The rightLabel field comes from id mRightLabel, while mLabel and label use their own
      // names. Renaming either side means changing this lookup.
      id = R.id.mRightLabel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new FormPickCycleLayoutBinding((LinearLayoutCompat) rootView, layout, mLabel,
          rightLabel, label);
    }
    // This String named missingId does not clash with the block label of the same name, because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
