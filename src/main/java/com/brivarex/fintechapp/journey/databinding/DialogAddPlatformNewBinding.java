/*
 * Gives typed access to the dialog_add_platform_new layout. The views are found under the same ids
 * as the dialog_add_platform binding, but the root here must be a FrameLayout. inflate creates the
 * tree and delegates to bind, which checks the five children in a fixed order before building the
 * immutable holder.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ClearEditText;

public final class DialogAddPlatformNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. Changing the layout's root element requires changing
   * this type and the cast in bind together.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText etPlatform;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view3;

  private DialogAddPlatformNewBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etPlatform, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSure, @NonNull AppCompatTextView tvTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.etPlatform = etPlatform;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlatformNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot to a
    // container itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlatformNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the layout root itself. A non-null parent only
    // provides layout params, and attaching happens afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_platform_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlatformNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_platform;
      ClearEditText etPlatform = ViewBindings.findChildViewById(rootView, id);
      if (etPlatform == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The order of arguments must match the constructor. The cast fails with ClassCastException
      // if the layout root is not a FrameLayout.
      return new DialogAddPlatformNewBinding((FrameLayout) rootView, etPlatform, tvCancel, tvSure,
          tvTitle, view3);
    }
    // The name comes from the id of the first missing child, because each failed check breaks out
    // before id is changed again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
