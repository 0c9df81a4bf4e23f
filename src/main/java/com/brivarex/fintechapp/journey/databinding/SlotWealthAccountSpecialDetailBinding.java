/*
 * Binds a layout whose root LinearLayout must contain a LinearLayout with id add_layout, exposing
 * it as addLayout. inflate creates the tree and passes it to bind; bind finds the child, then
 * builds the binding through the private constructor, so a returned binding always holds both
 * views.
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
 * View binding for slot_wealth_account_special_detail: the views of that layout that the code reaches, by id.
 */
public final class SlotWealthAccountSpecialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind to the child found under add_layout; never null in a constructed binding.
   */
  @NonNull
  public final LinearLayout addLayout;

  private SlotWealthAccountSpecialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotWealthAccountSpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotWealthAccountSpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slot_wealth_account_special_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotWealthAccountSpecialDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        // Leaves the labeled block with id still add_layout, so the message below names that
        // resource.
        break missingId;
      }

      return new SlotWealthAccountSpecialDetailBinding((LinearLayout) rootView, addLayout);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
