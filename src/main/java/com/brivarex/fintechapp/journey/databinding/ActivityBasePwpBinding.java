/*
 * Binds the activity_base_pwp layout, whose root is a RelativeLayout, to sixteen typed final
 * fields. One of them is a nested IncludeInterestViewBinding for the included interest section.
 * inflate always detaches, attaches by hand if asked, and then hands the inflated root to bind.
 * bind resolves the ids one after another in declaration order, stops at the first one missing,
 * and throws a NullPointerException naming that id. The binding is constructed only once every
 * view has been found, so each public field is non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.presenter.RichText;
import com.brivarex.fintechapp.journey.common.widget.ChineseEditText;

public final class ActivityBasePwpBinding implements ViewBinding {
  /**
   * bind fills this with an unchecked cast to RelativeLayout, so the layout's root must be of that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChineseEditText etUserName;

  /**
   * Holds the included section's own binding, not its View. Its children are reached through this
   * object.
   */
  @NonNull
  public final IncludeInterestViewBinding includeInterest;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Typed as the project's RichText widget. The cast happens inside findChildViewById, so a view
   * of another class under rt_agreement would fail there rather than report a missing id.
   */
  @NonNull
  public final RichText rtAgreement;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookPwp;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceCity;

  /**
   * Declared as plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ActivityBasePwpBinding(@NonNull RelativeLayout rootView,
      @NonNull ChineseEditText etUserName, @NonNull IncludeInterestViewBinding includeInterest,
      @NonNull ImageView ivAddress, @NonNull ImageView ivImg, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llToolbar,
      @NonNull RichText rtAgreement, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull TextView tvBookPwp, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvPhone, @NonNull TextView tvServiceCity,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.includeInterest = includeInterest;
    this.ivAddress = ivAddress;
    this.ivImg = ivImg;
    this.llBottomBtn = llBottomBtn;
    this.llMiddle = llMiddle;
    this.llToolbar = llToolbar;
    this.rtAgreement = rtAgreement;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvBookPwp = tvBookPwp;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvPhone = tvPhone;
    this.tvServiceCity = tvServiceCity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so it can supply layout params for the root, but never attaches
    // here. Attaching would make inflate return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_base_pwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePwpBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported. For example, if both tv_male and tv_phone are
    // absent, the break happens at tv_male and the message names tv_male, because it is checked
    // first.
    missingId: {
      id = R.id.et_user_name;
      ChineseEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.include_interest;
      View includeInterest = ViewBindings.findChildViewById(rootView, id);
      if (includeInterest == null) {
        break missingId;
      }
      // Called before the nine lookups that follow, so this bind runs even if one of those later
      // ids turns out to be missing.
      IncludeInterestViewBinding binding_includeInterest = IncludeInterestViewBinding.bind(includeInterest);

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rt_agreement;
      RichText rtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rtAgreement == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_book_pwp;
      TextView tvBookPwp = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPwp == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_service_city;
      TextView tvServiceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCity == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order exactly. Two
      // swapped views of the same class, such as tvFemale and tvMale, would still compile.
      return new ActivityBasePwpBinding((RelativeLayout) rootView, etUserName,
          binding_includeInterest, ivAddress, ivImg, llBottomBtn, llMiddle, llToolbar, rtAgreement,
          scrollView, tvAddress, tvBookPwp, tvFemale, tvMale, tvPhone, tvServiceCity, viewLine);
    }
    // The message names the first missing id, e.g. "Missing required view with ID:
    // com.brivarex.fintechapp.journey:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
