/*
 * Binds the view_account_empty layout to a holder of its root LinearLayout and two required
 * RelativeLayout children. inflate builds the tree detached, optionally adds it to the parent and
 * hands it to bind, which returns the holder or throws naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_account_empty: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPrimary;

  @NonNull
  public final RelativeLayout rlSecondary;

  private ViewAccountEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPrimary,
      @NonNull RelativeLayout rlSecondary) {
    this.rootView = rootView;
    this.rlPrimary = rlPrimary;
    this.rlSecondary = rlSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes layout parameters; the root is added
    // below only when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_account_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // With just two checks, a missing rl_primary is reported even when rl_secondary is also
    // missing, because the block stops at the first failure.
    missingId: {
      id = R.id.rl_primary;
      RelativeLayout rlPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimary == null) {
        break missingId;
      }

      id = R.id.rl_secondary;
      RelativeLayout rlSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondary == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewAccountEmptyBinding((LinearLayout) rootView, rlPrimary, rlSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
