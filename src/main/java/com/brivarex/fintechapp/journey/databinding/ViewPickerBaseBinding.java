/*
 * Wraps the view_picker_base layout: inflate creates it and bind finds the content_container
 * child, then returns a binding whose getRoot and rootContainer are one and the same FrameLayout.
 * Only content_container is looked up, so it is the single id whose absence makes bind throw.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewPickerBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * A FrameLayout found below the root by id, distinct from the root itself.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout rootContainer;

  private ViewPickerBaseBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewPickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.view_picker_base, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast instead of
      // lookup, making rootContainer the same object getRoot() returns.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ViewPickerBaseBinding((FrameLayout) rootView, contentContainer, rootContainer);
    }
    // Only content_container can lead here; getResourceName turns its int id into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
