/*
 * Binds the family account-book screen: a LinearLayout root holding a start button and a
 * RecyclerView, both kept as public fields. inflate always ends in bind, which raises a
 * NullPointerException naming the first absent ID.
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

import com.brivarex.fintechapp.journey.R;

public final class ActivityFamilyAccountBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final RecyclerView rvAccountBook;

  private ActivityFamilyAccountBookBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStart, @NonNull RecyclerView rvAccountBook) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.rvAccountBook = rvAccountBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; addView below does it only when asked,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyAccountBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_start is looked up first, so if both views are missing the error names btn_start
      // rather than rv_account_book.
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.rv_account_book;
      RecyclerView rvAccountBook = rootView.findViewById(id);
      if (rvAccountBook == null) {
        break missingId;
      }

      return new ActivityFamilyAccountBookBinding((LinearLayout) rootView, btnStart,
          rvAccountBook);
    }
    // Only a break reaches here, with id still set to the failed lookup's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
