/*
 * Wraps include_service_package_stick_tab, a LinearLayout root holding a tab row, two
 * ConstraintLayout tabs, a text for each tab, and two plain views whose ids mark left and right.
 * Both inflate forms hand the root to bind, which resolves all seven children by id one after
 * another. It builds the instance only once every lookup has succeeded, so each public field is
 * non-null on a returned binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_service_package_stick_tab: the views of that layout that the code reaches, by id.
 */
public final class IncludeServicePackageStickTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStickMine;

  @NonNull
  public final ConstraintLayout clStickOther;

  @NonNull
  public final LinearLayout llStickTab;

  @NonNull
  public final TextView tvStickMine;

  @NonNull
  public final TextView tvStickOther;

  @NonNull
  public final View vStickLeft;

  @NonNull
  public final View vStickRight;

  /**
   * Parameters follow the same order as the lookups in bind, which passes them straight through.
   */
  private IncludeServicePackageStickTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStickMine,
      @NonNull ConstraintLayout clStickOther,
      @NonNull LinearLayout llStickTab,
      @NonNull TextView tvStickMine,
      @NonNull TextView tvStickOther,
      @NonNull View vStickLeft,
      @NonNull View vStickRight) {
    this.rootView = rootView;
    this.clStickMine = clStickMine;
    this.clStickOther = clStickOther;
    this.llStickTab = llStickTab;
    this.tvStickMine = tvStickMine;
    this.tvStickOther = tvStickOther;
    this.vStickLeft = vStickLeft;
    this.vStickRight = vStickRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServicePackageStickTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServicePackageStickTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done afterwards with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_service_package_stick_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServicePackageStickTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order matters for the error: if both cl_stick_mine and v_stick_right are missing,
      // only cl_stick_mine is reported, since the block breaks on the first failure.
      id = R.id.cl_stick_mine;
      ConstraintLayout clStickMine = ViewBindings.findChildViewById(rootView, id);
      if (clStickMine == null) {
        break missingId;
      }

      id = R.id.cl_stick_other;
      ConstraintLayout clStickOther = ViewBindings.findChildViewById(rootView, id);
      if (clStickOther == null) {
        break missingId;
      }

      id = R.id.ll_stick_tab;
      // Typed assignments cast each result, so a view with this id that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      LinearLayout llStickTab = ViewBindings.findChildViewById(rootView, id);
      if (llStickTab == null) {
        break missingId;
      }

      id = R.id.tv_stick_mine;
      TextView tvStickMine = ViewBindings.findChildViewById(rootView, id);
      if (tvStickMine == null) {
        break missingId;
      }

      id = R.id.tv_stick_other;
      TextView tvStickOther = ViewBindings.findChildViewById(rootView, id);
      if (tvStickOther == null) {
        break missingId;
      }

      id = R.id.v_stick_left;
      View vStickLeft = ViewBindings.findChildViewById(rootView, id);
      if (vStickLeft == null) {
        break missingId;
      }

      id = R.id.v_stick_right;
      View vStickRight = ViewBindings.findChildViewById(rootView, id);
      if (vStickRight == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast needs the root itself to
      // be a LinearLayout.
      return new IncludeServicePackageStickTabBinding((LinearLayout) rootView, clStickMine, clStickOther, llStickTab, tvStickMine, tvStickOther, vStickLeft, vStickRight);
    }
    // getResourceName expands the failing id into its full package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
