/*
 * Gives typed access to the three named children of the item_insurance_tips_step2 layout through
 * AndroidX view binding. inflate creates the view tree and passes it to bind, which looks up the
 * linear container and then the two TabRecyclerViews. A holder is returned only when all three
 * exist. A missing child ends the lookup with a NullPointerException naming that view's resource
 * id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

public final class ItemInsuranceTipsStep2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final TabRecyclerView rvLifeStep;

  @NonNull
  public final TabRecyclerView rvSelfTag;

  private ItemInsuranceTipsStep2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llStep2, @NonNull TabRecyclerView rvLifeStep,
      @NonNull TabRecyclerView rvSelfTag) {
    this.rootView = rootView;
    this.llStep2 = llStep2;
    this.rvLifeStep = rvLifeStep;
    this.rvSelfTag = rvSelfTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceTipsStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceTipsStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_insurance_tips_step2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceTipsStep2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // On a failed lookup, id keeps that view's id and control jumps past the return to the error
    // path.
    missingId: {
      id = R.id.ll_step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.rv_life_step;
      TabRecyclerView rvLifeStep = ViewBindings.findChildViewById(rootView, id);
      if (rvLifeStep == null) {
        break missingId;
      }

      id = R.id.rv_self_tag;
      TabRecyclerView rvSelfTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfTag == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or the cast throws ClassCastException.
      return new ItemInsuranceTipsStep2Binding((FrameLayout) rootView, llStep2, rvLifeStep,
          rvSelfTag);
    }
    // getResourceName gives the id's readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
