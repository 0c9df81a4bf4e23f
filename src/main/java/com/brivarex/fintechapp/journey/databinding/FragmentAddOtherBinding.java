/*
 * Inflates the fragment_add_other layout and exposes its birth, name and relation MineFamilyView
 * rows and its title TextView as typed, non-null fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It calls the private constructor only after all four
 * are found, so no instance exists with a missing view. A missing view instead ends bind with a
 * NullPointerException that carries that view's resource name.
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

public final class FragmentAddOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MineFamilyView familyViewBirth;

  @NonNull
  public final MineFamilyView familyViewName;

  @NonNull
  public final MineFamilyView familyViewRelation;

  @NonNull
  public final TextView addFamilyTitle;

  private FragmentAddOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFamilyView familyViewBirth, @NonNull MineFamilyView familyViewName,
      @NonNull MineFamilyView familyViewRelation, @NonNull TextView addFamilyTitle) {
    this.rootView = rootView;
    this.familyViewBirth = familyViewBirth;
    this.familyViewName = familyViewName;
    this.familyViewRelation = familyViewRelation;
    this.addFamilyTitle = addFamilyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params, but
    // it returns the layout root rather than parent, which is what bind must receive. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_other, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if family_view_birth resolves but family_view_name does not, id holds
    // family_view_name at the break and the message names it, whatever later views are missing.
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

      id = R.id.family_view_relation;
      MineFamilyView familyViewRelation = ViewBindings.findChildViewById(rootView, id);
      if (familyViewRelation == null) {
        break missingId;
      }

      id = R.id.tvAddFamilyTitle;
      TextView addFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyTitle == null) {
        break missingId;
      }

      return new FragmentAddOtherBinding((ConstraintLayout) rootView, familyViewBirth,
          familyViewName, familyViewRelation, addFamilyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
