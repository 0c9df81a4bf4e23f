/*
 * Gives typed access to the four id-bearing children of fragment_long_product, without any data
 * binding machinery. inflate creates the layout and hands its root to bind. bind looks up each
 * child by id and either returns the immutable holder or throws, naming the first id it could not
 * find. getRoot exposes the LinearLayout root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

/**
 * View binding for fragment_long_product: the views of that layout that the code reaches, by id.
 */
public final class FragmentLongProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * A SwipeRecyclerView, while rvTab is a plain RecyclerView; the lookup for each must find a view
   * of that type.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private FragmentLongProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty,
      @NonNull SwipeRecyclerView recyclerView,
      @NonNull RecyclerView rvTab,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.rvTab = rvTab;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_long_product, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id set to the missing view, which skips the return and
    // reaches the throw below.
    missingId: {
      // Lookup order decides which id is reported. If iv_empty and rv_tab are both absent,
      // iv_empty is named.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with this id that is not a SwipeRecyclerView fails here with ClassCastException
      // instead of returning null.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentLongProductBinding((LinearLayout) rootView, ivEmpty, recyclerView, rvTab, tvEmpty);
    }
    // Converts the numeric id to its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
