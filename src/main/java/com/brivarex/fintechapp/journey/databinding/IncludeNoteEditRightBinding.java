/*
 * Binds the include_note_edit_right layout, whose root is a ConstraintLayout. bind requires four
 * child views and throws a NullPointerException naming the first missing one. Of those four, only
 * llEdit is exposed as a field, next to the root returned by getRoot().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludeNoteEditRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from bind's lookup of ll_edit and guaranteed non-null once a binding exists.
   */
  @NonNull
  public final LinearLayout llEdit;

  /**
   * Private, so only bind constructs it. It keeps the root and llEdit; ivEdit, tvLeft and tvRight
   * are verified by bind but not retained.
   */
  private IncludeNoteEditRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEdit, @NonNull LinearLayout llEdit,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.llEdit = llEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoteEditRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoteEditRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step, so the parent here supplies only layout params; passing
    // attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.include_note_edit_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoteEditRightBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // These ids mix the ivEdit and ll_edit naming forms and must match the layout exactly,
      // because a renamed id removes the R field and this line stops compiling.
      id = R.id.ivEdit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all four are found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new IncludeNoteEditRightBinding((ConstraintLayout) rootView, ivEdit, llEdit, tvLeft,
          tvRight);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
