/*
 * Binds the activity_tool_pwp layout, a RelativeLayout root with sixteen named descendants. One of
 * them is an included layout, wrapped in its own IncludeInterestViewBinding. inflate inflates
 * detached, optionally adds the view to the parent, and hands it to bind. bind resolves the ids in
 * a fixed order and nests the include's binding as soon as its root view is found. It then returns
 * the filled holder, or throws naming the first id it could not find.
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

public final class ActivityToolPwpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView addressIcon;

  /**
   * A RichText from the project's presenter package, found under tv_agreement. The view with that
   * id must be of this type, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RichText agreementText;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final ImageView image;

  /**
   * Holds a nested binding, not a view. The included layout's children are reached through this
   * object's own fields, and its root through getRoot.
   */
  @NonNull
  public final IncludeInterestViewBinding includeInterest;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceCityText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final ChineseEditText userNameEdit;

  /**
   * A plain View found under view_line, with no narrower type required.
   */
  @NonNull
  public final View lineView;

  /**
   * Parameters do not follow field order. For example, userNameEdit and lineView come last, so
   * callers must follow this signature and not the field list.
   */
  private ActivityToolPwpBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView addressIcon, @NonNull RichText agreementText,
      @NonNull LinearLayout bottomButtons, @NonNull TextView bookText, @NonNull TextView femaleText,
      @NonNull ImageView image, @NonNull IncludeInterestViewBinding includeInterest,
      @NonNull LinearLayout middleLayout, @NonNull TextView maleText,
      @NonNull NestedScrollView scrollView, @NonNull TextView serviceCityText,
      @NonNull TextView phoneText, @NonNull LinearLayoutCompat toolbar,
      @NonNull ChineseEditText userNameEdit, @NonNull View lineView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressIcon = addressIcon;
    this.agreementText = agreementText;
    this.bottomButtons = bottomButtons;
    this.bookText = bookText;
    this.femaleText = femaleText;
    this.image = image;
    this.includeInterest = includeInterest;
    this.middleLayout = middleLayout;
    this.maleText = maleText;
    this.scrollView = scrollView;
    this.serviceCityText = serviceCityText;
    this.phoneText = phoneText;
    this.toolbar = toolbar;
    this.userNameEdit = userNameEdit;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolPwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolPwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_tool_pwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolPwpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in alphabetical order, from et_user_name through view_line. id always holds
    // the one being checked, so a break reports the first absent id in that order.
    missingId: {
      id = R.id.et_user_name;
      ChineseEditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.include_interest;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped by
      // the next step.
      View includeInterest = ViewBindings.findChildViewById(rootView, id);
      if (includeInterest == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. If it throws, that exception surfaces
      // even when later ids here are also absent.
      IncludeInterestViewBinding binding_includeInterest = IncludeInterestViewBinding.bind(includeInterest);

      id = R.id.iv_address;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      // The generic lookup casts to RichText, so a view with this id of another type throws
      // ClassCastException instead of the missing-view message.
      RichText agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_book_pwp;
      TextView bookText = ViewBindings.findChildViewById(rootView, id);
      if (bookText == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_service_city;
      TextView serviceCityText = ViewBindings.findChildViewById(rootView, id);
      if (serviceCityText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout for this cast.
      return new ActivityToolPwpBinding((RelativeLayout) rootView, addressText, addressIcon,
          agreementText, bottomButtons, bookText, femaleText, image, binding_includeInterest,
          middleLayout, maleText, scrollView, serviceCityText, phoneText, toolbar, userNameEdit,
          lineView);
    }
    // The message carries the full package:id/entry name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
