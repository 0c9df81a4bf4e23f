/*
 * Binds the dialog_employee_tip layout to typed fields: a LinearLayout root with title,
 * description, term description and close text views and a Button. inflate builds the layout and
 * passes its root to bind. bind checks five ids in declaration order and throws naming the first
 * that is missing.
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

public final class DialogEmployeeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final android.widget.Button btnIknow;

  @NonNull
  public final TextView tvTermDesc;

  private DialogEmployeeTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull android.widget.Button btnIknow,
      @NonNull TextView tvTermDesc) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.btnIknow = btnIknow;
    this.tvTermDesc = tvTermDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployeeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployeeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate itself, so the returned root is this layout. The parent, if any,
    // only shapes its layout params, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_employee_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployeeTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If both btn_iknow and tv_term_desc are missing, the error names btn_iknow because lookups
      // stop at the first failure.
      id = R.id.btn_iknow;
      android.widget.Button btnIknow = ViewBindings.findChildViewById(rootView, id);
      if (btnIknow == null) {
        break missingId;
      }

      id = R.id.tv_term_desc;
      TextView tvTermDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. All are non-null here because each lookup above
      // was checked.
      return new DialogEmployeeTipBinding((LinearLayout) rootView, tvClose, tvDesc, tvTitle, btnIknow, tvTermDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
