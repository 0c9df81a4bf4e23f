/*
 * Wraps the dialog_select_gender layout, a ConstraintLayout root with a Guideline, a RecyclerView,
 * a nested ConstraintLayout and three TextViews, in typed final fields. inflate creates the tree
 * and passes the root to bind, while bind also accepts a tree built elsewhere. bind looks up the
 * six required ids in a fixed order and builds the binding only when all are present. A missing
 * one makes it throw naming that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogSelectGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The Guideline is required like any other child, so a layout without it fails bind even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvGender;

  /**
   * A second ConstraintLayout distinct from root, so its fields and getRoot refer to different
   * objects.
   */
  @NonNull
  public final ConstraintLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectGenderBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull RecyclerView rvGender, @NonNull ConstraintLayout timepicker,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.root = root;
    this.guideline = guideline;
    this.rvGender = rvGender;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns ConstraintLayout instead of View, letting callers change the root's constraints
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so that it returns the root rather than the
    // parent. Attaching, when asked for, follows through addView on the non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // The order is guideline, rv_gender, timepicker, tv_cancel, tv_confirm, tvTitle.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rv_gender;
      RecyclerView rvGender = ViewBindings.findChildViewById(rootView, id);
      if (rvGender == null) {
        break missingId;
      }

      id = R.id.timepicker;
      ConstraintLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The resource id is spelled tvTitle, so a layout that declares tv_title instead would fail
      // this lookup.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast means only a ConstraintLayout root is accepted, even when every child is
      // found.
      return new DialogSelectGenderBinding((ConstraintLayout) rootView, guideline, rvGender,
          timepicker, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName gives the package:type/name form of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
