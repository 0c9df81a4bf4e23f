/*
 * Binds the inflated fragment_income_disburse layout to typed fields. inflate builds the view
 * tree, and bind looks up each required child by id and hands them to the private constructor,
 * which stores them as final fields. Lookups run in a fixed order, and the first one that comes
 * back null stops binding with a NullPointerException naming that id. A caller therefore gets
 * either a fully populated binding or no binding at all.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentIncomeDisburseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvIncomeDisburse;

  /**
   * ViewStub placeholder that stays a stub until the caller inflates it; nothing in this class
   * inflates it.
   */
  @NonNull
  public final ViewStub viewStubEmpty;

  private FragmentIncomeDisburseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewStub viewStubEmpty,
      @NonNull RecyclerView rvIncomeDisburse) {
    this.rvIncomeDisburse = rvIncomeDisburse;
    this.viewStubEmpty = viewStubEmpty;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeDisburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeDisburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. Attaching happens on the next line, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_income_disburse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDisburseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_income_disburse;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_stub_empty;
      ViewStub viewStubEmpty = rootView.findViewById(id);
      if (viewStubEmpty == null) {
        break missingId;
      }

      id = R.id.rv_income_disburse;
      // findChildViewById searches the root's descendants but not the root view itself.
      RecyclerView rvIncomeDisburse = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeDisburse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentIncomeDisburseBinding((LinearLayout) rootView, recyclerView,
          viewStubEmpty, rvIncomeDisburse);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
