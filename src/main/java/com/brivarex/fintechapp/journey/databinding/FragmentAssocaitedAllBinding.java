/*
 * Binds the views of the "associated all" list layout: a select-all icon, a SwipeRecyclerView and
 * three text views, under a LinearLayoutCompat root. Callers reach a binding either through
 * inflate, which inflates the layout and then calls bind, or by calling bind on a view they
 * already hold. bind checks the five ids in a fixed order and either returns a binding whose
 * public fields are all non-null or throws naming the first one absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class FragmentAssocaitedAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvAssocaited;

  @NonNull
  public final TextView tvEnterAsset;

  @NonNull
  public final TextView tvNumberAssets;

  private FragmentAssocaitedAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSelectAll, @NonNull SwipeRecyclerView recyclerView,
      @NonNull TextView tvAssocaited, @NonNull TextView tvEnterAsset,
      @NonNull TextView tvNumberAssets) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.recyclerView = recyclerView;
    this.tvAssocaited = tvAssocaited;
    this.tvEnterAsset = tvEnterAsset;
    this.tvNumberAssets = tvNumberAssets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssocaitedAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssocaitedAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; when
    // attachToParent is true the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assocaited_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssocaitedAllBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, so the first missing id wins: if tv_enter_asset and
    // tv_number_assets were both absent, id would still hold R.id.tv_enter_asset at the break and
    // only that name would appear in the exception.
    missingId: {
      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_assocaited;
      TextView tvAssocaited = ViewBindings.findChildViewById(rootView, id);
      if (tvAssocaited == null) {
        break missingId;
      }

      id = R.id.tv_enter_asset;
      TextView tvEnterAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAsset == null) {
        break missingId;
      }

      id = R.id.tv_number_assets;
      TextView tvNumberAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAssets == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind only succeeds on a view whose class is
      // LinearLayoutCompat or a subclass of it.
      return new FragmentAssocaitedAllBinding((LinearLayoutCompat) rootView, ivSelectAll,
          recyclerView, tvAssocaited, tvEnterAsset, tvNumberAssets);
    }
    // Reached only through a break, when id holds the id of the view that findChildViewById could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
