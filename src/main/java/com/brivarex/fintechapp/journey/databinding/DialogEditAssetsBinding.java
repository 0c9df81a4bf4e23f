/*
 * Binds the dialog_edit_assets layout to typed fields: a FrameLayout root with a ClearEditText,
 * cancel, confirm and title text views, and a plain view3. inflate builds the layout and hands its
 * root to bind. bind resolves five ids in order and returns a binding only when all are found;
 * otherwise it throws with the resource name of the first id that failed.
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

public final class DialogEditAssetsBinding implements ViewBinding {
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

  private DialogEditAssetsBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText etPlatform,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTitle, @NonNull View view3) {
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
  public static DialogEditAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. Attaching, when asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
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

      // The cast requires the layout's top element to be a FrameLayout; otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new DialogEditAssetsBinding((FrameLayout) rootView, etPlatform, tvCancel, tvSure,
          tvTitle, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
