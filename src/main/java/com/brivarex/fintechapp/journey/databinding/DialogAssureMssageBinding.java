/*
 * Binds the dialog_assure_mssage layout to thirteen typed children under a LinearLayout root.
 * These are two TextViews, a RecyclerView, three RadioGroups and seven RadioButtons. inflate
 * creates the tree and hands it to bind. bind looks the children up in alphabetical order of their
 * ids and builds the holder only if every one exists, so the first id in that order that is absent
 * is the one reported.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogAssureMssageBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the cast target in bind, so it must match the layout's root
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assureBottomAge;

  @NonNull
  public final TextView assureBottomFinish;

  @NonNull
  public final RecyclerView assureBottomRv;

  @NonNull
  public final RadioButton assureFemale;

  /**
   * bind only checks that each RadioGroup and RadioButton id exists below the root. It does not
   * check which group a given button sits in.
   */
  @NonNull
  public final RadioGroup assureLife;

  @NonNull
  public final RadioButton assureLifeAll;

  @NonNull
  public final RadioButton assureLifeDouble;

  @NonNull
  public final RadioButton assureLifeSingle;

  @NonNull
  public final RadioButton assureMale;

  @NonNull
  public final RadioGroup assureSex;

  @NonNull
  public final RadioGroup assureSocial;

  @NonNull
  public final RadioButton assureSocialHave;

  @NonNull
  public final RadioButton assureSocialNo;

  /**
   * Many neighbouring parameters share a type, such as the three assureLife RadioButtons. Swapping
   * two arguments in bind would still compile but would bind fields to the wrong views.
   */
  private DialogAssureMssageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assureBottomAge, @NonNull TextView assureBottomFinish,
      @NonNull RecyclerView assureBottomRv, @NonNull RadioButton assureFemale,
      @NonNull RadioGroup assureLife, @NonNull RadioButton assureLifeAll,
      @NonNull RadioButton assureLifeDouble, @NonNull RadioButton assureLifeSingle,
      @NonNull RadioButton assureMale, @NonNull RadioGroup assureSex,
      @NonNull RadioGroup assureSocial, @NonNull RadioButton assureSocialHave,
      @NonNull RadioButton assureSocialNo) {
    this.rootView = rootView;
    this.assureBottomAge = assureBottomAge;
    this.assureBottomFinish = assureBottomFinish;
    this.assureBottomRv = assureBottomRv;
    this.assureFemale = assureFemale;
    this.assureLife = assureLife;
    this.assureLifeAll = assureLifeAll;
    this.assureLifeDouble = assureLifeDouble;
    this.assureLifeSingle = assureLifeSingle;
    this.assureMale = assureMale;
    this.assureSex = assureSex;
    this.assureSocial = assureSocial;
    this.assureSocialHave = assureSocialHave;
    this.assureSocialNo = assureSocialNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssureMssageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller decides where the root goes, for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssureMssageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout root itself for bind to cast, while a non-null
    // parent still shapes its layout params. Requesting attachment with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_assure_mssage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssureMssageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order follows the ids alphabetically, not their position in the layout. If both
      // assure_bottom_rv and assure_male were missing, only assure_bottom_rv would be reported.
      id = R.id.assure_bottom_age;
      TextView assureBottomAge = ViewBindings.findChildViewById(rootView, id);
      if (assureBottomAge == null) {
        break missingId;
      }

      id = R.id.assure_bottom_finish;
      TextView assureBottomFinish = ViewBindings.findChildViewById(rootView, id);
      if (assureBottomFinish == null) {
        break missingId;
      }

      id = R.id.assure_bottom_rv;
      RecyclerView assureBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (assureBottomRv == null) {
        break missingId;
      }

      id = R.id.assure_female;
      RadioButton assureFemale = ViewBindings.findChildViewById(rootView, id);
      if (assureFemale == null) {
        break missingId;
      }

      // The group is looked up between its candidate buttons in alphabetical order, so an error
      // naming assure_life does not mean assure_life_all was found.
      id = R.id.assure_life;
      RadioGroup assureLife = ViewBindings.findChildViewById(rootView, id);
      if (assureLife == null) {
        break missingId;
      }

      id = R.id.assure_life_all;
      RadioButton assureLifeAll = ViewBindings.findChildViewById(rootView, id);
      if (assureLifeAll == null) {
        break missingId;
      }

      id = R.id.assure_life_double;
      RadioButton assureLifeDouble = ViewBindings.findChildViewById(rootView, id);
      if (assureLifeDouble == null) {
        break missingId;
      }

      id = R.id.assure_life_single;
      RadioButton assureLifeSingle = ViewBindings.findChildViewById(rootView, id);
      if (assureLifeSingle == null) {
        break missingId;
      }

      id = R.id.assure_male;
      RadioButton assureMale = ViewBindings.findChildViewById(rootView, id);
      if (assureMale == null) {
        break missingId;
      }

      id = R.id.assure_sex;
      RadioGroup assureSex = ViewBindings.findChildViewById(rootView, id);
      if (assureSex == null) {
        break missingId;
      }

      id = R.id.assure_social;
      RadioGroup assureSocial = ViewBindings.findChildViewById(rootView, id);
      if (assureSocial == null) {
        break missingId;
      }

      id = R.id.assure_social_have;
      RadioButton assureSocialHave = ViewBindings.findChildViewById(rootView, id);
      if (assureSocialHave == null) {
        break missingId;
      }

      id = R.id.assure_social_no;
      RadioButton assureSocialNo = ViewBindings.findChildViewById(rootView, id);
      if (assureSocialNo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return views, so every field of the new holder is
      // non-null. The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogAssureMssageBinding((LinearLayout) rootView, assureBottomAge,
          assureBottomFinish, assureBottomRv, assureFemale, assureLife, assureLifeAll,
          assureLifeDouble, assureLifeSingle, assureMale, assureSex, assureSocial, assureSocialHave,
          assureSocialNo);
    }
    // id is the last id assigned before the break, so it always names the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
