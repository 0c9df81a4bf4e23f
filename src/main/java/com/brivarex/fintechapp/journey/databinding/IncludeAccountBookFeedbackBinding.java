/*
 * Binds the LinearLayout root of a help block that holds an icon and a RelativeLayout. bind checks
 * iv_lion_help and rl_lion_help with findViewById, then resolves iv_lion_help a second time with
 * ViewBindings.findChildViewById. As a result, lionHelpIcon and ivLionHelp are filled from two
 * lookups of the same id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeAccountBookFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lionHelpIcon;

  @NonNull
  public final RelativeLayout lionHelpLayout;

  @NonNull
  public final ImageView ivLionHelp;

  /**
   * Parameter order must stay in step with the constructor call in bind, where both ImageView
   * arguments share a type and could be swapped unnoticed.
   */
  private IncludeAccountBookFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lionHelpIcon, @NonNull RelativeLayout lionHelpLayout,
      @NonNull ImageView ivLionHelp) {
    this.ivLionHelp = ivLionHelp;
    this.rootView = rootView;
    this.lionHelpIcon = lionHelpIcon;
    this.lionHelpLayout = lionHelpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountBookFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps parent's layout params. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.include_account_book_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountBookFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_lion_help;
      ImageView lionHelpIcon = rootView.findViewById(id);
      if (lionHelpIcon == null) {
        break missingId;
      }

      id = R.id.rl_lion_help;
      RelativeLayout lionHelpLayout = rootView.findViewById(id);
      if (lionHelpLayout == null) {
        break missingId;
      }

      // This lookup searches only beneath the root's children. It therefore fails if the root
      // itself is the only view with iv_lion_help, and otherwise it returns the same first match
      // as the check above.
      id = R.id.iv_lion_help;
      ImageView ivLionHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivLionHelp == null) {
        break missingId;
      }

      return new IncludeAccountBookFeedbackBinding((LinearLayout) rootView, lionHelpIcon,
          lionHelpLayout, ivLionHelp);
    }
    // The message carries the full resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
