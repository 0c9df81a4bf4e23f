/*
 * Binds the dialog_delete_flow_light layout, whose root is a single ImageView exposed both through
 * getRoot and as deleteFlowLight, plus the ivKnow view. inflate builds the layout and delegates to
 * bind, which needs iv_know to be found and otherwise throws naming that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogDeleteFlowLightBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView deleteFlowLight;

  @NonNull
  public final ImageView ivKnow;

  private DialogDeleteFlowLightBinding(@NonNull ImageView rootView,
      @NonNull ImageView deleteFlowLight,
      @NonNull ImageView ivKnow) {
    this.ivKnow = ivKnow;
    this.rootView = rootView;
    this.deleteFlowLight = deleteFlowLight;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFlowLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFlowLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_flow_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFlowLightBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with the message rootView before any lookup runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id;
    missingId: {
      id = R.id.iv_know;
      // findViewById also tests rootView itself. When the root is an ImageView, as the cast below
      // requires, it has no children, so the only view that can match is the root.
      ImageView ivKnow = rootView.findViewById(id);
      if (ivKnow == null) {
        break missingId;
      }

      // The root is passed twice, so deleteFlowLight and getRoot return the same ImageView.
      return new DialogDeleteFlowLightBinding((ImageView) rootView, (ImageView) rootView, ivKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
