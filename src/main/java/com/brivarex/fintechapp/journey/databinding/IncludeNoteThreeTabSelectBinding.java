/*
 * Binds the include_note_three_tab_select layout, whose root is a ConstraintLayout with three
 * AppCompatTextView children. inflate creates the tree and calls bind, which looks up tv_left,
 * tv_middle and tv_right in that order and throws a NullPointerException naming the first one
 * missing. The three views and the root are then exposed through fields and getRoot().
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludeNoteThreeTabSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Private; bind is its only caller and passes the three text views in left, middle, right order,
   * which is also the field order.
   */
  private IncludeNoteThreeTabSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvMiddle,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoteThreeTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoteThreeTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent shapes layout params only; attachToParent
    // true then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_note_three_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoteThreeTabSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break reports exactly the id that failed; with
      // tv_middle and tv_right both absent, the message names tv_middle.
      id = R.id.tv_left;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      // The lookup result is assigned to an AppCompatTextView, so a view of another type under
      // this id throws ClassCastException.
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Runs only when all three were found; the cast throws ClassCastException unless the root is
      // a ConstraintLayout.
      return new IncludeNoteThreeTabSelectBinding((ConstraintLayout) rootView, tvLeft, tvMiddle,
          tvRight);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
