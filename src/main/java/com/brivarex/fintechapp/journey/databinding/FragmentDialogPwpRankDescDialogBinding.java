/*
 * Wraps the inflated fragment_dialog_pwp_rank_desc_dialog layout and exposes its title TextView as
 * a field. Both inflate overloads end in bind, which checks that the title exists before building
 * the binding, and getRoot returns the LinearLayout root for use as the dialog content.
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

public final class FragmentDialogPwpRankDescDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private FragmentDialogPwpRankDescDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPwpRankDescDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPwpRankDescDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's LayoutParams apply to the root;
    // the add happens separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_pwp_rank_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPwpRankDescDialogBinding bind(@NonNull View rootView) {
    int id;
    // When the block is left, id holds the id that was just looked up, so the message below names
    // the view that was not found.
    missingId: {
      id = R.id.tv_common_dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and fails with a ClassCastException
      // otherwise.
      return new FragmentDialogPwpRankDescDialogBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
