/*
 * Wraps an inflated item_add_warranty tree and exposes its single Button as a typed field. Both
 * inflate overloads end in bind, which either finds btn_add_warranty below the root and returns
 * the holder, or throws naming that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_add_warranty: the views of that layout that the code reaches, by id.
 */
public final class ItemAddWarrantyBinding implements ViewBinding {
  /**
   * getRoot hands this back. bind casts its argument to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddWarranty;

  private ItemAddWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddWarranty) {
    this.rootView = rootView;
    this.btnAddWarranty = btnAddWarranty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a passed parent only shapes the layout params. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_add_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWarrantyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_add_warranty;
      Button btnAddWarranty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWarranty == null) {
        break missingId;
      }

      // Only reached when the button was found, so the public field is never null.
      return new ItemAddWarrantyBinding((LinearLayout) rootView, btnAddWarranty);
    }
    // The int id still holds the id that failed, which getResourceName turns into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
