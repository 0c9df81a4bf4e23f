/*
 * Wraps the fragment_add_mam layout in a view binding whose ConstraintLayout root holds three
 * MineFamilyView rows and two TextViews. inflate creates the layout unattached, optionally adds it
 * to the parent, and delegates to bind. bind looks up each required child by id and builds the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException carrying the
 * missing view's resource name.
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

public final class FragmentAddMamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFamilyTitle;

  @NonNull
  public final TextView contactWay;

  @NonNull
  public final MineFamilyView familyViewBirth;

  @NonNull
  public final MineFamilyView familyViewFlexible;

  @NonNull
  public final MineFamilyView familyViewName;

  /**
   * The same object as the root view, cast once in bind, so rootLayout and getRoot are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order is not the field order, and bind's call follows this parameter list.
   */
  private FragmentAddMamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull MineFamilyView familyViewBirth,
      @NonNull MineFamilyView familyViewFlexible, @NonNull MineFamilyView familyViewName,
      @NonNull TextView addFamilyTitle, @NonNull TextView contactWay) {
    this.rootView = rootView;
    this.addFamilyTitle = addFamilyTitle;
    this.contactWay = contactWay;
    this.familyViewBirth = familyViewBirth;
    this.familyViewFlexible = familyViewFlexible;
    this.familyViewName = familyViewName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that inflate created or that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentAddMamBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands back the root itself, which addView then attaches. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_mam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMamBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to report its resource id.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws a ClassCastException before any
      // child is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // id is reassigned before each lookup so a break reports the right view. If tvAddFamilyTitle
      // is absent, id holds R.id.tvAddFamilyTitle when control leaves the block.
      id = R.id.family_view_birth;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      MineFamilyView familyViewBirth = ViewBindings.findChildViewById(rootView, id);
      if (familyViewBirth == null) {
        break missingId;
      }
      id = R.id.family_view_flexible;
      MineFamilyView familyViewFlexible = ViewBindings.findChildViewById(rootView, id);
      if (familyViewFlexible == null) {
        break missingId;
      }
      id = R.id.family_view_name;
      MineFamilyView familyViewName = ViewBindings.findChildViewById(rootView, id);
      if (familyViewName == null) {
        break missingId;
      }
      id = R.id.tvAddFamilyTitle;
      TextView addFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyTitle == null) {
        break missingId;
      }
      id = R.id.tv_contact_way;
      TextView contactWay = ViewBindings.findChildViewById(rootView, id);
      if (contactWay == null) {
        break missingId;
      }
      // Reached only after all five children are found.
      return new FragmentAddMamBinding((ConstraintLayout) rootView, rootLayout, familyViewBirth,
          familyViewFlexible, familyViewName, addFamilyTitle, contactWay);
    }
    // getResourceName turns the numeric id into package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
