/*
 * Binds the layout_insurance_home_brand_list layout: a LinearLayoutCompat root with four
 * LinearLayoutCompat entries. inflate creates the tree without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up llReport, llSelfService, llShop and
 * llSignOff in that order. It throws a NullPointerException naming the first one that is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LayoutInsuranceHomeBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llReport;

  @NonNull
  public final LinearLayoutCompat llSelfService;

  @NonNull
  public final LinearLayoutCompat llShop;

  @NonNull
  public final LinearLayoutCompat llSignOff;

  private LayoutInsuranceHomeBrandListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llReport, @NonNull LinearLayoutCompat llSelfService,
      @NonNull LinearLayoutCompat llShop, @NonNull LinearLayoutCompat llSignOff) {
    this.rootView = rootView;
    this.llReport = llReport;
    this.llSelfService = llSelfService;
    this.llShop = llShop;
    this.llSignOff = llSignOff;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceHomeBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; attachToParent is false, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceHomeBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_insurance_home_brand_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceHomeBrandListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found; getResourceName below turns it into a
    // readable name for the exception.
    missingId: {
      id = R.id.llReport;
      LinearLayoutCompat llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llSelfService;
      LinearLayoutCompat llSelfService = ViewBindings.findChildViewById(rootView, id);
      if (llSelfService == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayoutCompat llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llSignOff;
      LinearLayoutCompat llSignOff = ViewBindings.findChildViewById(rootView, id);
      if (llSignOff == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's top view to
      // be a LinearLayoutCompat.
      return new LayoutInsuranceHomeBrandListBinding((LinearLayoutCompat) rootView, llReport,
          llSelfService, llShop, llSignOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
