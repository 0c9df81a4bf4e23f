/*
 * Wraps the itemview_feeds_thought_child_rv layout in a typed holder whose only child reference is
 * the RecyclerView rv_thoughts. Callers either inflate the layout, which then binds the new root,
 * or hand an already inflated view to bind. Both routes end in the same lookup and construction.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewFeedsThoughtChildRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView rvThoughts;

  private ItemviewFeedsThoughtChildRvBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView rvThoughts) {
    this.root = root;
    this.rvThoughts = rvThoughts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemviewFeedsThoughtChildRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewFeedsThoughtChildRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters.
    // Attaching happens below through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.itemview_feeds_thought_child_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFeedsThoughtChildRvBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_thoughts;
      RecyclerView rvThoughts = ViewBindings.findChildViewById(rootView, id);
      if (rvThoughts == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type fails here with ClassCastException.
      return new ItemviewFeedsThoughtChildRvBinding((LinearLayoutCompat) rootView, rvThoughts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
