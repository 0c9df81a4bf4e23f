/*
 * Binds the fragment_year_month_dialog layout, a LinearLayout root holding a cancel Button and a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind. bind checks both
 * children by id and only then constructs the binding, so neither field is ever null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout named fragment_year_month_dialog
 */
public final class FragmentYearMonthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView rvCalendar;

  private FragmentYearMonthDialogBinding(@NonNull LinearLayout root, @NonNull Button btnCancel,
      @NonNull RecyclerView rvCalendar) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.rvCalendar = rvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentYearMonthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearMonthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_year_month_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The view is added by hand here because the
      // inflate call above always passes false for attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearMonthDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_cancel first, then rv_calendar. The first null breaks out with id set to
    // that view's id, so if both are absent the error names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, even
      // though both children were found.
      return new FragmentYearMonthDialogBinding((LinearLayout) rootView, btnCancel, rvCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
