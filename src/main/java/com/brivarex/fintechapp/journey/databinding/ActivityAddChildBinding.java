/*
 * Gives typed access to the views of the activity_add_child layout. inflate inflates that layout
 * and passes the root to bind, which looks up eight required children by id in a fixed order. If
 * all of them are found, bind hands them to the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStrEt;

/**
 * All fields are final and set once by the private constructor, so an instance always refers to
 * the same views it was bound to.
 */
public final class ActivityAddChildBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout, so binding a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LimitStrEt etName;

  @NonNull
  public final ImageView ivBoyBaby;

  @NonNull
  public final ImageView ivGirlBaby;

  @NonNull
  public final LinearLayout lineBoyBaby;

  @NonNull
  public final LinearLayout lineGirlBaby;

  @NonNull
  public final TextView tvBoyBaby;

  @NonNull
  public final TextView tvGirlBaby;

  /**
   * Private, so the only path to an instance is bind, which guarantees every argument is non-null.
   */
  private ActivityAddChildBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LimitStrEt etName, @NonNull ImageView ivBoyBaby, @NonNull ImageView ivGirlBaby,
      @NonNull LinearLayout lineBoyBaby, @NonNull LinearLayout lineGirlBaby,
      @NonNull TextView tvBoyBaby, @NonNull TextView tvGirlBaby) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.ivBoyBaby = ivBoyBaby;
    this.ivGirlBaby = ivGirlBaby;
    this.lineBoyBaby = lineBoyBaby;
    this.lineGirlBaby = lineGirlBaby;
    this.tvBoyBaby = tvBoyBaby;
    this.tvGirlBaby = tvGirlBaby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_child, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_add_child itself, because lookups search
   * beneath it and the root is cast at the end.
   */
  @NonNull
  public static ActivityAddChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // break missingId exits with id naming the failed lookup. Example: if et_name is missing, id
    // is R.id.et_name, the later lookups from iv_boy_baby on are skipped, and the error names
    // et_name.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_name;
      LimitStrEt etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_boy_baby;
      ImageView ivBoyBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBoyBaby == null) {
        break missingId;
      }

      id = R.id.iv_girl_baby;
      ImageView ivGirlBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivGirlBaby == null) {
        break missingId;
      }

      id = R.id.line_boy_baby;
      LinearLayout lineBoyBaby = ViewBindings.findChildViewById(rootView, id);
      if (lineBoyBaby == null) {
        break missingId;
      }

      id = R.id.line_girl_baby;
      LinearLayout lineGirlBaby = ViewBindings.findChildViewById(rootView, id);
      if (lineGirlBaby == null) {
        break missingId;
      }

      id = R.id.tv_boy_baby;
      TextView tvBoyBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvBoyBaby == null) {
        break missingId;
      }

      id = R.id.tv_girl_baby;
      TextView tvGirlBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlBaby == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException when
      // rootView is not a LinearLayout.
      return new ActivityAddChildBinding((LinearLayout) rootView, btnNext, etName, ivBoyBaby,
          ivGirlBaby, lineBoyBaby, lineGirlBaby, tvBoyBaby, tvGirlBaby);
    }
    // Resolves the numeric id to its full resource name for the error message; no partly built
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
