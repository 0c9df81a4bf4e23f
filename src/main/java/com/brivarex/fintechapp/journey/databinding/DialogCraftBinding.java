/*
 * Declares the typed fields of the dialog_craft data-binding layout: the top and bottom
 * containers, the title, cancel and confirm texts, and one nested binding per included row, typed
 * by the layout that row includes. The class is abstract; the inflate and bind methods hand the
 * layout ID to the ViewDataBinding machinery, which creates the concrete binding for that layout,
 * and return it as this type. Overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * Cannot be created directly; the static factories return an instance of the concrete subclass the
 * data-binding library picks for this layout.
 */
public abstract class DialogCraftBinding extends ViewDataBinding {
  /**
   * Bottom container; the subclass fills this and clBottom from the same slot, so both name one
   * view.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Each nested binding below is built from one included row's root view; fields of the same type
   * come from rows using the same included layout.
   */
  @NonNull
  public final IncludeCraftTvBinding accountCostBinding;

  @NonNull
  public final IncludeCraftTvBinding annuityNumBinding;

  @NonNull
  public final IncludeCraftSelectBinding annuityTimeBinding;

  @NonNull
  public final IncludeCraftTvBinding cashCostBinding;

  @NonNull
  public final IncludeCraftSelectBinding clinicBinding;

  @NonNull
  public final IncludeCraftSelectBinding dateBinding;

  @NonNull
  public final IncludeCraftSelectBinding emergencyServicesBinding;

  @NonNull
  public final IncludeCraftSelectBinding endTimeBinding;

  @NonNull
  public final IncludeCraftSelectBinding healthCareBinding;

  @NonNull
  public final IncludeCraftSelectBinding inHospitalBinding;

  @NonNull
  public final IncludeCraftStrTvBinding insuranceCompanyBinding;

  @NonNull
  public final IncludeCraftSelectTvBinding insuranceDeadlineBinding;

  @NonNull
  public final IncludeCraftSelectBinding insuranceTypeBinding;

  @NonNull
  public final IncludeCraftSelectBinding lightDiseaseBinding;

  @NonNull
  public final IncludeCraftSelectBinding lightDiseaseWaiverBinding;

  @NonNull
  public final IncludeCraftTvBinding lightDiseaseNumBinding;

  @NonNull
  public final IncludeCraftNumTvBinding moneyBinding;

  @NonNull
  public final IncludeCraftSelectBinding overseasBinding;

  @NonNull
  public final IncludeCraftStrTvBinding personBinding;

  @NonNull
  public final IncludeCraftTvBinding premiumBinding;

  @NonNull
  public final IncludeCraftStrTvBinding produceNameBinding;

  @NonNull
  public final IncludeCraftTvBinding rateBinding;

  @NonNull
  public final IncludeCraftSelectBinding relationBinding;

  @NonNull
  public final IncludeCraftSelectBinding repaymentBinding;

  @NonNull
  public final IncludeCraftSelectBinding severeIllnessBinding;

  @NonNull
  public final IncludeCraftTvBinding severeIllnessNumBinding;

  @NonNull
  public final IncludeCraftSelectBinding startTimeBinding;

  @NonNull
  public final IncludeCraftSelectBinding surgeryBinding;

  @NonNull
  public final IncludeCraftSelectBinding theDiseaseBinding;

  @NonNull
  public final IncludeCraftSelectBinding theDiseaseWaiverBinding;

  @NonNull
  public final IncludeCraftTvBinding theDiseaseNumBinding;

  @NonNull
  public final IncludeCraftStrTvBinding warrantyNumberBinding;

