/*
 * Binds the money_sample_dialog_fragment layout, whose root is a LinearLayoutCompat rather than a
 * plain LinearLayout. inflate builds the view tree and passes it to bind, which finds five
 * TextViews and one View by ID in a fixed order. Either every field is filled through the private
 * constructor or a NullPointerException names the first missing ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneySampleDialogFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind needs the root to be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * Declared as plain View, so any widget type under the view8 ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View view8;

  private MoneySampleDialogFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountLabel, @NonNull TextView cancelLabel, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull View view8) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.cancelLabel = cancelLabel;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters fitted to
    // that parent.
    View root = inflater.inflate(R.layout.money_sample_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The IDs mAccountLabel and mCancelLabel map to fields without the m prefix; the textView
      // and view8 IDs keep their names unchanged.
      id = R.id.mAccountLabel;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.mCancelLabel;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Example: with textView25 missing, four lookups pass, this check breaks, and the message
      // ends in id/textView25 even if view8 is also absent.
      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast happens only after all six lookups pass, so a wrong root type surfaces as
      // ClassCastException here, not as a missing-view error.
      return new MoneySampleDialogFragmentBinding((LinearLayoutCompat) rootView, accountLabel,
          cancelLabel, textView23, textView24, textView25, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
