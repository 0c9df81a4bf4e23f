/*
 * Wraps include_plan_wealth_pention, a LinearLayout root with two child views held as plain View
 * fields. Both inflate forms route through bind, which returns a binding only once both children
 * are found by id. Otherwise it throws a NullPointerException naming the first id it failed on.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_plan_wealth_pention: the views of that layout that the code reaches, by id.
 */
public final class IncludePlanWealthPentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View includePlanWealthPensionCl;

  @NonNull
  public final View includePlanWealthRetire;

  private IncludePlanWealthPentionBinding(@NonNull LinearLayout rootView,
      @NonNull View includePlanWealthPensionCl,
      @NonNull View includePlanWealthRetire) {
    this.rootView = rootView;
    this.includePlanWealthPensionCl = includePlanWealthPensionCl;
    this.includePlanWealthRetire = includePlanWealthRetire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanWealthPentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanWealthPentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_plan_wealth_pention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanWealthPentionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked before include_plan_wealth_retire, so if both are missing the error names this
      // one.
      id = R.id.include_plan_wealth_pension_cl;
      View includePlanWealthPensionCl = ViewBindings.findChildViewById(rootView, id);
      if (includePlanWealthPensionCl == null) {
        break missingId;
      }

      id = R.id.include_plan_wealth_retire;
      View includePlanWealthRetire = ViewBindings.findChildViewById(rootView, id);
      if (includePlanWealthRetire == null) {
        break missingId;
      }

      // Only reached with both lookups non-null; the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new IncludePlanWealthPentionBinding((LinearLayout) rootView, includePlanWealthPensionCl, includePlanWealthRetire);
    }
    // id holds whichever lookup broke out of the block, resolved to its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
