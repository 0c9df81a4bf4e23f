/*
 * Holds typed references to the nineteen children of the item_author_admine_detail layout, under a
 * ConstraintLayout root. These are text fields paired with their "Intro" labels, a logo, two
 * ConstraintLayout Groups, a nested detail container and a plain placeholder view. The inflate
 * overloads inflate the layout and pass it to bind. bind looks up every child in field order and
 * stops at the first absent ID, so a layout missing several views reports them one at a time.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemAuthorAdmineDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Its visibility applies to whichever views the layout lists as its
   * members, so changing it may hide several of the fields below together.
   */
  @NonNull
  public final Group authorGroup;

  /**
   * A ConstraintLayout inside the root, kept apart from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final Group groupHead;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed only as View, so any widget under R.id.placeholder satisfies bind.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView tvAuthorAgreement;

  @NonNull
  public final TextView tvAuthorCert;

  @NonNull
  public final TextView tvAuthorCertIntro;

  @NonNull
  public final TextView tvAuthorContent;

  @NonNull
  public final TextView tvAuthorContentIntro;

  @NonNull
  public final TextView tvAuthorStatus;

  @NonNull
  public final TextView tvAuthorStatusIntro;

  @NonNull
  public final TextView tvAuthorStatusTip;

  @NonNull
  public final TextView tvAuthorTime;

  @NonNull
  public final TextView tvAuthorTimeIntro;

  @NonNull
  public final TextView tvAuthorVersion;

  @NonNull
  public final TextView tvAuthorVersionIntro;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final TextView tvTitle;

  private ItemAuthorAdmineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group authorGroup, @NonNull ConstraintLayout clDetail, @NonNull Group groupHead,
      @NonNull ImageView ivLogo, @NonNull View placeholder, @NonNull TextView tvAuthorAgreement,
      @NonNull TextView tvAuthorCert, @NonNull TextView tvAuthorCertIntro,
      @NonNull TextView tvAuthorContent, @NonNull TextView tvAuthorContentIntro,
      @NonNull TextView tvAuthorStatus, @NonNull TextView tvAuthorStatusIntro,
      @NonNull TextView tvAuthorStatusTip, @NonNull TextView tvAuthorTime,
      @NonNull TextView tvAuthorTimeIntro, @NonNull TextView tvAuthorVersion,
      @NonNull TextView tvAuthorVersionIntro, @NonNull TextView tvCancel, @NonNull TextView tvNew,
      @NonNull TextView tvNewCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authorGroup = authorGroup;
    this.clDetail = clDetail;
    this.groupHead = groupHead;
    this.ivLogo = ivLogo;
    this.placeholder = placeholder;
    this.tvAuthorAgreement = tvAuthorAgreement;
    this.tvAuthorCert = tvAuthorCert;
    this.tvAuthorCertIntro = tvAuthorCertIntro;
    this.tvAuthorContent = tvAuthorContent;
    this.tvAuthorContentIntro = tvAuthorContentIntro;
    this.tvAuthorStatus = tvAuthorStatus;
    this.tvAuthorStatusIntro = tvAuthorStatusIntro;
    this.tvAuthorStatusTip = tvAuthorStatusTip;
    this.tvAuthorTime = tvAuthorTime;
    this.tvAuthorTimeIntro = tvAuthorTimeIntro;
    this.tvAuthorVersion = tvAuthorVersion;
    this.tvAuthorVersionIntro = tvAuthorVersionIntro;
    this.tvCancel = tvCancel;
    this.tvNew = tvNew;
    this.tvNewCount = tvNewCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorAdmineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorAdmineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but attachment is left to the explicit
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_author_admine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorAdmineDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below assigns id first, so breaking out of this block leaves id pointing at the
    // child that could not be found.
    missingId: {
      id = R.id.author_group;
      // The result is cast to Group on assignment, so a view of a different class under
      // author_group throws ClassCastException rather than the missing-view error.
      Group authorGroup = ViewBindings.findChildViewById(rootView, id);
      if (authorGroup == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.group_head;
      Group groupHead = ViewBindings.findChildViewById(rootView, id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The only lookup without a specific widget type, so this check fails only when nothing
      // carries that ID.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_author_agreement;
      TextView tvAuthorAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorAgreement == null) {
        break missingId;
      }

      id = R.id.tv_author_cert;
      TextView tvAuthorCert = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorCert == null) {
        break missingId;
      }

      id = R.id.tv_author_cert_intro;
      TextView tvAuthorCertIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorCertIntro == null) {
        break missingId;
      }

      id = R.id.tv_author_content;
      TextView tvAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorContent == null) {
        break missingId;
      }

      id = R.id.tv_author_content_intro;
      TextView tvAuthorContentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorContentIntro == null) {
        break missingId;
      }

      id = R.id.tv_author_status;
      TextView tvAuthorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorStatus == null) {
        break missingId;
      }

      id = R.id.tv_author_status_intro;
      TextView tvAuthorStatusIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorStatusIntro == null) {
        break missingId;
      }

      id = R.id.tv_author_status_tip;
      TextView tvAuthorStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_author_time;
      TextView tvAuthorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTime == null) {
        break missingId;
      }

      id = R.id.tv_author_time_intro;
      TextView tvAuthorTimeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTimeIntro == null) {
        break missingId;
      }

      id = R.id.tv_author_version;
      TextView tvAuthorVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorVersion == null) {
        break missingId;
      }

      id = R.id.tv_author_version_intro;
      TextView tvAuthorVersionIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorVersionIntro == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_count;
      TextView tvNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCount == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups, so reaching past it means every child was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ItemAuthorAdmineDetailBinding((ConstraintLayout) rootView, authorGroup, clDetail,
          groupHead, ivLogo, placeholder, tvAuthorAgreement, tvAuthorCert, tvAuthorCertIntro,
          tvAuthorContent, tvAuthorContentIntro, tvAuthorStatus, tvAuthorStatusIntro,
          tvAuthorStatusTip, tvAuthorTime, tvAuthorTimeIntro, tvAuthorVersion, tvAuthorVersionIntro,
          tvCancel, tvNew, tvNewCount, tvTitle);
    }
    // getResourceName turns the numeric ID into "package:type/entry" form. For example, if
    // tv_new_count is absent, the message ends in "<package>:id/tv_new_count" and tv_title is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
