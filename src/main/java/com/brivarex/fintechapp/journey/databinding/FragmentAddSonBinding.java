/*
 * Inflates the fragment_add_son layout and exposes its birth and name MineFamilyView rows, its
 * title text and three plan TextViews (abroad, has plan, no plan) as typed, non-null fields. Both
 * inflate overloads end in bind, which resolves the six children in order and builds the binding
 * through the private constructor only when each one is present. The first absent view stops bind
 * with a NullPointerException naming its id.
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

public final class FragmentAddSonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MineFamilyView familyViewBirth;

  @NonNull
  public final MineFamilyView familyViewName;

  @NonNull
  public final TextView abroadPlan;

  @NonNull
  public final TextView addFamilyTitle;

  @NonNull
  public final TextView hasPlan;

  @NonNull
  public final TextView noPlan;

  private FragmentAddSonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFamilyView familyViewBirth, @NonNull MineFamilyView familyViewName,
      @NonNull TextView abroadPlan, @NonNull TextView addFamilyTitle, @NonNull TextView hasPlan,
      @NonNull TextView noPlan) {
    this.rootView = rootView;
    this.familyViewBirth = familyViewBirth;
    this.familyViewName = familyViewName;
    this.abroadPlan = abroadPlan;
    this.addFamilyTitle = addFamilyTitle;
    this.hasPlan = hasPlan;
    this.noPlan = noPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; passing parent still lets the
    // root's layout_ attributes become layout params before any manual attach.
    View root = inflater.inflate(R.layout.fragment_add_son, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: if only tv_has_plan is absent, the first four lookups pass, id is set to
    // tv_has_plan, the null check breaks out, and the code after the block reports tv_has_plan.
    missingId: {
      id = R.id.family_view_birth;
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

      // Reached only when all six lookups found a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAddSonBinding((ConstraintLayout) rootView, familyViewBirth, familyViewName,
          abroadPlan, addFamilyTitle, hasPlan, noPlan);
    }
    // Resolves the int id to its package:type/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
