/*
 * Wraps the dialog_push_messahe layout, a LinearLayout root holding one Button and three
 * TextViews, in a binding whose fields give direct typed access to those views. Both inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind checks each
 * child id in a fixed order and returns a binding only when every check passes. The first miss
 * raises a NullPointerException naming that id.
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

public final class DialogPushMessaheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCloseBtn;

  private DialogPushMessaheBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvCloseBtn) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvCloseBtn = tvCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Short form that passes a null parent and false, giving a detached root.
   */
  @NonNull
  public static DialogPushMessaheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushMessaheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attach true it would return the parent instead of
    // this root. The explicit addView below covers the attach case.
    View root = inflater.inflate(R.layout.dialog_push_messahe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushMessaheBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_confirm, textView6, textView7, tv_close_btn. If several are
    // absent, only the first in that order is reported.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById is generic, so each result is cast to the declared widget type on
      // assignment. A view of another class under the id fails with ClassCastException, not with
      // the missing-view error.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_close_btn;
      TextView tvCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a LinearLayout root even when all
      // four children exist.
      return new DialogPushMessaheBinding((LinearLayout) rootView, btnConfirm, textView6,
          textView7, tvCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
