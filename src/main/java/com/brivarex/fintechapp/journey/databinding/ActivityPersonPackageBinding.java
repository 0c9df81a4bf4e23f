/*
 * Binds the person-package form layout: a RelativeLayout root holding text, image, layout and
 * scroll views plus an included interest block. `inflate` creates the views and passes the root to
 * `bind`. `bind` resolves nineteen children by id in a fixed order, wraps the `include_interest`
 * block in its own `IncludeInterestViewBinding`, and then builds the binding through the private
 * constructor. A missing child makes `bind` throw, naming the first absent id. Several ids carry
 * an `m` prefix that the field names drop.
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

public final class ActivityPersonPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as the app's ChineseEditText widget, so the view under et_user_name must be that class
   * or the assignment in bind fails its cast.
   */
  @NonNull
  public final ChineseEditText etUserName;

  /**
   * Holds a nested binding, not a view; the views inside the included block are reached through
   * it.
   */
  @NonNull
  public final IncludeInterestViewBinding includeInterest;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  /**
   * Bound from the id mAgreementLabel. The fields for mBackImg, mBg1, mCityLayout and
   * mConfirmLabel likewise drop the m prefix, so search by the id, not the field name, when
   * editing the layout.
   */
  @NonNull
  public final RichText agreementLabel;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView confirmLabel;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceCity;

  /**
   * Typed as a plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after all nineteen lookups have succeeded, so each argument is already
   * known to be non-null.
   */
  private ActivityPersonPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ChineseEditText etUserName, @NonNull IncludeInterestViewBinding includeInterest,
      @NonNull ImageView ivAddress, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayoutCompat llToolbar,
      @NonNull RichText agreementLabel, @NonNull ImageView backImg, @NonNull ImageView bg1,
      @NonNull LinearLayout cityLayout, @NonNull TextView confirmLabel,
      @NonNull NestedScrollView nsView, @NonNull ImageView shareImg, @NonNull TextView tvAddress,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvPhone,
      @NonNull TextView tvServiceCity, @NonNull View viewLine) {
    this.root = rootView;
    this.etUserName = etUserName;
    this.includeInterest = includeInterest;
    this.ivAddress = ivAddress;
    this.llBottomBtn = llBottomBtn;
    this.llMiddle = llMiddle;
    this.llToolbar = llToolbar;
    this.agreementLabel = agreementLabel;
    this.backImg = backImg;
    this.bg1 = bg1;
    this.cityLayout = cityLayout;
    this.confirmLabel = confirmLabel;
    this.nsView = nsView;
    this.shareImg = shareImg;
    this.tvAddress = tvAddress;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvPhone = tvPhone;
    this.tvServiceCity = tvServiceCity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPersonPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and must be placed in a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. Attaching
    // then happens only through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_person_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_user_name;
      // The id is set before every lookup, so after a break it holds the first missing view's id.
      // The order of these blocks therefore decides which id is reported when several are absent.
      ChineseEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.include_interest;
      // The include is resolved and wrapped before the views after it. If a later lookup fails,
      // this nested binding is simply discarded with everything else.
      View includeInterest = ViewBindings.findChildViewById(rootView, id);
      if (includeInterest == null) {
        break missingId;
      }
      // Any exception thrown inside IncludeInterestViewBinding.bind is not caught here and ends
      // this bind as well.
      IncludeInterestViewBinding binding_includeInterest = IncludeInterestViewBinding.bind(includeInterest);

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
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

      id = R.id.mAgreementLabel;
      RichText agreementLabel = ViewBindings.findChildViewById(rootView, id);
      if (agreementLabel == null) {
        break missingId;
      }

      id = R.id.mBackImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.mBg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.mCityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.mConfirmLabel;
      TextView confirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmLabel == null) {
        break missingId;
      }

      id = R.id.ns_view;
      // Typed as NestedScrollView, so the scrolling container under ns_view must be that class for
      // the cast to pass.
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // Reached only once all nineteen lookups have returned a view. The cast to RelativeLayout is
      // the last check and throws ClassCastException for any other root type.
      return new ActivityPersonPackageBinding((RelativeLayout) rootView, etUserName,
          binding_includeInterest, ivAddress, llBottomBtn, llMiddle, llToolbar, agreementLabel,
          backImg, bg1, cityLayout, confirmLabel, nsView, shareImg, tvAddress, tvFemale, tvMale,
          tvPhone, tvServiceCity, viewLine);
    }
    // If iv_address is absent, id still holds R.id.iv_address here. The message then ends with
    // that id's package:type/entry name, and the views after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a mismatched layout fails at bind time instead of yielding
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
