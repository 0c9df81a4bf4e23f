/*
 * Holds typed references to the divider view, confirm text, content text and title of the
 * dialog_common_scroll_alert layout, whose root is a FrameLayout. Both inflate methods end in
 * bind, which finds each child by ID and builds the instance only when all four exist, otherwise
 * throwing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogCommonScrollAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Typed only as View, so any widget carrying the split ID is accepted.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonScrollAlertBinding(@NonNull FrameLayout rootLayout, @NonNull View split,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.split = split;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCommonScrollAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonScrollAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the addView below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_common_scroll_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonScrollAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, split first, so if both split and tv_title are missing the error
    // names split, the first one reached.
    missingId: {
      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means another root type fails here even when all children
      // exist.
      return new DialogCommonScrollAlertBinding((FrameLayout) rootView, split, tvConfirm, tvContent,
          tvTitle);
    }
    // Only a break reaches this point, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
