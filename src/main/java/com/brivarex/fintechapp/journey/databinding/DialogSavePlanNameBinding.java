/*
 * Binds the dialog_save_plan_name layout, a LinearLayout root holding an AppCompatEditText, an
 * ImageView and two TextViews, to typed final fields. inflate builds the tree and passes its root
 * to bind, which can also be called on a tree inflated elsewhere. bind checks the four child ids
 * in turn and either returns a complete binding or throws naming the first missing id. The root is
 * stored twice, as root and as contentLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogSavePlanNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ImageView ivClear;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * the one root view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogSavePlanNameBinding(@NonNull LinearLayout root,
      @NonNull AppCompatEditText edtName, @NonNull ImageView ivClear,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.root = root;
    this.edtName = edtName;
    this.ivClear = ivClear;
    this.contentLayout = contentLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Detached inflation with no parent. The caller is responsible for placing the returned root.
   */
  @NonNull
  public static DialogSavePlanNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePlanNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the inflater returns the layout root, which bind requires. The
    // optional attach is done explicitly with addView.
    View root = inflater.inflate(R.layout.dialog_save_plan_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePlanNameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception below can name whichever view was not
    // found.
    missingId: {
      id = R.id.edt_name;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The root view itself is also exposed as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast again for the root field. It always passes once the cast above has
      // succeeded.
      return new DialogSavePlanNameBinding((LinearLayout) rootView, edtName, ivClear, contentLayout,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
