package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemActivityResultsPwpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final FrameLayout wechatFrame;

  @NonNull
  public final RoundCornerImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat pwpInfo;

  @NonNull
  public final LinearLayoutCompat wechatLayout;

  @NonNull
  public final TextView companyProfileText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView identityIdText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pwpText;

  @NonNull
  public final AppCompatTextView wechatText;

  @NonNull
  public final TextView tvCompanyProfile;

  @NonNull
  public final TextView tvIdentityId;

  private ItemActivityResultsPwpBinding(@NonNull LinearLayoutCompat root,
      @NonNull FrameLayout wechatFrame, @NonNull RoundCornerImageView ivQrCode,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat pwpInfo,
      @NonNull LinearLayoutCompat wechatLayout, @NonNull TextView companyProfileText,
      @NonNull TextView descText, @NonNull TextView identityIdText, @NonNull TextView nameText,
      @NonNull TextView pwpText, @NonNull AppCompatTextView wechatText,
      @NonNull TextView tvCompanyProfile,
      @NonNull TextView tvIdentityId) {
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvIdentityId = tvIdentityId;
    this.root = root;
    this.wechatFrame = wechatFrame;
    this.ivQrCode = ivQrCode;
    this.container = container;
    this.pwpInfo = pwpInfo;
    this.wechatLayout = wechatLayout;
    this.companyProfileText = companyProfileText;
    this.descText = descText;
    this.identityIdText = identityIdText;
    this.nameText = nameText;
    this.pwpText = pwpText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Inflates the corresponding layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views<br/>
   * in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemActivityResultsPwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the corresponding layout.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views<br/>
   * in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy(if<br/>
   * <code>attachToParent</code> is true), or else simply an object that<br/>
   * provides a set of layout params values for root of the returned<br/>
   * hierarchy (optional, can be null).
   * @param attachToParent Whether the inflated hierarchy should be attached to the<br/>
   * parent parameter.  If false, parent is only used to create<br/>
   * the correct subclass of LayoutParams for the root view in the XML.
   * @return The binding result.
   */
  @NonNull
  public static ItemActivityResultsPwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the new root. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_activity_results_pwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to corresponding id in the layout.
   *
   * @param rootView The <code>androidx.appcompat.widget.LinearLayoutCompat<code> in the layout.
   * @return The binding result.
   */
  @NonNull
  public static ItemActivityResultsPwpBinding bind(@NonNull View rootView) {
    // After a break, id holds the identifier whose lookup returned null, and the message below
    // names it.
    int id;
    missingId: {
      id = R.id.fl_wechat;
      // Lookups run in the order below, and the first null breaks out. If several views are
      // missing, only the earliest one is named.
      FrameLayout wechatFrame = ViewBindings.findChildViewById(rootView, id);
      if (wechatFrame == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // The result is assigned as RoundCornerImageView. If the view with this id has another type,
      // the assignment throws ClassCastException.
      RoundCornerImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Here the root itself is cast, after the first two lookups. With a wrong root type and
      // fl_wechat or iv_qr_code missing, the missing id is reported; otherwise ClassCastException
      // is thrown. container and root are the same instance.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.ll_pwp_info;
      LinearLayoutCompat pwpInfo = ViewBindings.findChildViewById(rootView, id);
      if (pwpInfo == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayoutCompat wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_profile;
      TextView companyProfileText = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileText == null) {
        break missingId;
      }

      // tv_desc is also looked up in the header layout. The search is confined to this rootView's
      // subtree, so the two do not collide.
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_identity_id;
      TextView identityIdText = ViewBindings.findChildViewById(rootView, id);
      if (identityIdText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_pwp;
      TextView pwpText = ViewBindings.findChildViewById(rootView, id);
      if (pwpText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      // The assignment requires an AppCompatTextView. A plain TextView with id tv_wechat throws
      // ClassCastException here.
      AppCompatTextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.tv_company_profile;
      TextView tvCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tv_identity_id;
      TextView tvIdentityId = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityId == null) {
        break missingId;
      }

      return new ItemActivityResultsPwpBinding((LinearLayoutCompat) rootView, wechatFrame, ivQrCode,
          container, pwpInfo, wechatLayout, companyProfileText, descText, identityIdText, nameText,
          pwpText, wechatText, tvCompanyProfile, tvIdentityId);
    }
    // This is reached only by a break. The message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
