/*
 * Binds the base_title_dialog layout, a LinearLayout with a title TextView, a close view and a
 * FrameLayout content area, to typed fields. inflate builds the tree, and bind resolves those
 * three children in order, throwing with the resource name of the first one that is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for base_title_dialog: the views of that layout that the code reaches, by id.
 */
public final class BaseTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view type that carries the close_view id without a
   * cast failure.
   */
  @NonNull
  public final View closeView;

  /**
   * Typed as FrameLayout, so the element with id content_container must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView titleText;

  private BaseTitleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View closeView,
      @NonNull FrameLayout contentContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the root's layout attributes get no parent to apply to, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order close_view, content_container, title_text, so a missing
      // close_view is reported even if the others are absent too.
      id = R.id.close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BaseTitleDialogBinding((LinearLayout) rootView, closeView, contentContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
