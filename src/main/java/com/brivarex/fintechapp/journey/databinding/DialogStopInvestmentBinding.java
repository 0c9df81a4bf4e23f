/*
 * Inflates or wraps the dialog_stop_investment layout and holds its RelativeLayout root plus five
 * children found by IDs prefixed dialog_stop_: four TextViews and a LinearLayout
 * (dialog_stop_ll1). Callers obtain an instance only through inflate or bind, and bind returns
 * only when every child exists, so no field is null on a returned binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogStopInvestmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout stopLayout;

  @NonNull
  public final TextView sureText;

  private DialogStopInvestmentBinding(@NonNull RelativeLayout root, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull LinearLayout stopLayout, @NonNull TextView sureText) {
    this.root = root;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.stopLayout = stopLayout;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching; the caller decides where the root goes.
   */
  @NonNull
  public static DialogStopInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the inflated RelativeLayout that bind
    // expects, and attaching happens once through addView when requested.
    View root = inflater.inflate(R.layout.dialog_stop_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopInvestmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.dialog_stop_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.dialog_stop_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_stop_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dialog_stop_ll1;
      // The one child typed as a LinearLayout; the generic lookup takes its type from this
      // declaration, so an ID that belongs to a different view class fails at this assignment with
      // ClassCastException.
      LinearLayout stopLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLayout == null) {
        break missingId;
      }

      id = R.id.dialog_stop_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      return new DialogStopInvestmentBinding((RelativeLayout) rootView, cancelText, contentText,
          dateText, stopLayout, sureText);
    }
    // Builds the exception text from the ID that broke out; for a missing dialog_stop_date the
    // message ends in a name of the form package:id/dialog_stop_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
