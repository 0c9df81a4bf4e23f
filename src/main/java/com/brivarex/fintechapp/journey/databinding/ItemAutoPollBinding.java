/*
 * Wraps the item_auto_poll layout, a ConstraintLayout holding one AutoPollRecyclerView. The
 * inflate overloads create the layout and pass it to bind, which finds that single list and fails
 * with its resource name if it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.AutoPollRecyclerView;

public final class ItemAutoPollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AutoPollRecyclerView, so a plain RecyclerView under the same ID fails the cast in
   * bind.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerView;

  private ItemAutoPollBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.item_auto_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoPollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The list is found under R.id.rv, although the field is named recyclerView.
      id = R.id.rv;
      AutoPollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a ConstraintLayout.
      return new ItemAutoPollBinding((ConstraintLayout) rootView, recyclerView);
    }
    // With rv absent, the message ends in "<package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
