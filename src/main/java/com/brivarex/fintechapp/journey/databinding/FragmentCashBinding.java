/*
 * Gives typed access to the fragment_cash layout, whose ConstraintLayout root holds a confirm
 * button and two CommonInputLayout fields. Both inflate overloads build the view tree and end in
 * bind, and callers with an already inflated root can call bind directly. bind resolves each
 * required view ID in a fixed order and throws a NullPointerException naming the first one that is
 * absent, so a binding is only created when every listed view was found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;

public final class FragmentCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final CommonInputLayout cilMoney;

  @NonNull
  public final CommonInputLayout cilSelectType;

  private FragmentCashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSure,
      @NonNull CommonInputLayout cilMoney, @NonNull CommonInputLayout cilSelectType,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clZero,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cilMoney = cilMoney;
    this.cilSelectType = cilSelectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params here and addView below does the attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the view that
    // was not found; the lookup order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cil_money;
      CommonInputLayout cilMoney = rootView.findViewById(id);
      if (cilMoney == null) {
        break missingId;
      }

      id = R.id.cil_select_type;
      CommonInputLayout cilSelectType = rootView.findViewById(id);
      if (cilSelectType == null) {
        break missingId;
      }

      id = R.id.cl_one;
      ConstraintLayout clOne = rootView.findViewById(id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cl_zero;
      ConstraintLayout clZero = rootView.findViewById(id);
      if (clZero == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCashBinding((ConstraintLayout) rootView, btnSure, cilMoney, cilSelectType,
          clOne, clZero, linearLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so a missing
    // cil_money is reported by that readable name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
