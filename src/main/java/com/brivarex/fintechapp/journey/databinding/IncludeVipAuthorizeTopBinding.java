/*
 * Binds the include_vip_authorize_top layout, whose root is a LinearLayout, to one object holding
 * typed references to two inner LinearLayouts and fifteen text views. Callers either inflate the
 * layout with one of the inflate methods or pass an already inflated view to bind. Both paths end
 * in bind, which looks up every child by id and calls the private constructor only after all
 * lookups succeed. Every field is final and set once, so the references never change after
 * construction, and callers read the views directly as public fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeVipAuthorizeTopBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llNormalBottom;

  @NonNull
  public final LinearLayout llNormalTop;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvPrivateBank;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView vipAuthLack;

  @NonNull
  public final TextView vipAuthMember;

  @NonNull
  public final TextView vipAuthTopType;

  @NonNull
  public final TextView vipAuthTopTypeRule;

  @NonNull
  public final TextView vipHelp;

  @NonNull
  public final TextView authMemberText;

  @NonNull
  public final TextView authTopTypeRuleText;

  @NonNull
  public final TextView authTopTypeText;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with id help_text must be that
   * type or a subclass of it, or the implicit cast in bind fails.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView helpText;

  @NonNull
  public final TextView privateBankText;

  @NonNull
  public final TextView scoreDescText;

  /**
   * Private, so an instance can only come from bind once every lookup has found its view. Each
   * parameter goes to the field of the same name, so the order of assignments below has no effect.
   */
  private IncludeVipAuthorizeTopBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llNormalBottom, @NonNull LinearLayout llNormalTop,
      @NonNull TextView tvDiff, @NonNull TextView tvMoreDetails, @NonNull TextView tvPrivateBank,
      @NonNull TextView tvScoreDesc, @NonNull TextView vipAuthLack, @NonNull TextView vipAuthMember,
      @NonNull TextView vipAuthTopType, @NonNull TextView vipAuthTopTypeRule,
      @NonNull TextView vipHelp,
      @NonNull TextView authMemberText,
      @NonNull TextView authTopTypeRuleText,
      @NonNull TextView authTopTypeText,
      @NonNull androidx.appcompat.widget.AppCompatTextView helpText,
      @NonNull TextView privateBankText,
      @NonNull TextView scoreDescText) {
    this.authMemberText = authMemberText;
    this.authTopTypeRuleText = authTopTypeRuleText;
    this.authTopTypeText = authTopTypeText;
    this.helpText = helpText;
    this.privateBankText = privateBankText;
    this.scoreDescText = scoreDescText;
    this.root = root;
    this.llNormalBottom = llNormalBottom;
    this.llNormalTop = llNormalTop;
    this.tvDiff = tvDiff;
    this.tvMoreDetails = tvMoreDetails;
    this.tvPrivateBank = tvPrivateBank;
    this.tvScoreDesc = tvScoreDesc;
    this.vipAuthLack = vipAuthLack;
    this.vipAuthMember = vipAuthMember;
    this.vipAuthTopType = vipAuthTopType;
    this.vipAuthTopTypeRule = vipAuthTopTypeRule;
    this.vipHelp = vipHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind. This is the view to hand to
    // setContentView or addView.
    return root;
  }

  @NonNull
  public static IncludeVipAuthorizeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root's layout_ attributes from XML therefore get no parent to build
    // LayoutParams against, and the caller must supply params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipAuthorizeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The inflater then
    // returns the layout's own root rather than the parent, which is what bind and its cast
    // expect. The parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.include_vip_authorize_top, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipAuthorizeTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block. Only a run that reaches the end
    // returns, so the code after the block runs only when a view is missing.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if both ll_normal_top and vip_help are absent, the block exits at ll_normal_top
      // and only that name is reported.
      id = R.id.ll_normal_bottom;
      LinearLayout llNormalBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNormalBottom == null) {
        break missingId;
      }

      id = R.id.ll_normal_top;
      LinearLayout llNormalTop = ViewBindings.findChildViewById(rootView, id);
      if (llNormalTop == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_more_details;
      TextView tvMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_private_bank;
      TextView tvPrivateBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateBank == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      TextView tvScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      id = R.id.vip_auth_lack;
      TextView vipAuthLack = ViewBindings.findChildViewById(rootView, id);
      if (vipAuthLack == null) {
        break missingId;
      }

      id = R.id.vip_auth_member;
      TextView vipAuthMember = ViewBindings.findChildViewById(rootView, id);
      if (vipAuthMember == null) {
        break missingId;
      }

      id = R.id.vip_auth_top_type;
      TextView vipAuthTopType = ViewBindings.findChildViewById(rootView, id);
      if (vipAuthTopType == null) {
        break missingId;
      }

      id = R.id.vip_auth_top_type_rule;
      TextView vipAuthTopTypeRule = ViewBindings.findChildViewById(rootView, id);
      if (vipAuthTopTypeRule == null) {
        break missingId;
      }

      id = R.id.vip_help;
      TextView vipHelp = ViewBindings.findChildViewById(rootView, id);
      if (vipHelp == null) {
        break missingId;
      }

      id = R.id.auth_member_text;
      TextView authMemberText = ViewBindings.findChildViewById(rootView, id);
      if (authMemberText == null) {
        break missingId;
      }

      id = R.id.auth_top_type_rule_text;
      TextView authTopTypeRuleText = ViewBindings.findChildViewById(rootView, id);
      if (authTopTypeRuleText == null) {
        break missingId;
      }

      id = R.id.auth_top_type_text;
      TextView authTopTypeText = ViewBindings.findChildViewById(rootView, id);
      if (authTopTypeText == null) {
        break missingId;
      }

      id = R.id.help_text;
      androidx.appcompat.widget.AppCompatTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.private_bank_text;
      TextView privateBankText = ViewBindings.findChildViewById(rootView, id);
      if (privateBankText == null) {
        break missingId;
      }

      id = R.id.score_desc_text;
      TextView scoreDescText = ViewBindings.findChildViewById(rootView, id);
      if (scoreDescText == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout. Any other root type throws
      // ClassCastException, even when all children were found.
      return new IncludeVipAuthorizeTopBinding((LinearLayout) rootView, llNormalBottom, llNormalTop,
          tvDiff, tvMoreDetails, tvPrivateBank, tvScoreDesc, vipAuthLack, vipAuthMember,
          vipAuthTopType, vipAuthTopTypeRule, vipHelp, authMemberText, authTopTypeRuleText, authTopTypeText, helpText, privateBankText, scoreDescText);
    }
    // getResourceName turns the numeric id kept in id into its readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
