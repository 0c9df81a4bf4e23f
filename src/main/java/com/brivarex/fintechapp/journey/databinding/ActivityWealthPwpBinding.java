/*
 * Holds typed references to the views of activity_wealth_pwp: a RelativeLayout root with a name
 * field, gender and phone texts, address and service-city rows, an agreement text, a booking
 * button row, a scroll container and a nested included layout. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up sixteen children in a fixed order. The included
 * layout is wrapped in its own IncludeInterestViewBinding by calling that class's bind on the
 * included root. The object is built only when every lookup succeeds, and a failure throws naming
 * the first id not found. After construction, all fields are final and nothing is recomputed.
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

public final class ActivityWealthPwpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChineseEditText etUserName;

  /**
   * This field holds a nested binding, not a View. Its own fields reach the views inside the
   * included layout, and its getRoot gives the view carrying R.id.include_interest.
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

  /**
   * Typed as LinearLayoutCompat, so the layout must declare that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  /**
   * RichText is an app view type. The lookup only succeeds at runtime if the view with
   * R.id.tv_agreement is an instance of it.
   */
  @NonNull
  public final RichText tvAgreement;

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
   * Kept as a plain View, so any view type with R.id.view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ActivityWealthPwpBinding(@NonNull RelativeLayout rootView,
      @NonNull ChineseEditText etUserName, @NonNull IncludeInterestViewBinding includeInterest,
      @NonNull ImageView ivAddress, @NonNull ImageView ivImg, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayoutCompat llToolbar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddress,
      @NonNull RichText tvAgreement, @NonNull TextView tvBookPwp, @NonNull TextView tvFemale,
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
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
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
  public static ActivityWealthPwpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWealthPwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root that bind expects,
    // then attaches it by hand. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_wealth_pwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWealthPwpBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so on a break id names the first absent view. For
    // example, if et_user_name exists but include_interest does not, the exception names
    // R.id.include_interest.
    missingId: {
      id = R.id.et_user_name;
      ChineseEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.include_interest;
      // Found as a generic View because the included layout's root type is only known to
      // IncludeInterestViewBinding.
      View includeInterest = ViewBindings.findChildViewById(rootView, id);
      if (includeInterest == null) {
        break missingId;
      }
      // Bound before the remaining lookups. A missing view inside the included layout makes that
      // bind throw its own exception, before this method checks iv_address and the rest.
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
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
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

      id = R.id.tv_agreement;
      // The lookup result is assigned to the declared type, so a view of another class under this
      // id causes a ClassCastException, not the missing-id exception.
      RichText tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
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

      // The RelativeLayout cast requires rootView to be the layout's root. Passing another view
      // type fails here after all lookups have succeeded.
      return new ActivityWealthPwpBinding((RelativeLayout) rootView, etUserName,
          binding_includeInterest, ivAddress, ivImg, llBottomBtn, llMiddle, llToolbar, scrollView,
          tvAddress, tvAgreement, tvBookPwp, tvFemale, tvMale, tvPhone, tvServiceCity, viewLine);
    }
    // Reached only through a break. getResourceName turns the stored numeric id back into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
