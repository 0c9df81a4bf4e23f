/*
 * Binds dialog_insurance_coverage_agreement: the root LinearLayout, a CheckBox, two ImageViews,
 * two nested LinearLayouts and four TextViews, nine children in all. Each inflate overload creates
 * the tree and passes it to bind. bind resolves the nine ids in declaration order and returns a
 * holder only if every one is found; otherwise it throws NullPointerException naming the first
 * missing id, and no partial instance is ever returned.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for dialog_insurance_coverage_agreement: the views of that layout that the code reaches, by id.
 */
public final class DialogInsuranceCoverageAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so callers can read or set its checked state directly through this field.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivCloneDialog;

  @NonNull
  public final ImageView ivOpenOrFold;

  /**
   * ll_main and ll_open_or_fold are typed as LinearLayout, so the views with those ids must be
   * LinearLayouts or subclasses for bind's assignments to succeed.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOpenOrFold;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementPrivacyManifest;

  @NonNull
  public final TextView tvOpenOrFold;

  /**
   * Private; instances exist only through bind after all nine lookups succeed.
   */
  private DialogInsuranceCoverageAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreement,
      @NonNull ImageView ivCloneDialog,
      @NonNull ImageView ivOpenOrFold,
      @NonNull LinearLayout llMain,
      @NonNull LinearLayout llOpenOrFold,
      @NonNull TextView submitBtn,
      @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementPrivacyManifest,
      @NonNull TextView tvOpenOrFold) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivCloneDialog = ivCloneDialog;
    this.ivOpenOrFold = ivOpenOrFold;
    this.llMain = llMain;
    this.llOpenOrFold = llOpenOrFold;
    this.submitBtn = submitBtn;
    this.tvAgreement = tvAgreement;
    this.tvAgreementPrivacyManifest = tvAgreementPrivacyManifest;
    this.tvOpenOrFold = tvOpenOrFold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuranceCoverageAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuranceCoverageAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_insurance_coverage_agreement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // If an id is missing, the exception is thrown after the optional attach above has already
    // taken place.
    return bind(root);
  }

  @NonNull
  public static DialogInsuranceCoverageAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order runs from cb_agreement to tv_open_or_fold; only the first missing id is
    // reported, because the break skips every later lookup.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.iv_clone_dialog;
      ImageView ivCloneDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloneDialog == null) {
        break missingId;
      }

      id = R.id.iv_open_or_fold;
      ImageView ivOpenOrFold = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrFold == null) {
        break missingId;
      }

      id = R.id.ll_main;
      // This lookup searches below rootView, so it finds a nested LinearLayout with id ll_main but
      // never the root itself.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_open_or_fold;
      LinearLayout llOpenOrFold = ViewBindings.findChildViewById(rootView, id);
      if (llOpenOrFold == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy_manifest;
      TextView tvAgreementPrivacyManifest = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacyManifest == null) {
        break missingId;
      }

      id = R.id.tv_open_or_fold;
      TextView tvOpenOrFold = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrFold == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout throws ClassCastException only
      // after all nine children were found.
      return new DialogInsuranceCoverageAgreementBinding((LinearLayout) rootView, cbAgreement, ivCloneDialog, ivOpenOrFold, llMain, llOpenOrFold, submitBtn, tvAgreement, tvAgreementPrivacyManifest, tvOpenOrFold);
    }
    // Maps the numeric id left in id to its full resource name, for example one ending in
    // id/submit_btn if that view alone was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
