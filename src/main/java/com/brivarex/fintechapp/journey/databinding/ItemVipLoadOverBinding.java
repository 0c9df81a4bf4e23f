/*
 * Wraps the item_vip_load_over layout so callers reach its single text view through a field
 * instead of repeated lookups. The inflate overloads create the layout and hand its root to bind.
 * bind resolves the child, throws at once if it is absent, and builds the holder.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipLoadOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadOverText;

  private ItemVipLoadOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadOverText) {
    this.rootView = rootView;
    this.loadOverText = loadOverText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemVipLoadOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLoadOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterward, so parent only supplies layout
    // params here; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_load_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLoadOverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID being resolved.
    missingId: {
      id = R.id.tvLoadOver;
      TextView loadOverText = ViewBindings.findChildViewById(rootView, id);
      if (loadOverText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemVipLoadOverBinding((ConstraintLayout) rootView, loadOverText);
    }
    // Turns the numeric ID into its resource name, so the message shows the layout ID rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
