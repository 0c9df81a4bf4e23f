/*
 * Binds the item_insurance_other layout, a LinearLayout root holding the annuity and amount input
 * views, to typed fields so callers avoid repeated findViewById calls. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, then hand it to bind. bind
 * looks up every required child by id in a fixed order. It throws on the first one that is absent,
 * and otherwise passes all the views to the private constructor. The result never changes after
 * construction, and every exposed view is non-null once it exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

public final class ItemInsuranceOtherBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns. bind casts it to LinearLayout before
   * construction, so the type is enforced there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once an instance exists. bind never reaches the
   * constructor when any lookup returns null, so callers may use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout clAnnuity;

  @NonNull
  public final ConstraintLayout clAnnuityDuration;

  /**
   * These three inputs are typed as NumberEditText, so the layout must declare that widget class
   * for their ids. The value returned by findChildViewById is cast on assignment in bind, and a
   * different class fails there with ClassCastException.
   */
  @NonNull
  public final NumberEditText edtAmount;

  @NonNull
  public final NumberEditText etGetAnnuityDuration;

  @NonNull
  public final NumberEditText etGetAnnuityTime;

  @NonNull
  public final AppCompatTextView tvAgeAfter;

  @NonNull
  public final AppCompatTextView tvGetAnnuityDuration;

  @NonNull
  public final AppCompatTextView tvGetAnnuityLeft;

  @NonNull
  public final AppCompatTextView tvGetTitle;

  @NonNull
  public final TextView tvGetYuan;

  @NonNull
  public final AppCompatTextView tvLifeLongDuration;

  @NonNull
  public final AppCompatTextView tvMonthDuration;

  @NonNull
  public final AppCompatTextView tvYearAfter;

  @NonNull
  public final AppCompatTextView tvYearDuration;

  /**
   * Unlike the other numeric inputs, this one is a plain EditText, so any view of that type or a
   * subclass satisfies the cast in bind.
   */
  @NonNull
  public final android.widget.EditText etGetAnnuityAmount;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.MoneyTextView tvAmountUnit;

  @NonNull
  public final TextView tvTimeUnitOptionSeven;

  @NonNull
  public final TextView tvTimeUnitOptionTwo;

  @NonNull
  public final TextView tvTypeMonthly;

  @NonNull
  public final TextView tvTypeNoDuration;

  @NonNull
  public final TextView tvTypeYearly;

  /**
   * Only bind calls this constructor, and it stores each argument without checks. The argument
   * order must match the call in bind exactly, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ItemInsuranceOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnnuity, @NonNull ConstraintLayout clAnnuityDuration,
      @NonNull NumberEditText edtAmount, @NonNull NumberEditText etGetAnnuityDuration,
      @NonNull NumberEditText etGetAnnuityTime, @NonNull AppCompatTextView tvAgeAfter,
      @NonNull AppCompatTextView tvGetAnnuityDuration,
      @NonNull AppCompatTextView tvGetAnnuityLeft, @NonNull AppCompatTextView tvGetTitle,
      @NonNull TextView tvGetYuan, @NonNull AppCompatTextView tvLifeLongDuration,
      @NonNull AppCompatTextView tvMonthDuration, @NonNull AppCompatTextView tvYearAfter,
      @NonNull AppCompatTextView tvYearDuration,
      @NonNull android.widget.EditText etGetAnnuityAmount,
      @NonNull com.brivarex.fintechapp.journey.common.widget.MoneyTextView tvAmountUnit,
      @NonNull TextView tvTimeUnitOptionSeven,
      @NonNull TextView tvTimeUnitOptionTwo,
      @NonNull TextView tvTypeMonthly,
      @NonNull TextView tvTypeNoDuration,
      @NonNull TextView tvTypeYearly) {
    this.rootView = rootView;
    this.clAnnuity = clAnnuity;
    this.clAnnuityDuration = clAnnuityDuration;
    this.edtAmount = edtAmount;
    this.etGetAnnuityDuration = etGetAnnuityDuration;
    this.etGetAnnuityTime = etGetAnnuityTime;
    this.tvAgeAfter = tvAgeAfter;
    this.tvGetAnnuityDuration = tvGetAnnuityDuration;
    this.tvGetAnnuityLeft = tvGetAnnuityLeft;
    this.tvGetTitle = tvGetTitle;
    this.tvGetYuan = tvGetYuan;
    this.tvLifeLongDuration = tvLifeLongDuration;
    this.tvMonthDuration = tvMonthDuration;
    this.tvYearAfter = tvYearAfter;
    this.tvYearDuration = tvYearDuration;
    this.etGetAnnuityAmount = etGetAnnuityAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTimeUnitOptionSeven = tvTimeUnitOptionSeven;
    this.tvTimeUnitOptionTwo = tvTimeUnitOptionTwo;
    this.tvTypeMonthly = tvTypeMonthly;
    this.tvTypeNoDuration = tvTypeNoDuration;
    this.tvTypeYearly = tvTypeYearly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent for layout params, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand. bind therefore always
    // receives the layout's own root view rather than the parent. If attachToParent is true with a
    // null parent, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_insurance_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 21 required children beneath rootView, then builds the binding. The first id with
   * no matching view ends the lookups, and the method throws instead of returning a partly filled
   * binding.
   */
  @NonNull
  public static ItemInsuranceOtherBinding bind(@NonNull View rootView) {
    // Each id is written here just before its lookup. After a break, this variable still names the
    // view that could not be found.
    int id;
    // Any null lookup breaks out of this labelled block to the error path below, and the lookups
    // after it are skipped. Only when all lookups succeed does control reach the return inside the
    // block.
    missingId: {
      id = R.id.cl_annuity;
      ConstraintLayout clAnnuity = ViewBindings.findChildViewById(rootView, id);
      if (clAnnuity == null) {
        break missingId;
      }

      id = R.id.cl_annuity_duration;
      ConstraintLayout clAnnuityDuration = ViewBindings.findChildViewById(rootView, id);
      if (clAnnuityDuration == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      NumberEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.et_get_annuity_duration;
      NumberEditText etGetAnnuityDuration = ViewBindings.findChildViewById(rootView, id);
      if (etGetAnnuityDuration == null) {
        break missingId;
      }

      id = R.id.et_get_annuity_time;
      NumberEditText etGetAnnuityTime = ViewBindings.findChildViewById(rootView, id);
      if (etGetAnnuityTime == null) {
        break missingId;
      }

      id = R.id.tv_age_after;
      AppCompatTextView tvAgeAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeAfter == null) {
        break missingId;
      }

      id = R.id.tv_get_annuity_duration;
      AppCompatTextView tvGetAnnuityDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAnnuityDuration == null) {
        break missingId;
      }

      id = R.id.tv_get_annuity_left;
      AppCompatTextView tvGetAnnuityLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAnnuityLeft == null) {
        break missingId;
      }

      // For example, if the layout lacks tv_get_title, the eight lookups before it succeed and id
      // is left as R.id.tv_get_title. The break then skips the other twelve lookups, and the
      // exception names that id.
      id = R.id.tv_get_title;
      AppCompatTextView tvGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_yuan;
      TextView tvGetYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvGetYuan == null) {
        break missingId;
      }

      id = R.id.tv_life_long_duration;
      AppCompatTextView tvLifeLongDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeLongDuration == null) {
        break missingId;
      }

      id = R.id.tv_month_duration;
      AppCompatTextView tvMonthDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDuration == null) {
        break missingId;
      }

      id = R.id.tv_year_after;
      AppCompatTextView tvYearAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvYearAfter == null) {
        break missingId;
      }

      id = R.id.tv_year_duration;
      AppCompatTextView tvYearDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDuration == null) {
        break missingId;
      }

      id = R.id.et_get_annuity_amount;
      android.widget.EditText etGetAnnuityAmount = ViewBindings.findChildViewById(rootView, id);
      if (etGetAnnuityAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      com.brivarex.fintechapp.journey.common.widget.MoneyTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_time_unit_option_seven;
      TextView tvTimeUnitOptionSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnitOptionSeven == null) {
        break missingId;
      }

      id = R.id.tv_time_unit_option_two;
      TextView tvTimeUnitOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnitOptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_type_monthly;
      TextView tvTypeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMonthly == null) {
        break missingId;
      }

      id = R.id.tv_type_no_duration;
      TextView tvTypeNoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNoDuration == null) {
        break missingId;
      }

      id = R.id.tv_type_yearly;
      TextView tvTypeYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeYearly == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error below.
      return new ItemInsuranceOtherBinding((LinearLayout) rootView, clAnnuity, clAnnuityDuration,
          edtAmount, etGetAnnuityDuration, etGetAnnuityTime, tvAgeAfter, tvGetAnnuityDuration,
          tvGetAnnuityLeft, tvGetTitle, tvGetYuan, tvLifeLongDuration, tvMonthDuration, tvYearAfter,
          tvYearDuration, etGetAnnuityAmount, tvAmountUnit, tvTimeUnitOptionSeven, tvTimeUnitOptionTwo, tvTypeMonthly, tvTypeNoDuration, tvTypeYearly);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
