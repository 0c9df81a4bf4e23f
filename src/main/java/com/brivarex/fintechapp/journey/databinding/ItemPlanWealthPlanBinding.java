/*
 * View binding for item_plan_wealth_plan: inflate builds the view tree and hands it to bind. bind
 * looks up five child views by id and wraps them together with the ConstraintLayout root. The
 * lookup stops at the first id that is absent and reports that id's resource name in a
 * NullPointerException. A layout that drops or renames one of these views therefore fails when
 * bind runs, not at first use.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemPlanWealthPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView pdfIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planTime;

  @NonNull
  public final View tips;

  private ItemPlanWealthPlanBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView pdfIcon, @NonNull LinearLayout contentLayout,
      @NonNull TextView planName, @NonNull TextView planTime, @NonNull View tips) {
    this.rootLayout = rootLayout;
    this.pdfIcon = pdfIcon;
    this.contentLayout = contentLayout;
    this.planName = planName;
    this.planTime = planTime;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanWealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanWealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // while making sure bind gets the item root, not the parent.
    View root = inflater.inflate(R.layout.item_plan_wealth_plan, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanWealthPlanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break, id still names the view that was missing.
    int id;
    // The labeled block gives one exit: any break skips the return below and jumps to the error
    // path.
    missingId: {
      id = R.id.wealth_pdf;
      ImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      id = R.id.wealth_plan_cont_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.wealth_plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.wealth_plan_time;
      TextView planTime = ViewBindings.findChildViewById(rootView, id);
      if (planTime == null) {
        break missingId;
      }

      id = R.id.wealth_tips;
      View tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemPlanWealthPlanBinding((ConstraintLayout) rootView, pdfIcon, contentLayout,
          planName, planTime, tips);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
