/*
 * Binds view_family_avatar by inflating it straight into a caller's ViewGroup, which then serves
 * as the binding's root. Its one child, viewRound, is looked up by id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public final class ViewFamilyAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCornerImageView viewRound;

  private ViewFamilyAvatarBinding(@NonNull View rootView, @NonNull RoundCornerImageView viewRound) {
    this.rootView = rootView;
    this.viewRound = viewRound;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, because the layout is inflated into parent and
    // bind uses parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent.
    // bind then searches parent, so getRoot returns the caller's own container.
    inflater.inflate(R.layout.view_family_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFamilyAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.view_round;
      RoundCornerImageView viewRound = ViewBindings.findChildViewById(rootView, id);
      if (viewRound == null) {
        break missingId;
      }

      return new ViewFamilyAvatarBinding(rootView, viewRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
