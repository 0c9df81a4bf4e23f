/*
 * Binds activity_quickly_account, whose root is a LinearLayout holding a back ImageView and a
 * ViewPager2. inflate builds the tree detached and attaches it only when asked. bind looks up the
 * back button under id activity_quickly_account_back and the pager under view_pager2, so the field
 * names differ from the ids they come from. A missing view ends the lookup with a
 * NullPointerException naming its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

public final class ActivityQuicklyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewPager2 pager;

  private ActivityQuicklyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuicklyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a standalone root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuicklyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_quickly_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuicklyAccountBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one ends the search with its id.
    int id;
    missingId: {
      id = R.id.activity_quickly_account_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails.
      return new ActivityQuicklyAccountBinding((LinearLayout) rootView, backButton, pager);
    }
    // id holds whichever of the two ids was missing; for example, without view_pager2 the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
