/*
 * Binds the invitation-code screen's layout to typed view references. bind looks up six required
 * children inside a RelativeLayout root, and either inflate overload inflates the layout and
 * passes its root to bind. The lookups run in a fixed order, and the first absent view stops them
 * with a NullPointerException that names that view's resource, so a returned binding never holds a
 * null field. The toolbar child is wrapped in its own IncludeToolbarBinding instead of being kept
 * as a plain view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentInvitationPwpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; bind casts the passed view to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInvitationCode;

  /**
   * Nested binding for the included toolbar, built from the child with id include_title rather
   * than holding that view directly.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final LinearLayout llPwpInvitationCode;

  @NonNull
  public final TextView tvInvitationCodeTips;

  @NonNull
  public final TextView tvServiceCity;

  private FragmentInvitationPwpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInvitationCode, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull LinearLayout llPwpInvitationCode, @NonNull TextView tvInvitationCodeTips,
      @NonNull TextView tvServiceCity) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInvitationCode = etInvitationCode;
    this.includeTitle = includeTitle;
    this.llPwpInvitationCode = llPwpInvitationCode;
    this.tvInvitationCodeTips = tvInvitationCodeTips;
    this.tvServiceCity = tvServiceCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationPwpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips construction and falls
    // through to the exception below with id still naming the missing view; for example, if
    // btn_confirm is found but et_invitation_code is absent, the message names et_invitation_code
    // and the later lookups never run.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after include_title is confirmed present, so IncludeToolbarBinding.bind always
      // receives a non-null view.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.ll_pwp_invitation_code;
      LinearLayout llPwpInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (llPwpInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_tips;
      TextView tvInvitationCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_service_city;
      TextView tvServiceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCity == null) {
        break missingId;
      }

      return new FragmentInvitationPwpBinding((RelativeLayout) rootView, btnConfirm,
          etInvitationCode, binding_includeTitle, llPwpInvitationCode, tvInvitationCodeTips,
          tvServiceCity);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentInvitationPwpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationPwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce matching LayoutParams, while attaching is left to
    // addView below so that bind receives the inflated root and not the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invitation_pwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
