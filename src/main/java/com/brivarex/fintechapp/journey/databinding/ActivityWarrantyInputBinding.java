/*
 * Holds typed references to the views of the activity_warranty_input layout: two buttons, two
 * LinearLayouts, a title, and an included top navigation bar wrapped in its own binding. Inflation
 * goes through bind, which finds each child by id in order and throws, naming the first one
 * missing. clRoot and the private rootView are the same view, because bind takes clRoot from the
 * root itself.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityWarrantyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddCraft;

  @NonNull
  public final Button btnAddWarranty;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llCraft;

  /**
   * Nested binding for the top navigation include, built from the view found under the top id.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  @NonNull
  public final TextView tvTitle;

  private ActivityWarrantyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddCraft, @NonNull Button btnAddWarranty,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llAuto, @NonNull LinearLayout llCraft,
      @NonNull IncludeTopNavigationBinding top, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddCraft = btnAddCraft;
    this.btnAddWarranty = btnAddWarranty;
    this.clRoot = clRoot;
    this.llAuto = llAuto;
    this.llCraft = llCraft;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the root view comes back rather than the parent. If
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityWarrantyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warranty_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btn_add_craft, btn_add_warranty, ll_auto, ll_craft, top and tv_title in that order. A
   * missing view breaks out with id still holding its id; for example, if ll_auto is absent, the
   * message names ll_auto.
   */
  @NonNull
  public static ActivityWarrantyInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_craft;
      Button btnAddCraft = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCraft == null) {
        break missingId;
      }

      id = R.id.btn_add_warranty;
      Button btnAddWarranty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWarranty == null) {
        break missingId;
      }

      // The root is taken by a direct cast, not a lookup, because findChildViewById searches only
      // below rootView and would never match the root's own id. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after the two button lookups.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ll_auto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_craft;
      LinearLayout llCraft = ViewBindings.findChildViewById(rootView, id);
      if (llCraft == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View; IncludeTopNavigationBinding.bind then resolves the views inside
      // it.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is cast again for the private field, so rootView and clRoot hold one
      // object.
      return new ActivityWarrantyInputBinding((ConstraintLayout) rootView, btnAddCraft,
          btnAddWarranty, clRoot, llAuto, llCraft, binding_top, tvTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
