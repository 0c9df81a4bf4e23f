/*
 * Binds the activity_edit_name layout to typed final fields. These include a ConstraintLayout
 * barrier, a button, two custom text inputs, an image, three text views, layout containers, a
 * divider view and a nested binding for an included navigation layout. inflate builds the layout
 * and passes its root to bind, which checks thirteen children in field order. It then either calls
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * The root must be a LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText;
import com.brivarex.fintechapp.journey.common.widget.LimitStrEt;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a View subclass, so it is looked up and null-checked like every other child.
   */
  @NonNull
  public final Barrier bLeft;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * A separate child, not the root: findChildViewById searches only below rootView, so cl_root
   * must sit inside the top element.
   */
  @NonNull
  public final LinearLayout clRoot;

  /**
   * The custom input classes must match the layout, since the generic lookup result is cast to
   * them on assignment in bind.
   */
  @NonNull
  public final LimitStrEt etContent;

  @NonNull
  public final JustNumEditText etCustomJustNum;

  @NonNull
  public final AppCompatImageView ivCustomRight;

  @NonNull
  public final ConstraintLayout rlParent;

  /**
   * A nested binding for the included layout found under the top id, not a View.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  @NonNull
  public final AppCompatTextView tvCustomLeft;

  @NonNull
  public final AppCompatTextView tvCustomRight;

  @NonNull
  public final AppCompatTextView tvLeftNotRequired;

  @NonNull
  public final View vDivision;

  /**
   * Only bind calls this, after all thirteen lookups have passed, so every argument is non-null.
   */
  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull Barrier bLeft,
      @NonNull AppCompatButton btnSure, @NonNull ConstraintLayout clRight,
      @NonNull LinearLayout clRoot, @NonNull LimitStrEt etContent,
      @NonNull JustNumEditText etCustomJustNum, @NonNull AppCompatImageView ivCustomRight,
      @NonNull ConstraintLayout rlParent, @NonNull IncludeTopNavigationBinding top,
      @NonNull AppCompatTextView tvCustomLeft, @NonNull AppCompatTextView tvCustomRight,
      @NonNull AppCompatTextView tvLeftNotRequired, @NonNull View vDivision) {
    this.rootView = rootView;
    this.bLeft = bLeft;
    this.btnSure = btnSure;
    this.clRight = clRight;
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.etCustomJustNum = etCustomJustNum;
    this.ivCustomRight = ivCustomRight;
    this.rlParent = rlParent;
    this.top = top;
    this.tvCustomLeft = tvCustomLeft;
    this.tvCustomRight = tvCustomRight;
    this.tvLeftNotRequired = tvLeftNotRequired;
    this.vDivision = vDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts. A
    // true flag below with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break from any failed check jumps past the return to the reporting code, leaving id set to
    // the id that just failed.
    missingId: {
      Barrier bLeft = ViewBindings.findChildViewById(rootView, id = R.id.b_left);
      if (bLeft == null) {
        break missingId;
      }

      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id = R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id = R.id.cl_right);
      if (clRight == null) {
        break missingId;
      }

      LinearLayout clRoot = ViewBindings.findChildViewById(rootView, id = R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      LimitStrEt etContent = ViewBindings.findChildViewById(rootView, id = R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      JustNumEditText etCustomJustNum = ViewBindings.findChildViewById(rootView, id = R.id.et_custom_just_num);
      if (etCustomJustNum == null) {
        break missingId;
      }

      AppCompatImageView ivCustomRight = ViewBindings.findChildViewById(rootView, id = R.id.iv_custom_right);
      if (ivCustomRight == null) {
        break missingId;
      }

      ConstraintLayout rlParent = ViewBindings.findChildViewById(rootView, id = R.id.rl_parent);
      if (rlParent == null) {
        break missingId;
      }

      // The include is found by its include id. Its nested binding is built right after the null
      // check, before the four lookups that follow.
      View top = ViewBindings.findChildViewById(rootView, id = R.id.top);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      AppCompatTextView tvCustomLeft = ViewBindings.findChildViewById(rootView, id = R.id.tv_custom_left);
      if (tvCustomLeft == null) {
        break missingId;
      }

      AppCompatTextView tvCustomRight = ViewBindings.findChildViewById(rootView, id = R.id.tv_custom_right);
      if (tvCustomRight == null) {
        break missingId;
      }

      AppCompatTextView tvLeftNotRequired = ViewBindings.findChildViewById(rootView, id = R.id.tv_left_not_required);
      if (tvLeftNotRequired == null) {
        break missingId;
      }

      // Checked last. If only v_division is missing, all twelve earlier lookups and the nested
      // binding run before the failure is reported.
      View vDivision = ViewBindings.findChildViewById(rootView, id = R.id.v_division);
      if (vDivision == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another class throws ClassCastException here, after
      // every lookup has passed.
      return new ActivityEditNameBinding((LinearLayout) rootView, bLeft, btnSure, clRight, clRoot,
          etContent, etCustomJustNum, ivCustomRight, rlParent, binding_top, tvCustomLeft,
          tvCustomRight, tvLeftNotRequired, vDivision);
    }
    // The failed id becomes its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
