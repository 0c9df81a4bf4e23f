/*
 * Wraps the fragment_rm_connect layout, a LinearLayout root holding a CardView, two divider views
 * and eight buttons, so callers reach each child through a final field instead of repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * every id in a fixed order and builds the binding through the private constructor. The binding
 * holds only references, so it stays meaningful only alongside the view tree it was bound to.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentRmConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and cancelButton are bound from different ids (btn_cancel and cancel_button), so the
   * layout must contain both views. The same pairing holds for btnChinaService and
   * chinaServiceButton, btnRm and rmButton, and btnWechat and wechatButton.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChinaService;

  @NonNull
  public final Button btnRm;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button chinaServiceButton;

  @NonNull
  public final Button rmButton;

  @NonNull
  public final Button wechatButton;

  private FragmentRmConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnChinaService, @NonNull Button btnRm, @NonNull Button btnWechat,
      @NonNull CardView cardView, @NonNull View line1, @NonNull View line2,
      @NonNull Button cancelButton,
      @NonNull Button chinaServiceButton,
      @NonNull Button rmButton,
      @NonNull Button wechatButton) {
    this.cancelButton = cancelButton;
    this.chinaServiceButton = chinaServiceButton;
    this.rmButton = rmButton;
    this.wechatButton = wechatButton;
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChinaService = btnChinaService;
    this.btnRm = btnRm;
    this.btnWechat = btnWechat;
    this.cardView = cardView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRmConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until whoever adds it supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRmConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching, if requested, happens on the next lines, and the same root goes to
    // bind either way.
    View root = inflater.inflate(R.layout.fragment_rm_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmConnectBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup breaks out of the labelled block it still
    // names the first view that was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_china_service;
      Button btnChinaService = ViewBindings.findChildViewById(rootView, id);
      if (btnChinaService == null) {
        break missingId;
      }

      id = R.id.btn_rm;
      Button btnRm = ViewBindings.findChildViewById(rootView, id);
      if (btnRm == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.china_service_button;
      Button chinaServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (chinaServiceButton == null) {
        break missingId;
      }

      id = R.id.rm_button;
      Button rmButton = ViewBindings.findChildViewById(rootView, id);
      if (rmButton == null) {
        break missingId;
      }

      id = R.id.wechat_button;
      Button wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FragmentRmConnectBinding((LinearLayout) rootView, btnCancel, btnChinaService,
          btnRm, btnWechat, cardView, line1, line2, cancelButton, chinaServiceButton, rmButton, wechatButton);
    }
    // Reached only through break. With btn_rm absent, for example, id is R.id.btn_rm and the
    // message ends with its full resource name, of the form package:id/btn_rm. Lookups after the
    // first miss are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
