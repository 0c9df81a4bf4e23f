/*
 * Binds the view_account_reserve layout: a LinearLayout root and five required descendants. These
 * are an et_amount NumberEditText, a ToggleTextView, two TextViews and one plain View. inflate
 * builds the tree and calls bind, which resolves the ids in field order and throws on the first
 * one that is absent. The binding only holds references and attaches no listeners or input
 * handling.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * View binding for view_account_reserve: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NumberEditText, so that class's own methods are reachable through the binding without
   * a cast.
   */
  @NonNull
  public final NumberEditText etAmount;

  @NonNull
  public final View layoutHint;

  @NonNull
  public final TextView tvClear;

  /**
   * Declared as ToggleTextView rather than TextView, so its own methods need no cast.
   */
  @NonNull
  public final ToggleTextView tvConfirm;

  @NonNull
  public final TextView tvRecordIncome;

  private ViewAccountReserveBinding(@NonNull LinearLayout rootView,
      @NonNull NumberEditText etAmount,
      @NonNull View layoutHint,
      @NonNull TextView tvClear,
      @NonNull ToggleTextView tvConfirm,
      @NonNull TextView tvRecordIncome) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.layoutHint = layoutHint;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvRecordIncome = tvRecordIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back detached as the layout root; it is added to parent only below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_account_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountReserveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If et_amount is absent the lookups stop here and the message names et_amount, even when
      // tv_confirm is missing too.
      id = R.id.et_amount;
      NumberEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      View layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ToggleTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_record_income;
      TextView tvRecordIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordIncome == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the checks above have already ensured that all five
      // children are non-null.
      return new ViewAccountReserveBinding((LinearLayout) rootView, etAmount, layoutHint, tvClear, tvConfirm, tvRecordIncome);
    }
    // Names the failed id in package:type/entry form; for example, the message ends in
    // id/tv_record_income when that view is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
