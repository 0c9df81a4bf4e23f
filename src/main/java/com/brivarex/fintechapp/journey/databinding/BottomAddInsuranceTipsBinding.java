/*
 * Wraps an inflated bottom_add_insurance_tips layout and holds two TextViews, a FrameLayout and an
 * ImageView from it as public final fields. inflate creates the hierarchy and forwards the root to
 * bind, which checks four ids in order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id, so a caller never
 * receives a binding with null fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for bottom_add_insurance_tips: the views of that layout that the code reaches, by id.
 */
public final class BottomAddInsuranceTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnManualAdd;

  @NonNull
  public final TextView btnOcrAdd;

  /**
   * A FrameLayout container, so callers can add child views to it as well as set its visibility.
   */
  @NonNull
  public final FrameLayout flCallbackMethod;

  @NonNull
  public final ImageView ivClose;

  private BottomAddInsuranceTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnManualAdd,
      @NonNull TextView btnOcrAdd,
      @NonNull FrameLayout flCallbackMethod,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnManualAdd = btnManualAdd;
    this.btnOcrAdd = btnOcrAdd;
    this.flCallbackMethod = flCallbackMethod;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddInsuranceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddInsuranceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_add_insurance_tips, parent, false);
    // The root is added after inflation rather than by the inflater, so the returned root is the
    // inflated view. A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddInsuranceTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_manual_add;
      TextView btnManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnManualAdd == null) {
        break missingId;
      }

      id = R.id.btn_ocr_add;
      TextView btnOcrAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnOcrAdd == null) {
        break missingId;
      }

      id = R.id.fl_callback_method;
      FrameLayout flCallbackMethod = ViewBindings.findChildViewById(rootView, id);
      if (flCallbackMethod == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new BottomAddInsuranceTipsBinding((LinearLayout) rootView, btnManualAdd, btnOcrAdd, flCallbackMethod, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
