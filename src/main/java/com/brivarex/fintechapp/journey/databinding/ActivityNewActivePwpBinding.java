/*
 * Keeps typed references to the views of the activity_new_active_pwp layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order
 * and passes them all to the private constructor, so an instance exists only when every listed
 * view was found. The first absent id ends the search with a NullPointerException that names it.
 * Every field is final and set once, and the root is kept private behind getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.presenter.RichText;
import com.brivarex.fintechapp.journey.common.widget.ChineseEditText;

public final class ActivityNewActivePwpBinding implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot. Its type matches the cast in bind, so the
   * layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ChineseEditText etUserName;

  /**
   * Holds the binding of the included layout rather than a plain view. It is built by
   * IncludeInterestViewBinding.bind on the view found under include_interest, so the included
   * children are reached through this object.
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
  public final LinearLayoutCompat llToolbar;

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

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, which passes the views in parameter order. Swapping two arguments of
   * the same type, such as two TextViews, would still compile but would wire fields to the wrong
   * views.
   */
  private ActivityNewActivePwpBinding(@NonNull RelativeLayout root,
      @NonNull ChineseEditText etUserName, @NonNull IncludeInterestViewBinding includeInterest,
      @NonNull ImageView ivAddress, @NonNull ImageView ivImg, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayoutCompat llToolbar,
      @NonNull RichText rtAgreement, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull TextView tvBookPwp, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvPhone, @NonNull TextView tvServiceCity,
      @NonNull View viewLine) {
    this.root = root;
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

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNewActivePwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewActivePwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent only supplies matching layout
    // params, and attaching happens just below so the returned view is the layout root, not the
    // parent. A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_active_pwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception is thrown after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewActivePwpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when control breaks
    // out. Each step assigns it before its lookup.
    int id;
    // The label has the same name as the String declared after the block, but labels live in their
    // own namespace. Any break missingId skips the remaining lookups and the return.
    missingId: {
      id = R.id.et_user_name;
      // findChildViewById searches rootView's descendants for the id and yields null when nothing
      // matches. That null is the only failure this method checks.
      ChineseEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.include_interest;
      View include_interest = ViewBindings.findChildViewById(rootView, id);
      if (include_interest == null) {
        break missingId;
      }
      // Runs only after include_interest was found, so the nested bind always receives a non-null
      // view.
      IncludeInterestViewBinding includeInterest = IncludeInterestViewBinding.bind(include_interest);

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
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityNewActivePwpBinding((RelativeLayout) rootView, etUserName, includeInterest,
          ivAddress, ivImg, llBottomBtn, llMiddle, llToolbar, rtAgreement, scrollView, tvAddress,
          tvBookPwp, tvFemale, tvMale, tvPhone, tvServiceCity, viewLine);
    }
    // Example: if every view up to rt_agreement is found and scroll_view is absent, id still holds
    // R.id.scroll_view. getResourceName turns it into a name ending in id/scroll_view, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
