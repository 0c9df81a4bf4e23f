/*
 * Binds the bottom_make_note_exit_tips layout: its LinearLayout root plus four children, one
 * image, two linear groups and one text. Either inflate overload feeds bind, which looks each
 * child up by id under the root. bind returns a binding only once all four are found, and
 * otherwise throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for bottom_make_note_exit_tips: the views of that layout that the code reaches, by id.
 */
public final class BottomMakeNoteExitTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the children below are descendants of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoRemindCheck;

  @NonNull
  public final LinearLayout llMiniProgram;

  @NonNull
  public final LinearLayout llNoRemind;

  @NonNull
  public final TextView tvExit;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private BottomMakeNoteExitTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoRemindCheck,
      @NonNull LinearLayout llMiniProgram,
      @NonNull LinearLayout llNoRemind,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivNoRemindCheck = ivNoRemindCheck;
    this.llMiniProgram = llMiniProgram;
    this.llNoRemind = llNoRemind;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMakeNoteExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMakeNoteExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so the root view itself is returned. The optional addView then
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_make_note_exit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMakeNoteExitTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_no_remind_check;
      // ViewBindings.findChildViewById searches beneath the root, not the root itself.
      ImageView ivNoRemindCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRemindCheck == null) {
        break missingId;
      }

      id = R.id.ll_mini_program;
      LinearLayout llMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (llMiniProgram == null) {
        break missingId;
      }

      id = R.id.ll_no_remind;
      LinearLayout llNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (llNoRemind == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new BottomMakeNoteExitTipsBinding((LinearLayout) rootView, ivNoRemindCheck, llMiniProgram, llNoRemind, tvExit);
    }
    // id still holds the id whose lookup failed. For example, if ll_no_remind is absent, the
    // exception names ll_no_remind, and tv_exit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
