/*
 * Wraps the activity_mine_find_password layout in a typed holder of its views. Both inflate
 * overloads build the root and then delegate to bind, which resolves each required id under that
 * root. bind fails on the first absent id with a NullPointerException naming it, and otherwise
 * passes everything to the private constructor. Callers then reach a subset of the views through
 * public fields and getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountdownTv;
import com.brivarex.fintechapp.journey.common.widget.FloatLabeledEditText;

public final class ActivityMineFindPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from layout ids here: this one is bound from etFindPd, and the confirm
   * button is bound from findPdSureBtn.
   */
  @NonNull
  public final EditText etFindPassword;

  @NonNull
  public final TextView tvFindPdPhoneNum;

  @NonNull
  public final CountdownTv findPdSendCode;

  @NonNull
  public final Button findPdSureButton;

  /**
   * Nested binding for the included bar with id top, not a view.
   */
  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  private ActivityMineFindPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFindPassword, @NonNull TextView tvFindPdPhoneNum,
      @NonNull CountdownTv findPdSendCode, @NonNull Button findPdSureButton,
      @NonNull FloatLabeledEditText floatLabeledEt, @NonNull IncludeTopNavigationBinding topNavigation,
      @NonNull TextView tvFindPdTip, @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.etFindPassword = etFindPassword;
    this.tvFindPdPhoneNum = tvFindPdPhoneNum;
    this.findPdSendCode = findPdSendCode;
    this.findPdSureButton = findPdSureButton;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_find_password, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with both findPdSendCode and vLineTwo absent, the
   * message names findPdSendCode.
   */
  @NonNull
  public static ActivityMineFindPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, the block breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.etFindPd;
      EditText etFindPassword = rootView.findViewById(id);
      if (etFindPassword == null) {
        break missingId;
      }

      id = R.id.findPdPhoneNum;
      TextView tvFindPdPhoneNum = rootView.findViewById(id);
      if (tvFindPdPhoneNum == null) {
        break missingId;
      }

      id = R.id.findPdSendCode;
      CountdownTv findPdSendCode = rootView.findViewById(id);
      if (findPdSendCode == null) {
        break missingId;
      }

      id = R.id.findPdSureBtn;
      Button findPdSureButton = rootView.findViewById(id);
      if (findPdSureButton == null) {
        break missingId;
      }

      id = R.id.floatLabeledEt;
      FloatLabeledEditText floatLabeledEt = rootView.findViewById(id);
      if (floatLabeledEt == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      // The tip text view is looked up by the bare id tv.
      id = R.id.tv;
      TextView tvFindPdTip = rootView.findViewById(id);
      if (tvFindPdTip == null) {
        break missingId;
      }

      id = R.id.vLineTwo;
      View vLineTwo = rootView.findViewById(id);
      if (vLineTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails with ClassCastException after
      // all lookups succeed.
      return new ActivityMineFindPasswordBinding((ConstraintLayout) rootView, etFindPassword,
          tvFindPdPhoneNum, findPdSendCode, findPdSureButton, floatLabeledEt, topNavigation,
          tvFindPdTip, vLineTwo);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
