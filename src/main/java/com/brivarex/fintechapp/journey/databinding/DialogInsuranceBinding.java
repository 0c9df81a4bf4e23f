/*
 * Binds dialog_insurance, exposing its root LinearLayout, a ConstraintLayout with id cl_bottom and
 * five views whose ids start with include_. inflate builds the tree and passes it to bind. bind
 * looks up the six ids in declaration order and constructs an instance only when each is found,
 * otherwise throwing with the name of the first missing one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for dialog_insurance: the views of that layout that the code reaches, by id.
 */
public final class DialogInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the cl_bottom view must be a ConstraintLayout or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * include_birth_day and include_guarantee_unit are typed as plain View, while include_end_time,
   * include_start_time and include_year_money are TextView; only the TextView fields expose text
   * methods without a cast.
   */
  @NonNull
  public final View includeBirthDay;

  @NonNull
  public final TextView includeEndTime;

  @NonNull
  public final View includeGuaranteeUnit;

  @NonNull
  public final TextView includeStartTime;

  @NonNull
  public final TextView includeYearMoney;

  /**
   * Private; bind is the only caller and supplies all six children non-null.
   */
  private DialogInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom,
      @NonNull View includeBirthDay,
      @NonNull TextView includeEndTime,
      @NonNull View includeGuaranteeUnit,
      @NonNull TextView includeStartTime,
      @NonNull TextView includeYearMoney) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.includeBirthDay = includeBirthDay;
    this.includeEndTime = includeEndTime;
    this.includeGuaranteeUnit = includeGuaranteeUnit;
    this.includeStartTime = includeStartTime;
    this.includeYearMoney = includeYearMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; whether it joins parent depends only on attachToParent.
    View root = inflater.inflate(R.layout.dialog_insurance, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so the same six ids are required whether or
    // not the view was attached.
    return bind(root);
  }

  @NonNull
  public static DialogInsuranceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any of the six lookups jumps past the return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.include_birth_day;
      View includeBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (includeBirthDay == null) {
        break missingId;
      }

      id = R.id.include_end_time;
      // For the TextView fields, a view with the right id but another class throws
      // ClassCastException at this typed assignment instead of taking the missing-id path.
      TextView includeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (includeEndTime == null) {
        break missingId;
      }

      id = R.id.include_guarantee_unit;
      View includeGuaranteeUnit = ViewBindings.findChildViewById(rootView, id);
      if (includeGuaranteeUnit == null) {
        break missingId;
      }

      id = R.id.include_start_time;
      TextView includeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (includeStartTime == null) {
        break missingId;
      }

      id = R.id.include_year_money;
      TextView includeYearMoney = ViewBindings.findChildViewById(rootView, id);
      if (includeYearMoney == null) {
        break missingId;
      }

      // All six children exist at this point; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogInsuranceBinding((LinearLayout) rootView, clBottom, includeBirthDay, includeEndTime, includeGuaranteeUnit, includeStartTime, includeYearMoney);
    }
    // id still holds the id of the failed lookup, for example R.id.cl_bottom if the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
