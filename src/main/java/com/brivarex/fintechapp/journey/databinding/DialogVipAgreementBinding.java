/*
 * Binds the dialog_vip_agreement layout: a title, content text inside a content row, an agreement
 * line and a confirm control typed as the app's ToggleTextView. Each inflate overload inflates the
 * layout and returns bind(root). bind finds each of the five ids in turn and throws on the first
 * that is missing, so an instance exists only when every field is non-null. The fields are final
 * and public, so callers use them directly.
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
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

/**
 * View binding for dialog_vip_agreement: the views of that layout that the code reaches, by id.
 */
public final class DialogVipAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ToggleTextView confirmBtn;

  /**
   * A LinearLayout nested below the root, not the root itself, which is held in rootView.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  private DialogVipAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTv,
      @NonNull ToggleTextView confirmBtn,
      @NonNull LinearLayout contentLl,
      @NonNull TextView contentTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.confirmBtn = confirmBtn;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no container takes part in inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the parent is dereferenced
    // without a check.
    View root = inflater.inflate(R.layout.dialog_vip_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order agreement_tv, confirm_btn, content_ll, content_tv, title_tv; if
    // both confirm_btn and title_tv are missing, the error names confirm_btn, since the block
    // exits at the first failure.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // The generic lookup casts to ToggleTextView here, so a different view class under
      // confirm_btn throws ClassCastException.
      ToggleTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; the views found above are passed in the order the
      // constructor declares.
      return new DialogVipAgreementBinding((LinearLayout) rootView, agreementTv, confirmBtn, contentLl, contentTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
