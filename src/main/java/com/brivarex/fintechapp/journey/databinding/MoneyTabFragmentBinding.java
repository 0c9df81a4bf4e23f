/*
 * Binds money_tab_fragment, a FrameLayout root holding one FrameLayout child with ID mContainer;
 * because only one view is required, bind checks it directly instead of using a labelled block.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneyTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mContainer;

  private MoneyTabFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mContainer) {
    this.rootView = rootView;
    this.mContainer = mContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_tab_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTabFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.mContainer;
    FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
    // A missing mContainer ends binding with a NullPointerException naming the ID's resource name.
    if (mContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting rootView throws ClassCastException if the root is not a FrameLayout.
    return new MoneyTabFragmentBinding((FrameLayout) rootView, mContainer);
  }
}
