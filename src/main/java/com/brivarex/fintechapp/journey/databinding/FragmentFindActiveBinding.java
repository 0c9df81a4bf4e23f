/*
 * Wraps the fragment_find_active layout, a LinearLayout root holding one SwipeRecyclerView that is
 * exposed as recycleView. Both inflate overloads create the view tree and end in bind. bind
 * returns a binding when recycle_view is present and otherwise throws a NullPointerException whose
 * message carries that ID's resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class FragmentFindActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recycleView;

  private FragmentFindActiveBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout params only; addView attaches
    // the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before searching lets the error path after the block report recycle_view by
      // name.
      id = R.id.recycle_view;
      SwipeRecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new FragmentFindActiveBinding((LinearLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
