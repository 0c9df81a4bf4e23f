/*
 * Wraps the fragment_add_dau layout in a view binding that holds two MineFamilyView rows and four
 * TextViews under a ConstraintLayout root. inflate creates the layout without attaching it, adds
 * it to the parent if asked, and calls bind. bind resolves each child by id in a fixed order and
 * constructs the binding only when all six exist. Otherwise it throws a NullPointerException
 * naming the first missing view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.MineFamilyView;

public final class FragmentAddDauBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abroadPlan;

  @NonNull
  public final TextView addFamilyTitle;

  @NonNull
  public final TextView hasPlan;

  @NonNull
  public final TextView noPlan;

  @NonNull
  public final MineFamilyView familyViewBirth;

  @NonNull
  public final MineFamilyView familyViewName;

  /**
   * The parameter order differs from the field order, and bind passes views in this parameter
   * order.
   */
  private FragmentAddDauBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFamilyView familyViewBirth, @NonNull MineFamilyView familyViewName,
      @NonNull TextView abroadPlan, @NonNull TextView addFamilyTitle, @NonNull TextView hasPlan,
      @NonNull TextView noPlan) {
    this.rootView = rootView;
    this.abroadPlan = abroadPlan;
    this.addFamilyTitle = addFamilyTitle;
    this.hasPlan = hasPlan;
    this.noPlan = noPlan;
    this.familyViewBirth = familyViewBirth;
    this.familyViewName = familyViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that inflate produced or that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAddDauBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root, which is then attached by addView. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_dau, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDauBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to report its resource id.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found. For example, if tv_has_plan is missing, the message names that id even though the
      // four views before it were found.
      id = R.id.family_view_birth;
      // findChildViewById searches the root's descendants and returns null on no match.
      MineFamilyView familyViewBirth = ViewBindings.findChildViewById(rootView, id);
      if (familyViewBirth == null) {
        break missingId;
      }
      id = R.id.family_view_name;
      MineFamilyView familyViewName = ViewBindings.findChildViewById(rootView, id);
      if (familyViewName == null) {
        break missingId;
      }
      id = R.id.tvAbroadPlan;
      TextView abroadPlan = ViewBindings.findChildViewById(rootView, id);
      if (abroadPlan == null) {
        break missingId;
      }
      id = R.id.tvAddFamilyTitle;
      TextView addFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyTitle == null) {
        break missingId;
      }
      id = R.id.tv_has_plan;
      TextView hasPlan = ViewBindings.findChildViewById(rootView, id);
      if (hasPlan == null) {
        break missingId;
      }
      id = R.id.tv_no_plan;
      TextView noPlan = ViewBindings.findChildViewById(rootView, id);
      if (noPlan == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after all six lookups. A root of another
      // type throws a ClassCastException at this point, not earlier.
      return new FragmentAddDauBinding((ConstraintLayout) rootView, familyViewBirth, familyViewName,
          abroadPlan, addFamilyTitle, hasPlan, noPlan);
    }
    // getResourceName gives the id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