  /**
   * AppCompatTextView rather than TextView, matching the widget class the subclass casts slot 37
   * to.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the same view as bottomLayout when built by the subclass shown here, both taken from
   * binding slot 40.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass's super call must follow this parameter order exactly, since neighbouring parameters
   * share types and a swap would compile yet wire the wrong view.
   */
  protected DialogCraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout topLayout,
      IncludeCraftTvBinding accountCostBinding, IncludeCraftTvBinding annuityNumBinding,
      IncludeCraftSelectBinding annuityTimeBinding, IncludeCraftTvBinding cashCostBinding,
      IncludeCraftSelectBinding clinicBinding, IncludeCraftSelectBinding dateBinding,
      IncludeCraftSelectBinding emergencyServicesBinding, IncludeCraftSelectBinding endTimeBinding,
      IncludeCraftSelectBinding healthCareBinding, IncludeCraftSelectBinding inHospitalBinding,
      IncludeCraftStrTvBinding insuranceCompanyBinding,
      IncludeCraftSelectTvBinding insuranceDeadlineBinding,
      IncludeCraftSelectBinding insuranceTypeBinding, IncludeCraftSelectBinding lightDiseaseBinding,
      IncludeCraftSelectBinding lightDiseaseWaiverBinding,
      IncludeCraftTvBinding lightDiseaseNumBinding, IncludeCraftNumTvBinding moneyBinding,
      IncludeCraftSelectBinding overseasBinding, IncludeCraftStrTvBinding personBinding,
      IncludeCraftTvBinding premiumBinding, IncludeCraftStrTvBinding produceNameBinding,
      IncludeCraftTvBinding rateBinding, IncludeCraftSelectBinding relationBinding,
      IncludeCraftSelectBinding repaymentBinding, IncludeCraftSelectBinding severeIllnessBinding,
      IncludeCraftTvBinding severeIllnessNumBinding, IncludeCraftSelectBinding startTimeBinding,
      IncludeCraftSelectBinding surgeryBinding, IncludeCraftSelectBinding theDiseaseBinding,
      IncludeCraftSelectBinding theDiseaseWaiverBinding,
      IncludeCraftTvBinding theDiseaseNumBinding, IncludeCraftStrTvBinding warrantyNumberBinding,
      AppCompatTextView tvCancel, AppCompatTextView tvSure, AppCompatTextView tvTitle,
      ConstraintLayout clBottom) {
    // The base constructor must run first; it takes the binding component and root, and the field
    // count it receives is 0 from the subclass here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.accountCostBinding = accountCostBinding;
    this.annuityNumBinding = annuityNumBinding;
    this.annuityTimeBinding = annuityTimeBinding;
    this.cashCostBinding = cashCostBinding;
    this.clinicBinding = clinicBinding;
    this.dateBinding = dateBinding;
    this.emergencyServicesBinding = emergencyServicesBinding;
    this.endTimeBinding = endTimeBinding;
    this.healthCareBinding = healthCareBinding;
    this.inHospitalBinding = inHospitalBinding;
    this.insuranceCompanyBinding = insuranceCompanyBinding;
    this.insuranceDeadlineBinding = insuranceDeadlineBinding;
    this.insuranceTypeBinding = insuranceTypeBinding;
    this.lightDiseaseBinding = lightDiseaseBinding;
    this.lightDiseaseWaiverBinding = lightDiseaseWaiverBinding;
    this.lightDiseaseNumBinding = lightDiseaseNumBinding;
    this.moneyBinding = moneyBinding;
    this.overseasBinding = overseasBinding;
    this.personBinding = personBinding;
    this.premiumBinding = premiumBinding;
    this.produceNameBinding = produceNameBinding;
    this.rateBinding = rateBinding;
    this.relationBinding = relationBinding;
    this.repaymentBinding = repaymentBinding;
    this.severeIllnessBinding = severeIllnessBinding;
    this.severeIllnessNumBinding = severeIllnessNumBinding;
    this.startTimeBinding = startTimeBinding;
    this.surgeryBinding = surgeryBinding;
    this.theDiseaseBinding = theDiseaseBinding;
    this.theDiseaseWaiverBinding = theDiseaseWaiverBinding;
    this.theDiseaseNumBinding = theDiseaseNumBinding;
    this.warrantyNumberBinding = warrantyNumberBinding;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<DialogCraftBinding>inflateInternal(inflater, R.layout.dialog_craft, null, false, component);
  }

  @NonNull
  public static DialogCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding dialogs, attachToParent goes straight to inflateInternal, which
    // attaches during inflation instead of through a later addView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID selects which binding class the library builds; the result is returned as this
    // abstract type.
    return ViewDataBinding.<DialogCraftBinding>inflateInternal(inflater, R.layout.dialog_craft, parent, attachToParent, component);
  }

  public static DialogCraftBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_craft view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCraftBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.dialog_craft and returns it as a
    // ViewDataBinding, hence the cast.
    return (DialogCraftBinding)ViewDataBinding.bind(component, view, R.layout.dialog_craft);
  }
}
