/*
 * View binding for item_insurance_annuity, whose root is a LinearLayout holding three label and
 * value pairs (amount, duration, time) and a divider view. inflate always inflates detached and,
 * when asked, adds the root to parent itself. bind then looks up each child by ID and either
 * returns a binding holding all of them or throws naming the first ID not found. The root appears
 * twice, as rootView behind getRoot and as the public rootContainer.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

public final class ItemInsuranceAnnuityBinding implements ViewBinding {
  /**
   * Same object as rootContainer; kept private and returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountLabel;

  /**
   * Value views are MoneyTextView while the labels are plain AppCompatTextView.
   */
  @NonNull
  public final MoneyTextView amountValue;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final MoneyTextView durationValue;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final MoneyTextView timeValue;

  private ItemInsuranceAnnuityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountLabel, @NonNull MoneyTextView amountValue,
      @NonNull AppCompatTextView durationLabel, @NonNull MoneyTextView durationValue,
      @NonNull View dividerLine, @NonNull LinearLayout rootContainer,
      @NonNull AppCompatTextView timeLabel, @NonNull MoneyTextView timeValue) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.durationLabel = durationLabel;
    this.durationValue = durationValue;
    this.dividerLine = dividerLine;
    this.rootContainer = rootContainer;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceAnnuityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceAnnuityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the binding rooted at the item rather
    // than the parent; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_insurance_annuity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceAnnuityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view NPE.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // Lookups run in the order amount, amount value, duration, duration value, time, time value,
      // divider; the first null breaks out with id still holding that view's ID.
      id = R.id.tv_amount;
      AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      MoneyTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.tv_duration_value;
      MoneyTextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      MoneyTextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Looked up as a plain View, so any view type with this ID is accepted.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as getRoot's value and once as rootContainer.
      return new ItemInsuranceAnnuityBinding((LinearLayout) rootView, amountLabel, amountValue,
          durationLabel, durationValue, dividerLine, rootContainer, timeLabel, timeValue);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
