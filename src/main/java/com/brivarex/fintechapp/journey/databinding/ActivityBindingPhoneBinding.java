/*
 * Looks up the views of the phone-binding screen under a root ConstraintLayout and returns a
 * holder exposing five of them. Both inflate overloads end in bind, which checks ten IDs in a
 * fixed order and wraps the "top" view in an included navigation binding. The first missing ID
 * ends the search and is reported by resource name in a NullPointerException.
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

public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBindingPhone;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  @NonNull
  public final CountdownTv tvSendCode;

  /**
   * Five arguments (the two floating-label fields, the title text and both line views) are only
   * required to exist; the constructor keeps none of them.
   */
  private ActivityBindingPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBindingPhone, @NonNull EditText etLoginCode,
      @NonNull EditText etLoginPhone, @NonNull FloatLabeledEditText floatLabeledEt,
      @NonNull FloatLabeledEditText floatLabeledEt1, @NonNull TextView loginTitleTv,
      @NonNull IncludeTopNavigationBinding topNavigation, @NonNull CountdownTv tvSendCode,
      @NonNull View vLineOne, @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.btnBindingPhone = btnBindingPhone;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.topNavigation = topNavigation;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself: passing false lets parent supply layout params
    // only, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding exactly the ID that came
      // back null; if etLoginPhone is the first absent view, the error names that ID.
      id = R.id.btnBindingPhone;
      Button btnBindingPhone = rootView.findViewById(id);
      if (btnBindingPhone == null) {
        break missingId;
      }

      id = R.id.etLoginCode;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.etLoginPhone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.floatLabeledEt;
      FloatLabeledEditText floatLabeledEt = rootView.findViewById(id);
      if (floatLabeledEt == null) {
        break missingId;
      }

      id = R.id.floatLabeledEt1;
      FloatLabeledEditText floatLabeledEt1 = rootView.findViewById(id);
      if (floatLabeledEt1 == null) {
        break missingId;
      }

      id = R.id.loginTitleTv;
      TextView loginTitleTv = rootView.findViewById(id);
      if (loginTitleTv == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The included layout is found by the container ID R.id.top and wrapped in its own binding
      // before the remaining lookups continue.
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      id = R.id.tvSendCode;
      CountdownTv tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.vLineOne;
      View vLineOne = rootView.findViewById(id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.vLineTwo;
      View vLineTwo = rootView.findViewById(id);
      if (vLineTwo == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, btnBindingPhone,
          etLoginCode, etLoginPhone, floatLabeledEt, floatLabeledEt1, loginTitleTv, topNavigation,
          tvSendCode, vLineOne, vLineTwo);
    }
    // Reached only through a break. getResourceName turns the stored int into a readable
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
