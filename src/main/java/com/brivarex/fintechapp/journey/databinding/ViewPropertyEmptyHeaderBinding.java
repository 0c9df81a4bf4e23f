/*
 * Binds the empty-state header layout by checking that its two LinearLayouts, ll_association and
 * ll_make_note, exist, and exposes them together with the LinearLayout root. inflate inflates the
 * layout detached, optionally adds the root to the parent, then hands it to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ViewPropertyEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAssociation;

  @NonNull
  public final LinearLayout llMakeNote;

  private ViewPropertyEmptyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAssociation, @NonNull LinearLayout llMakeNote) {
    this.rootView = rootView;
    this.llAssociation = llAssociation;
    this.llMakeNote = llMakeNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPropertyEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertyEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_property_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertyEmptyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If ll_association is missing, the block exits before ll_make_note is searched, so the
    // message names ll_association even when both are absent.
    missingId: {
      id = R.id.ll_association;
      LinearLayout llAssociation = rootView.findViewById(id);
      if (llAssociation == null) {
        break missingId;
      }

      id = R.id.ll_make_note;
      LinearLayout llMakeNote = rootView.findViewById(id);
      if (llMakeNote == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewPropertyEmptyHeaderBinding((LinearLayout) rootView, llAssociation, llMakeNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
