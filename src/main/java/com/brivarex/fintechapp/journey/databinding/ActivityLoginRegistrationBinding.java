/*
 * Binds the views of the activity_login_registration layout, whose root is a FrameLayout holding a
 * ConstraintLayout, text inputs, a CountdownTv, a button, a check box and an included top
 * navigation bar. inflate creates the tree and passes the root to bind. bind requires all
 * seventeen looked-up views to exist, checks them in a fixed order and binds the included bar
 * through IncludeTopNavigationBinding. The private constructor then keeps eleven views and the
 * nested binding in public final fields. Any missing view makes bind throw instead of returning a
 * binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountdownTv;
import com.brivarex.fintechapp.journey.common.widget.FloatLabeledEditText;

public final class ActivityLoginRegistrationBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts it to FrameLayout, so another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A ConstraintLayout found inside the FrameLayout root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final TextView findPd;

  @NonNull
  public final FloatLabeledEditText floatLabeledEt;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView loginContentTv;

  /**
   * Typed as CountdownTv, so in bind the generic findViewById result is cast on assignment, and a
   * view of another class under this id throws a ClassCastException there.
   */
  @NonNull
  public final CountdownTv loginSendCode;

  @NonNull
  public final Button loginSureBtn;

  @NonNull
  public final TextView loginTitleTv;

  /**
   * Nested binding of the layout included under R.id.top.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  private ActivityLoginRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clRoot, @NonNull EditText etLoginCode,
      @NonNull EditText etLoginPhone, @NonNull TextView findPd,
      @NonNull FloatLabeledEditText floatLabeledEt, @NonNull FloatLabeledEditText floatLabeledEt1,
      @NonNull ImageView ivWechat, @NonNull TextView loginContentTv,
      @NonNull CountdownTv loginSendCode, @NonNull Button loginSureBtn,
      @NonNull TextView loginTitleTv, @NonNull TextView loginTv,
      @NonNull FrameLayout oneKeyLogin, @NonNull IncludeTopNavigationBinding top,
      @NonNull View vLineOne, @NonNull View vLineTwo) {
    // Every stored field is final, so the binding does not change after construction.
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clRoot = clRoot;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.findPd = findPd;
    this.floatLabeledEt = floatLabeledEt;
    this.ivWechat = ivWechat;
    this.loginContentTv = loginContentTv;
    this.loginSendCode = loginSendCode;
    this.loginSureBtn = loginSureBtn;
    this.loginTitleTv = loginTitleTv;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegistrationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Each step sets id before its lookup and breaks on null, so the message names the earliest
    // missing view; e.g. with checkBox present but cl_root absent, id is R.id.cl_root at the
    // break.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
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

      id = R.id.findPd;
      TextView findPd = rootView.findViewById(id);
      if (findPd == null) {
        break missingId;
      }

      // Two FloatLabeledEditText views are looked up under separate ids, floatLabeledEt and
      // floatLabeledEt1, and both must be present.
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

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.loginContentTv;
      TextView loginContentTv = rootView.findViewById(id);
      if (loginContentTv == null) {
        break missingId;
      }

      id = R.id.loginSendCode;
      CountdownTv loginSendCode = rootView.findViewById(id);
      if (loginSendCode == null) {
        break missingId;
      }

      id = R.id.loginSureBtn;
      Button loginSureBtn = rootView.findViewById(id);
      if (loginSureBtn == null) {
        break missingId;
      }

      id = R.id.loginTitleTv;
      TextView loginTitleTv = rootView.findViewById(id);
      if (loginTitleTv == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.one_key_login;
      FrameLayout oneKeyLogin = rootView.findViewById(id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs before vLineOne and vLineTwo are looked up, so its work is already
      // done even if one of those later lookups then fails.
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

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

      // The root is cast to FrameLayout here, after all lookups have passed.
      return new ActivityLoginRegistrationBinding((FrameLayout) rootView, checkBox, clRoot,
          etLoginCode, etLoginPhone, findPd, floatLabeledEt, floatLabeledEt1, ivWechat,
          loginContentTv, loginSendCode, loginSureBtn, loginTitleTv, loginTv, oneKeyLogin,
          binding_top, vLineOne, vLineTwo);
    }
    // Only a break reaches this point, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
