/*
 * Inflates or wraps the dialog_select_speed layout and keeps typed references to its
 * RelativeLayout root and the five TextViews with IDs tv_cancel, tv_confirm, tv_fast, tv_middle
 * and tv_normal. Both inflate overloads end in bind, which finds every child before calling the
 * private constructor, so a returned binding never holds a null view; a layout missing any of
 * these IDs makes bind throw instead.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogSelectSpeedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns it without a cast; bind does the single cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView fastText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView normalText;

  private DialogSelectSpeedBinding(@NonNull RelativeLayout root, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView fastText, @NonNull TextView middleText,
      @NonNull TextView normalText) {
    this.root = root;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.fastText = fastText;
    this.middleText = middleText;
    this.normalText = normalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can derive layout params; attaching stays false there and
   * happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogSelectSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSpeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView fastText = ViewBindings.findChildViewById(rootView, id);
      if (fastText == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView normalText = ViewBindings.findChildViewById(rootView, id);
      if (normalText == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new DialogSelectSpeedBinding((RelativeLayout) rootView, cancelText, confirmText,
          fastText, middleText, normalText);
    }
    // id still holds the ID that failed: if tv_fast is absent, the message ends with a name of the
    // form package:id/tv_fast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
