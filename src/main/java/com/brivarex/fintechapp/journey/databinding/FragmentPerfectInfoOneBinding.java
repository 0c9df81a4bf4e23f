/*
 * Inflates the first info-completion screen layout and holds typed references to twelve views: a
 * ChineseEditText, a MineFamilyView, a Guideline, three ImageViews, a LinearLayout, a nested
 * ConstraintLayout and four TextViews. Both inflate overloads pass the inflated root to bind,
 * which resolves every id in a fixed order and builds the binding only after all twelve lookups
 * succeed. The first lookup that returns null stops the search and raises a NullPointerException
 * carrying that id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.MineFamilyView;
import com.brivarex.fintechapp.journey.common.widget.ChineseEditText;

public final class FragmentPerfectInfoOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom edit text looked up under etPercentOneName; its concrete type must match or the
   * assignment in bind fails.
   */
  @NonNull
  public final ChineseEditText nameInput;

  @NonNull
  public final MineFamilyView birthFamilyView;

  /**
   * Guideline from guideline3; it is a ConstraintLayout helper, so the reference mainly serves
   * layout-param changes rather than drawing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView dadAvatar;

  @NonNull
  public final ImageView momAvatar;

  @NonNull
  public final LinearLayout calendarLayout;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, found under
   * name_unverified.
   */
  @NonNull
  public final ConstraintLayout nameUnverifiedLayout;

  /**
   * Bound from textView3; the id lookup is scoped to this layout's tree.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView birthIntroText;

  @NonNull
  public final TextView numberText;

  /**
   * Parameter order follows the lookup order in bind; swapping two same-typed arguments, such as
   * the avatars or the TextViews, would still compile but mis-wire the fields.
   */
  private FragmentPerfectInfoOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChineseEditText nameInput, @NonNull MineFamilyView birthFamilyView,
      @NonNull Guideline guideline, @NonNull ImageView clearIcon, @NonNull ImageView dadAvatar,
      @NonNull ImageView momAvatar, @NonNull LinearLayout calendarLayout,
      @NonNull ConstraintLayout nameUnverifiedLayout, @NonNull TextView subtitleText,
      @NonNull TextView tvLabel, @NonNull TextView birthIntroText, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.birthFamilyView = birthFamilyView;
    this.guideline = guideline;
    this.clearIcon = clearIcon;
    this.dadAvatar = dadAvatar;
    this.momAvatar = momAvatar;
    this.calendarLayout = calendarLayout;
    this.nameUnverifiedLayout = nameUnverifiedLayout;
    this.subtitleText = subtitleText;
    this.tvLabel = tvLabel;
    this.birthIntroText = birthIntroText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfectInfoOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectInfoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_perfect_info_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectInfoOneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first absent view in this
    // order.
    missingId: {
      id = R.id.etPercentOneName;
      ChineseEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.family_view_birth;
      MineFamilyView birthFamilyView = ViewBindings.findChildViewById(rootView, id);
      if (birthFamilyView == null) {
        break missingId;
      }

      // findChildViewById walks the tree under rootView for the id, so nested views like this one
      // are found as well as direct children.
      id = R.id.guideline3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ivPerfectOneDad;
      ImageView dadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dadAvatar == null) {
        break missingId;
      }

      // The two ImageView lookups must stay paired with their ids; both share one type, so a
      // mismatch would not be caught at compile time.
      id = R.id.ivPerfectOneMam;
      ImageView momAvatar = ViewBindings.findChildViewById(rootView, id);
      if (momAvatar == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      // Found as a ConstraintLayout; a different view type under this id would fail at the
      // assignment.
      id = R.id.name_unverified;
      ConstraintLayout nameUnverifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameUnverifiedLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_birth_intro;
      TextView birthIntroText = ViewBindings.findChildViewById(rootView, id);
      if (birthIntroText == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twelve views were found.
      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new FragmentPerfectInfoOneBinding((ConstraintLayout) rootView, nameInput,
          birthFamilyView, guideline, clearIcon, dadAvatar, momAvatar, calendarLayout,
          nameUnverifiedLayout, subtitleText, tvLabel, birthIntroText, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_birth_intro absent the message ends in id/tv_birth_intro and tv_number
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
