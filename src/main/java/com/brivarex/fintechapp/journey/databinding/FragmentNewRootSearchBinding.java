/*
 * Inflates the new root search fragment layout and keeps direct references to its root, two
 * RecyclerViews and the NoScrollViewPager, so callers skip repeated view lookups. Both inflate
 * overloads funnel into bind, which searches the inflated tree for each required id in turn and
 * builds the binding only when every lookup succeeds; otherwise it throws, naming the id that was
 * not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NoScrollViewPager;

public final class FragmentNewRootSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchTabList;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final RecyclerView rvSearchTab;

  private FragmentNewRootSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchTabList, @NonNull NoScrollViewPager viewPager,
      @NonNull RecyclerView rvSearchTab) {
    this.rvSearchTab = rvSearchTab;
    this.rootView = rootView;
    this.searchTabList = searchTabList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRootSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRootSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated view itself; attaching happens below only on request, and
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_root_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRootSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this labeled block leaves it
    // holding the id that was just missed, which the code after the block turns into a resource
    // name.
    missingId: {
      id = R.id.rv_search_tab;
      RecyclerView searchTabList = ViewBindings.findChildViewById(rootView, id);
      if (searchTabList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rv_search_tab;
      RecyclerView rvSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTab == null) {
        break missingId;
      }

      return new FragmentNewRootSearchBinding((LinearLayout) rootView, searchTabList, viewPager, rvSearchTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full "package:id/name" form, e.g. a missing view_pager ends the
    // message with id/view_pager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
