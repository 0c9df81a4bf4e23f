/*
 * Binds the item_voice_float layout, whose root is a RelativeLayout, to one child View, and
 * exposes the root both through getRoot and as the container field. bind casts the root first and
 * then looks up the single child, so a wrong root type is reported before a missing child.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVoiceFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root, not a nested layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View view;

  private ItemVoiceFloatBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull View view) {
    this.root = root;
    this.container = container;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVoiceFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets layout params only; addView attaches the root when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_voice_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceFloatBinding bind(@NonNull View rootView) {
    // Reports the resource name of the child view if it is missing.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      // R.id.view is the only lookup, so a thrown missing-view error always names that id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemVoiceFloatBinding((RelativeLayout) rootView, container, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
