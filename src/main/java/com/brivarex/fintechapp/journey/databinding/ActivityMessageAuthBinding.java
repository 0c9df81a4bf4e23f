/*
 * Binds the activity_message_auth layout, rooted in a RelativeLayout, to typed fields: its two
 * agreement buttons and their layouts, the content and scroll containers, an image, four text
 * views and an included toolbar. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each child by ID in declaration order and throws at the first absent one, naming
 * its ID. The toolbar include is looked up like the other views and then wrapped in its own
 * binding, so callers reach its views through toolbarBinding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityMessageAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreementButton;

  @NonNull
  public final Button bottomAgreementButton;

  /**
   * Nested binding made by IncludeToolbarBinding.bind from the view found under include_toolbar,
   * not a single widget looked up directly.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout bottomAgreementLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView economicServiceText;

  @NonNull
  public final TextView participationAgreementText;

  @NonNull
  public final TextView secondLevelTitleText;

  @NonNull
  public final TextView serviceDescriptionText;

  /**
   * Private; only bind calls it, after all twelve child lookups have succeeded.
   */
  private ActivityMessageAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreementButton, @NonNull Button bottomAgreementButton,
      @NonNull IncludeToolbarBinding toolbarBinding, @NonNull ImageView imageView,
      @NonNull LinearLayout agreementLayout, @NonNull LinearLayout bottomAgreementLayout,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView economicServiceText, @NonNull TextView participationAgreementText,
      @NonNull TextView secondLevelTitleText, @NonNull TextView serviceDescriptionText) {
    this.rootView = rootView;
    this.agreementButton = agreementButton;
    this.bottomAgreementButton = bottomAgreementButton;
    this.toolbarBinding = toolbarBinding;
    this.imageView = imageView;
    this.agreementLayout = agreementLayout;
    this.bottomAgreementLayout = bottomAgreementLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.economicServiceText = economicServiceText;
    this.participationAgreementText = participationAgreementText;
    this.secondLevelTitleText = secondLevelTitleText;
    this.serviceDescriptionText = serviceDescriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attaching happens below. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_message_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageAuthBinding bind(@NonNull View rootView) {
    // Set before every lookup, so once a lookup breaks out it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.btn_agreement;
      Button agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.btn_agreement_bottom;
      Button bottomAgreementButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomAgreementButton == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include's ID is first searched as a plain View, so a missing include is reported like
      // any other missing view before its nested binding is created.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This call is not a break, so any exception it raises leaves bind directly instead of
      // reaching the exception at the end of this method.
      IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.ll_agreement_bottom;
      LinearLayout bottomAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAgreementLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_economic_service;
      TextView economicServiceText = ViewBindings.findChildViewById(rootView, id);
      if (economicServiceText == null) {
        break missingId;
      }

      id = R.id.tv_participation_agreement;
      TextView participationAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (participationAgreementText == null) {
        break missingId;
      }

      id = R.id.tv_second_level_title;
      TextView secondLevelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelTitleText == null) {
        break missingId;
      }

      id = R.id.tv_service_description;
      TextView serviceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionText == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout for this cast, and the arguments must
      // follow the constructor's parameter order.
      return new ActivityMessageAuthBinding((RelativeLayout) rootView, agreementButton,
          bottomAgreementButton, toolbarBinding, imageView, agreementLayout, bottomAgreementLayout,
          contentLayout, scrollView, economicServiceText, participationAgreementText,
          secondLevelTitleText, serviceDescriptionText);
    }
    // For example, if tv_participation_agreement is absent, the nine earlier lookups succeed and
    // the message ends in :id/tv_participation_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
