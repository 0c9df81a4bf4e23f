/*
 * Wraps the insurance cover text item layout, a ConstraintLayout root with no referenced children,
 * in a ViewBinding. Both inflate overloads inflate item_insurance_cover_text and then call bind,
 * which only checks the root for null and casts it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemInsuranceCoverTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInsuranceCoverTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceCoverTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceCoverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root; when attachToParent is true, parent
    // must be non-null for addView to work.
    View root = inflater.inflate(R.layout.item_insurance_cover_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceCoverTextBinding bind(@NonNull View rootView) {
    // No id lookups exist here, so this explicit check is what rejects a null root, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ItemInsuranceCoverTextBinding((ConstraintLayout) rootView);
  }
}
