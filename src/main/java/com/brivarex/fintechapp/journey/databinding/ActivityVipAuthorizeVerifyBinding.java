/*
 * Binds the views of the activity_vip_authorize_verify layout to typed, final fields so callers
 * reach each widget without their own id lookups. Either inflate overload inflates the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up every required
 * child by id in a fixed order, turns the included attention layout into its own binding, and
 * builds the instance only when all of them are found. Otherwise it throws, naming the first id
 * that was missing. Each instance holds only the references set once in its private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;
import com.brivarex.fintechapp.journey.common.widget.LoginCountdownTv;

public final class ActivityVipAuthorizeVerifyBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; the public fields are
   * all descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView authCode;

  @NonNull
  public final EditText authorCodeEt;

  @NonNull
  public final Button authorizeBtn;

  @NonNull
  public final LinearLayout bottomAgreementLayout;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView idNum;

  @NonNull
  public final TextView idType;

  @NonNull
  public final LimitStrNoPhizEt identityCodeEt;

  /**
   * Unlike the other fields this is a nested binding, not a view; it is built from the view found
   * under include_attention.
   */
  @NonNull
  public final IncludeVipVerifyAttentionBinding includeAttention;

  @NonNull
  public final ImageView ivAllAgree;

  @NonNull
  public final ImageView ivBottomAgree;

  @NonNull
  public final ImageView ivTopAgree;

  @NonNull
  public final LinearLayout llAllAgree;

  @NonNull
  public final ConstraintLayout llCode;

  @NonNull
  public final LinearLayout llInsuranceTip;

  @NonNull
  public final LinearLayout llTreasureTip;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView name;

  @NonNull
  public final LimitStrNoPhizEt nameEt;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TextView sendCodeTipTv;

  @NonNull
  public final LoginCountdownTv sendCodeTv;

  /**
   * Typed as plain View, so any view class carrying the sms_line id satisfies the lookup.
   */
  @NonNull
  public final View smsLine;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tipTvBottom;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final LinearLayout topAgreementLayout;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvInsuranceTip;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreasureTip;

  /**
   * Reached only from bind after every lookup has returned non-null, so it assigns without checks
   * and every field is non-null for the object's whole life.
   */
  private ActivityVipAuthorizeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImg, @NonNull TextView authCode, @NonNull EditText authorCodeEt,
      @NonNull Button authorizeBtn, @NonNull LinearLayout bottomAgreementLayout,
      @NonNull TextView cardTypeTv, @NonNull EditText etPhone, @NonNull TextView idNum,
      @NonNull TextView idType, @NonNull LimitStrNoPhizEt identityCodeEt,
      @NonNull IncludeVipVerifyAttentionBinding includeAttention, @NonNull ImageView ivAllAgree,
      @NonNull ImageView ivBottomAgree, @NonNull ImageView ivTopAgree,
      @NonNull LinearLayout llAllAgree, @NonNull ConstraintLayout llCode,
      @NonNull LinearLayout llInsuranceTip, @NonNull LinearLayout llTreasureTip,
      @NonNull LinearLayout llType, @NonNull TextView name, @NonNull LimitStrNoPhizEt nameEt,
      @NonNull TextView phone, @NonNull ConstraintLayout placeholder,
      @NonNull NestedScrollView rootLayout, @NonNull TextView sendCodeTipTv,
      @NonNull LoginCountdownTv sendCodeTv, @NonNull View smsLine, @NonNull TextView tipTv,
      @NonNull TextView tipTvBottom, @NonNull Toolbar toolbarRoot,
      @NonNull LinearLayout topAgreementLayout, @NonNull TextView tvChoose,
      @NonNull TextView tvInsuranceTip, @NonNull TextView tvNumTip, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTreasureTip) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.authCode = authCode;
    this.authorCodeEt = authorCodeEt;
    this.authorizeBtn = authorizeBtn;
    this.bottomAgreementLayout = bottomAgreementLayout;
    this.cardTypeTv = cardTypeTv;
    this.etPhone = etPhone;
    this.idNum = idNum;
    this.idType = idType;
    this.identityCodeEt = identityCodeEt;
    this.includeAttention = includeAttention;
    this.ivAllAgree = ivAllAgree;
    this.ivBottomAgree = ivBottomAgree;
    this.ivTopAgree = ivTopAgree;
    this.llAllAgree = llAllAgree;
    this.llCode = llCode;
    this.llInsuranceTip = llInsuranceTip;
    this.llTreasureTip = llTreasureTip;
    this.llType = llType;
    this.name = name;
    this.nameEt = nameEt;
    this.phone = phone;
    this.placeholder = placeholder;
    this.rootLayout = rootLayout;
    this.sendCodeTipTv = sendCodeTipTv;
    this.sendCodeTv = sendCodeTv;
    this.smsLine = smsLine;
    this.tipTv = tipTv;
    this.tipTvBottom = tipTvBottom;
    this.toolbarRoot = toolbarRoot;
    this.topAgreementLayout = topAgreementLayout;
    this.tvChoose = tvChoose;
    this.tvInsuranceTip = tvInsuranceTip;
    this.tvNumTip = tvNumTip;
    this.tvPhoneTip = tvPhoneTip;
    this.tvTitle = tvTitle;
    this.tvTreasureTip = tvTreasureTip;
  }

  /**
   * Returns the same root view that was passed to bind, the one view that holds the whole bound
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the result is not attached anywhere and the caller decides where the root
   * goes.
   */
  @NonNull
  public static ActivityVipAuthorizeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAuthorizeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; passing parent still lets it build layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_vip_authorize_verify, parent, false);
    if (attachToParent) {
      // Attachment happens by hand here; attachToParent true with a null parent fails on this call
      // with a NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths produce the same checked
    // binding.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; the root must be a ConstraintLayout, because the
   * constructor call casts it.
   */
  @NonNull
  public static ActivityVipAuthorizeVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break the variable holds exactly the
    // failing id. For example, if arrow_img is found but auth_code is not, id equals
    // R.id.auth_code at the break, and the later views are never looked up.
    missingId: {
      id = R.id.arrow_img;
      // findChildViewById searches the descendants of rootView, and assigning its result to a
      // typed variable casts it; a view with this id but a different class throws
      // ClassCastException here rather than a missing-view error.
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.auth_code;
      TextView authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.author_code_et;
      EditText authorCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (authorCodeEt == null) {
        break missingId;
      }

      id = R.id.authorize_btn;
      Button authorizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (authorizeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_agreement_layout;
      LinearLayout bottomAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAgreementLayout == null) {
        break missingId;
      }

      id = R.id.card_type_tv;
      TextView cardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTv == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.id_num;
      TextView idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.id_type;
      TextView idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }

      id = R.id.identity_code_et;
      LimitStrNoPhizEt identityCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (identityCodeEt == null) {
        break missingId;
      }

      id = R.id.include_attention;
      // The include is first found as a plain View so its own binding can check the children it
      // needs.
      View includeAttention = ViewBindings.findChildViewById(rootView, id);
      if (includeAttention == null) {
        break missingId;
      }
      // Any exception from the nested bind, such as a missing view inside the included layout,
      // propagates unchanged because nothing here catches it.
      IncludeVipVerifyAttentionBinding binding_includeAttention = IncludeVipVerifyAttentionBinding.bind(includeAttention);

      id = R.id.iv_all_agree;
      ImageView ivAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAllAgree == null) {
        break missingId;
      }

      id = R.id.iv_bottom_agree;
      ImageView ivBottomAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAgree == null) {
        break missingId;
      }

      id = R.id.iv_top_agree;
      ImageView ivTopAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAgree == null) {
        break missingId;
      }

      id = R.id.ll_all_agree;
      LinearLayout llAllAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAllAgree == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ConstraintLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_insurance_tip;
      LinearLayout llInsuranceTip = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceTip == null) {
        break missingId;
      }

      id = R.id.ll_treasure_tip;
      LinearLayout llTreasureTip = ViewBindings.findChildViewById(rootView, id);
      if (llTreasureTip == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_et;
      LimitStrNoPhizEt nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // This scroll container is a child found by id, separate from rootView, which is the outer
      // ConstraintLayout.
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.send_code_tip_tv;
      TextView sendCodeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTipTv == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      // Typed as the app's own LoginCountdownTv, so the view under send_code_tv must be that class
      // or a subclass of it.
      LoginCountdownTv sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
        break missingId;
      }

      id = R.id.sms_line;
      View smsLine = ViewBindings.findChildViewById(rootView, id);
      if (smsLine == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tip_tv_bottom;
      TextView tipTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tipTvBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.top_agreement_layout;
      LinearLayout topAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAgreementLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_insurance_tip;
      TextView tvInsuranceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTip == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_treasure_tip;
      TextView tvTreasureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order, because several neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivityVipAuthorizeVerifyBinding((ConstraintLayout) rootView, arrowImg, authCode,
          authorCodeEt, authorizeBtn, bottomAgreementLayout, cardTypeTv, etPhone, idNum, idType,
          identityCodeEt, binding_includeAttention, ivAllAgree, ivBottomAgree, ivTopAgree,
          llAllAgree, llCode, llInsuranceTip, llTreasureTip, llType, name, nameEt, phone,
          placeholder, rootLayout, sendCodeTipTv, sendCodeTv, smsLine, tipTv, tipTvBottom,
          toolbarRoot, topAgreementLayout, tvChoose, tvInsuranceTip, tvNumTip, tvPhoneTip, tvTitle,
          tvTreasureTip);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.brivarex.fintechapp.journey:id/tv_title, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException lets inflate and its callers skip a throws clause, and a
    // broken layout fails when the binding is created instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
