/*
 * Binds item_fragment_quickly_one, whose only tracked child is a TextView with id tv_name, and
 * returns the root as a LinearLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_fragment_quickly_one: the views of that layout that the code reaches, by id.
 */
public final class ItemFragmentQuicklyOneBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind supplies it by casting the given root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvName;

  private ItemFragmentQuicklyOneBinding(@NonNull LinearLayout rootView,
      @NonNull android.widget.TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentQuicklyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added by parent.addView
   * after inflation with attach false.
   */
  @NonNull
  public static ItemFragmentQuicklyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_quickly_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentQuicklyOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // One lookup only: if tv_name is absent, id still holds R.id.tv_name at the break and the
    // exception names it.
    missingId: {
      id = R.id.tv_name;
      // TextView is written fully qualified here since it is not imported; the assignment casts
      // the found view to it.
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView is checked only here, after tv_name has been found.
      return new ItemFragmentQuicklyOneBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
