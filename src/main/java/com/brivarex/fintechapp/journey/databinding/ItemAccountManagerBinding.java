/*
 * Gives typed access to the item_account_manager layout, whose root is a ConstraintLayout holding
 * a RelativeLayout and a name TextView. inflate creates the layout detached, attaches it only when
 * asked, and passes the root to bind. bind checks the two children in order and either builds the
 * binding or throws, naming the first one it did not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemAccountManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final TextView tvName;

  private ItemAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAccount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlAccount = rlAccount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the ConstraintLayout root. Attaching to parent happens
    // next, under the flag.
    View root = inflater.inflate(R.layout.item_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManagerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // rl_account is checked before tv_name, so when both are absent only rl_account is named in
    // the error.
    missingId: {
      id = R.id.rl_account;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both children are present. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemAccountManagerBinding((ConstraintLayout) rootView, rlAccount, tvName);
    }
    // The message carries the resource name of whichever id was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
