/*
 * Binds include_example_ledger_top_yellow, whose LinearLayoutCompat root is the only view it
 * exposes. bind therefore has no child lookups: it checks the root and casts it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludeExampleLedgerTopYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private IncludeExampleLedgerTopYellowBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExampleLedgerTopYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExampleLedgerTopYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_example_ledger_top_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExampleLedgerTopYellowBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null, but a null still gets an explicit NullPointerException with
    // the message rootView here instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat throws ClassCastException.
    return new IncludeExampleLedgerTopYellowBinding((LinearLayoutCompat) rootView);
  }
}
