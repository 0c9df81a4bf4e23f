/*
 * Inflates the fragment_add_pet layout and exposes eleven children as typed, non-null fields:
 * three MineFamilyView rows for birth, name and other name, a title, cat, dog and other labels,
 * female and male labels, and pet sex and pet type texts. Both inflate overloads end in bind,
 * which resolves each child by id and calls the private constructor only once every lookup has
 * succeeded. The first lookup that returns null stops the chain and becomes a NullPointerException
 * naming that id, so a layout that lacks any of the eleven views never yields a binding.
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

public final class FragmentAddPetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MineFamilyView familyViewBirth;

  @NonNull
  public final MineFamilyView familyViewName;

  @NonNull
  public final MineFamilyView familyViewOtherName;

  @NonNull
  public final TextView addFamilyTitle;

  @NonNull
  public final TextView catLabel;

  @NonNull
  public final TextView dogLabel;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final TextView petSexText;

  @NonNull
  public final TextView petTypeText;

  private FragmentAddPetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFamilyView familyViewBirth, @NonNull MineFamilyView familyViewName,
      @NonNull MineFamilyView familyViewOtherName, @NonNull TextView addFamilyTitle,
      @NonNull TextView catLabel, @NonNull TextView dogLabel, @NonNull TextView femaleLabel,
      @NonNull TextView maleLabel, @NonNull TextView otherLabel, @NonNull TextView petSexText,
      @NonNull TextView petTypeText) {
    this.rootView = rootView;
    this.familyViewBirth = familyViewBirth;
    this.familyViewName = familyViewName;
    this.familyViewOtherName = familyViewOtherName;
    this.addFamilyTitle = addFamilyTitle;
    this.catLabel = catLabel;
    this.dogLabel = dogLabel;
    this.femaleLabel = femaleLabel;
    this.maleLabel = maleLabel;
    this.otherLabel = otherLabel;
    this.petSexText = petSexText;
    this.petTypeText = petTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML's layout_ attributes on the root are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the pet layout's root, not parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_pet, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. If
    // both tv_dog and tvPetType are missing, the break happens at tv_dog and the message names it.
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

      id = R.id.family_view_other_name;
      MineFamilyView familyViewOtherName = ViewBindings.findChildViewById(rootView, id);
      if (familyViewOtherName == null) {
        break missingId;
      }

      id = R.id.tvAddFamilyTitle;
      TextView addFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyTitle == null) {
        break missingId;
      }

      // Field names differ from ids here: catLabel is bound from tv_cat, dogLabel from tv_dog, and
      // later femaleLabel from tvFemale. Renaming an id in the XML therefore means changing the
      // matching id constant here, not the field.
      id = R.id.tv_cat;
      TextView catLabel = ViewBindings.findChildViewById(rootView, id);
      if (catLabel == null) {
        break missingId;
      }

      id = R.id.tv_dog;
      TextView dogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dogLabel == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView otherLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }

      id = R.id.tvPetSex;
      TextView petSexText = ViewBindings.findChildViewById(rootView, id);
      if (petSexText == null) {
        break missingId;
      }

      id = R.id.tvPetType;
      TextView petTypeText = ViewBindings.findChildViewById(rootView, id);
      if (petTypeText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAddPetBinding((ConstraintLayout) rootView, familyViewBirth, familyViewName,
          familyViewOtherName, addFamilyTitle, catLabel, dogLabel, femaleLabel, maleLabel,
          otherLabel, petSexText, petTypeText);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
