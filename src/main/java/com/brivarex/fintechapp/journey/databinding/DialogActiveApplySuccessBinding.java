/*
 * Binds the dialog_active_apply_success layout: two Buttons and a TextView under a LinearLayout
 * root. Both inflate overloads pass the built tree to bind. bind looks up the three children by id
 * and either returns a complete binding or throws NullPointerException naming the first missing
 * id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for dialog_active_apply_success: the views of that layout that the code reaches, by id.
 */
public final class DialogActiveApplySuccessBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout; a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btLater;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private, so all three widget fields are non-null once constructed: bind checks each one first.
   */
  private DialogActiveApplySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm,
      @NonNull Button btLater,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btLater = btLater;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the inflater never attaches.
    View root = inflater.inflate(R.layout.dialog_active_apply_success, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveApplySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order is bt_confirm, bt_later, tv_agreement; for example, a layout missing both buttons
    // reports only bt_confirm.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_later;
      Button btLater = ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new DialogActiveApplySuccessBinding((LinearLayout) rootView, btConfirm, btLater, tvAgreement);
    }
    // Runs only after a break, so id is always one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
