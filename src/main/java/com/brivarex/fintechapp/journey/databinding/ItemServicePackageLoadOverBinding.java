/*
 * Wraps the load-over item layout, whose ConstraintLayout root holds one TextView, tvLoadOver.
 * inflate inflates R.layout.item_service_package_load_over and hands the root to bind. bind finds
 * the text view by ID and builds the binding, or throws NullPointerException naming the missing
 * ID.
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

/**
 * A view binding class for the layout R.layout.item_service_package_load_over.
 */
@SuppressWarnings("unused")
public final class ItemServicePackageLoadOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLoadOver;

  private ItemServicePackageLoadOverBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvLoadOver) {
    this.rootLayout = rootLayout;
    this.tvLoadOver = tvLoadOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemServicePackageLoadOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackageLoadOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent supplies layout params; when asked, the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_service_package_load_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackageLoadOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup so the error path after the block can name it.
      id = R.id.tvLoadOver;
      TextView tvLoadOver = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadOver == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast.
      return new ItemServicePackageLoadOverBinding((ConstraintLayout) rootView, tvLoadOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
