/*
 * Gives typed access to the views of the item_insurance_detail layout: each inflate overload
 * produces a root view and passes it to bind, which looks up the change button, the list and three
 * text views by id and stores them with the root in one immutable object. Because bind checks
 * every required id before building the object, a layout that lacks one fails at bind time with an
 * exception naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemInsuranceDetailBinding implements ViewBinding {
  /**
   * Refers to the same object as container, since bind casts the one root view to fill both
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyMark;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvContent, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyMark, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.container = container;
    this.rvContent = rvContent;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards with addView, so when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_change;
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup is made; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_mark;
      AppCompatTextView tvMoneyMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInsuranceDetailBinding((ConstraintLayout) rootView, btnChange, container,
          rvContent, tvMoney, tvMoneyMark, tvTitle);
    }
    // id holds the value set just before the break: if btn_change is found but rv_content is
    // absent, it is still R.id.rv_content, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
