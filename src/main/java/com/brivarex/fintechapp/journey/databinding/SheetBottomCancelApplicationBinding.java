/*
 * Holds final references to the two buttons and two text views of the
 * sheet_bottom_cancel_application layout, whose root is a ConstraintLayout. Both inflate methods
 * end in bind, which also takes a root inflated elsewhere. bind resolves btn_close_sheet,
 * btn_confirm_cancel, the hint text and the title text in that order. It builds the object only
 * when all four exist; otherwise it throws, naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class SheetBottomCancelApplicationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, and getRoot returns it
   * without further checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeSheetButton;

  @NonNull
  public final Button confirmCancelButton;

  @NonNull
  public final TextView cancelHintText;

  @NonNull
  public final TextView cancelTitleText;

  private SheetBottomCancelApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeSheetButton, @NonNull Button confirmCancelButton,
      @NonNull TextView cancelHintText, @NonNull TextView cancelTitleText) {
    this.rootView = rootView;
    this.closeSheetButton = closeSheetButton;
    this.confirmCancelButton = confirmCancelButton;
    this.cancelHintText = cancelHintText;
    this.cancelTitleText = cancelTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBottomCancelApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBottomCancelApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. Attaching happens on the
    // next lines and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.sheet_bottom_cancel_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBottomCancelApplicationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close_sheet;
      Button closeSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetButton == null) {
        break missingId;
      }

      // Reached only when btn_close_sheet was found. A missing confirm button leaves id at
      // R.id.btn_confirm_cancel for the message.
      id = R.id.btn_confirm_cancel;
      Button confirmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel_application_hint;
      TextView cancelHintText = ViewBindings.findChildViewById(rootView, id);
      if (cancelHintText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_application_title;
      TextView cancelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitleText == null) {
        break missingId;
      }

      return new SheetBottomCancelApplicationBinding((ConstraintLayout) rootView, closeSheetButton,
          confirmCancelButton, cancelHintText, cancelTitleText);
    }
    // Only reached through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
