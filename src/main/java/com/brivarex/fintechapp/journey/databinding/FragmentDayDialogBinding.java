/*
 * Binds the day dialog layout: cancel and confirm TextViews and a WheelView inside a LinearLayout
 * root. The inflate overloads create the tree, optionally attach it, and pass its root to bind.
 * bind finds the three children in order and returns a binding only if all exist; otherwise it
 * throws, naming the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;

/**
 * View binding for fragment_day_dialog: the views of that layout that the code reaches, by id.
 */
public final class FragmentDayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView despite the field name, so only TextView members are available through it.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final WheelView wheelView;

  private FragmentDayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout's own root; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_day_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order matters for the message: with cancel_button present and both confirm_button and
    // wheel_view missing, the exception names confirm_button.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // Assignment to WheelView casts the found view, so a different widget under R.id.wheel_view
      // throws ClassCastException here.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDayDialogBinding((LinearLayout) rootView, cancelButton, confirmButton, wheelView);
    }
    // Resolves the failing id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
