/*
 * Binds a menu layout whose root LinearLayout must hold two LinearLayout children, ll_add and
 * ll_edit. bind looks them up in that order and constructs the binding only when both exist;
 * inflate creates the tree from the layout and then binds it, optionally adding it to a parent.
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
 * View binding for slot_wealth_target_menu: the views of that layout that the code reaches, by id.
 */
public final class SlotWealthTargetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llEdit;

  private SlotWealthTargetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llEdit) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.llEdit = llEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotWealthTargetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotWealthTargetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slot_wealth_target_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotWealthTargetMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup jump past the return to the shared error path; id always
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what ties the error message to the right view: if
      // ll_add is found but ll_edit is not, the break happens with id equal to R.id.ll_edit.
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      return new SlotWealthTargetMenuBinding((LinearLayout) rootView, llAdd, llEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
