/*
 * Binds the item_family_pro_center layout, which holds a container row, a plain divider view, two
 * RecyclerViews and a label. inflate builds the tree, and bind finds the five ids in order. bind
 * returns a complete binding or throws, naming the first id that is absent. bind only locates the
 * lists; setting adapters or layout managers on them is left to callers.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFamilyProCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAllOpen;

  /**
   * This field is typed as plain View, so any widget class with this id passes the lookup, unlike
   * the typed fields.
   */
  @NonNull
  public final View oneLine;

  @NonNull
  public final RecyclerView rvFamilyMem;

  @NonNull
  public final RecyclerView rvFamilyPro;

  @NonNull
  public final TextView tv;

  private ItemFamilyProCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAllOpen, @NonNull View oneLine, @NonNull RecyclerView rvFamilyMem,
      @NonNull RecyclerView rvFamilyPro, @NonNull TextView tv) {
    this.rootView = rootView;
    this.llAllOpen = llAllOpen;
    this.oneLine = oneLine;
    this.rvFamilyMem = rvFamilyMem;
    this.rvFamilyPro = rvFamilyPro;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyProCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; it is attached solely through addView,
   * which needs parent to be non-null.
   */
  @NonNull
  public static ItemFamilyProCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_pro_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyProCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's id for the error
    // message. If llAllOpen and tv were both absent, llAllOpen would be named.
    missingId: {
      id = R.id.llAllOpen;
      LinearLayout llAllOpen = rootView.findViewById(id);
      if (llAllOpen == null) {
        break missingId;
      }

      id = R.id.oneLine;
      View oneLine = rootView.findViewById(id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.rvFamilyMem;
      // If this id belongs to a view that is not a RecyclerView, the assignment throws a
      // ClassCastException rather than returning null.
      RecyclerView rvFamilyMem = rootView.findViewById(id);
      if (rvFamilyMem == null) {
        break missingId;
      }

      id = R.id.rvFamilyPro;
      RecyclerView rvFamilyPro = rootView.findViewById(id);
      if (rvFamilyPro == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A non-ConstraintLayout root with every id
      // present therefore fails here, not at the start.
      return new ItemFamilyProCenterBinding((ConstraintLayout) rootView, llAllOpen, oneLine,
          rvFamilyMem, rvFamilyPro, tv);
    }
    // The thrown message ends in the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
