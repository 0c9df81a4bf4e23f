/*
 * Binds a child row of the pension-demand list: a ConstraintLayout root holding an
 * ImageFilterView, a plain View and five TextViews. Both inflate overloads delegate to bind, the
 * only place the fields are looked up. The holder is constructed only after all seven lookups
 * return non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemPlanDemandPensionChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView gapText;

  @NonNull
  public final TextView gapValueText;

  @NonNull
  public final ImageFilterView pensionImage;

  @NonNull
  public final View pensionLine;

  @NonNull
  public final TextView personText;

  @NonNull
  public final TextView retireText;

  @NonNull
  public final TextView retireValueText;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found
   * under the root.
   */
  private ItemPlanDemandPensionChildBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView gapText, @NonNull TextView gapValueText,
      @NonNull ImageFilterView pensionImage, @NonNull View pensionLine,
      @NonNull TextView personText, @NonNull TextView retireText,
      @NonNull TextView retireValueText) {
    this.rootLayout = rootLayout;
    this.gapText = gapText;
    this.gapValueText = gapValueText;
    this.pensionImage = pensionImage;
    this.pensionLine = pensionLine;
    this.personText = personText;
    this.retireText = retireText;
    this.retireValueText = retireValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanDemandPensionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDemandPensionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params generated by that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.item_plan_demand_pension_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDemandPensionChildBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order, and a break from any of them skips construction. For
    // example, if only demand_pension_line is absent, the first three lookups succeed, id is
    // R.id.demand_pension_line at the break, and the last three ids are never searched.
    missingId: {
      id = R.id.demand_pension_gap;
      TextView gapText = ViewBindings.findChildViewById(rootView, id);
      if (gapText == null) {
        break missingId;
      }

      id = R.id.demand_pension_gap_tv;
      TextView gapValueText = ViewBindings.findChildViewById(rootView, id);
      if (gapValueText == null) {
        break missingId;
      }

      id = R.id.demand_pension_img;
      // The lookup's generic return type is inferred from this declaration, so a view of another
      // class under this id fails with ClassCastException instead of returning null.
      ImageFilterView pensionImage = ViewBindings.findChildViewById(rootView, id);
      if (pensionImage == null) {
        break missingId;
      }

      id = R.id.demand_pension_line;
      View pensionLine = ViewBindings.findChildViewById(rootView, id);
      if (pensionLine == null) {
        break missingId;
      }

      id = R.id.demand_pension_person;
      TextView personText = ViewBindings.findChildViewById(rootView, id);
      if (personText == null) {
        break missingId;
      }

      id = R.id.demand_pension_retire;
      TextView retireText = ViewBindings.findChildViewById(rootView, id);
      if (retireText == null) {
        break missingId;
      }

      id = R.id.demand_pension_retire_tv;
      TextView retireValueText = ViewBindings.findChildViewById(rootView, id);
      if (retireValueText == null) {
        break missingId;
      }

      return new ItemPlanDemandPensionChildBinding((ConstraintLayout) rootView, gapText,
          gapValueText, pensionImage, pensionLine, personText, retireText, retireValueText);
    }
    // Reached only through a break; the NullPointerException signals a layout that lacks a
    // required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
