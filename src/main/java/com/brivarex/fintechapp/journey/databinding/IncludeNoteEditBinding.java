/*
 * Binds the include_note_edit layout, whose root is a ConstraintLayout, to typed references. Both
 * inflate overloads end in bind. bind runs eight lookups covering seven distinct ids, in a fixed
 * order, and throws at the first one that fails. Only bind constructs instances, so every field of
 * an existing binding is non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeNoteEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView editImage;

  /**
   * Found with R.id.ll_edit, the same id as llEdit, so both fields refer to one view. A change
   * made through either field shows on that single view.
   */
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final LinearLayout llAddPlatform;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditPlatform;

  @NonNull
  public final LinearLayout llPlatformEdit;

  /**
   * The fields are final and do not depend on each other, so the order in which the body assigns
   * them, which differs from the parameter order, has no effect.
   */
  private IncludeNoteEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView editImage, @NonNull LinearLayout editLayout,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText,
      @NonNull LinearLayout llAddPlatform,
      @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEditPlatform,
      @NonNull LinearLayout llPlatformEdit) {
    this.llAddPlatform = llAddPlatform;
    this.llEdit = llEdit;
    this.llEditPlatform = llEditPlatform;
    this.llPlatformEdit = llPlatformEdit;
    this.rootView = rootView;
    this.editImage = editImage;
    this.editLayout = editLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied and the caller must attach
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the new view and not the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoteEditBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // id holds the id of the failed lookup after a break. For example, if ivEdit, ll_edit, tvLeft
    // and tvRight are found but ll_add_platform is not, the message names ll_add_platform.
    missingId: {
      // The ids used here mix camel case and underscores, and each must match its layout id
      // exactly.
      id = R.id.ivEdit;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.ll_add_platform;
      LinearLayout llAddPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlatform == null) {
        break missingId;
      }

      // Repeats the ll_edit lookup from above and finds the same view. If the first ll_edit lookup
      // had failed, the code would already have broken out, so this check never fails.
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit_platform;
      LinearLayout llEditPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llEditPlatform == null) {
        break missingId;
      }

      id = R.id.ll_platform_edit;
      LinearLayout llPlatformEdit = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformEdit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeNoteEditBinding((ConstraintLayout) rootView, editImage, editLayout,
          leftText, rightText, llAddPlatform, llEdit, llEditPlatform, llPlatformEdit);
    }
    // Resolves the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
