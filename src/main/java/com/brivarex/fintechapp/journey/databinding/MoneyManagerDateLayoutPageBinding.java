/*
 * Wraps a LinearLayout root that holds one RecyclerView and exposes that list as a final field.
 * inflate creates the tree and passes it to bind, which finds the RecyclerView by id and throws a
 * NullPointerException naming the id when it is absent.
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

/**
 * View binding for money_manager_date_layout_page: the views of that layout that the code reaches, by id.
 */
public final class MoneyManagerDateLayoutPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MoneyManagerDateLayoutPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyManagerDateLayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerDateLayoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the inflater returns the new root that bind
    // needs rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.money_manager_date_layout_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyManagerDateLayoutPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Null here means no view below rootView has this id. A view of another class under the id
      // throws ClassCastException at this assignment instead.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise bind throws
      // ClassCastException even though the RecyclerView was found.
      return new MoneyManagerDateLayoutPageBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
