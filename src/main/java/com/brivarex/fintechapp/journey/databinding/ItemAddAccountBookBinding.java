/*
 * Gives typed access to the item_add_account_book layout: a single Button under a LinearLayout
 * root. inflate creates the layout detached, attaches it only on request, and then calls bind.
 * bind requires the btn_add_warranty view to be present and throws, naming that id, when it is
 * not.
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

import com.brivarex.fintechapp.journey.R;

public final class ItemAddAccountBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddWarranty;

  private ItemAddAccountBookBinding(@NonNull LinearLayout rootView,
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
  public static ItemAddAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation; a true attachToParent needs a non-null parent
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.item_add_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAccountBookBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // With only one child, the label's jump can only ever carry btn_add_warranty to the error
    // path.
    missingId: {
      id = R.id.btn_add_warranty;
      Button btnAddWarranty = rootView.findViewById(id);
      if (btnAddWarranty == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemAddAccountBookBinding((LinearLayout) rootView, btnAddWarranty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
