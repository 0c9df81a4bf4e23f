/*
 * Binds a LinearLayoutCompat item holding a RecyclerView rvServiceEntities and a TextView
 * tvOwnerTitle. Both inflate overloads create the root from the layout resource and pass it to
 * bind. bind finds the two children and, when either is missing, throws an exception naming the
 * first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewHsbcWealthServiceEntitiesRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvServiceEntities;

  @NonNull
  public final TextView tvOwnerTitle;

  private ItemviewHsbcWealthServiceEntitiesRvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvServiceEntities, @NonNull TextView tvOwnerTitle) {
    this.rootView = rootView;
    this.rvServiceEntities = rvServiceEntities;
    this.tvOwnerTitle = tvOwnerTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHsbcWealthServiceEntitiesRvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHsbcWealthServiceEntitiesRvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attachToParent triggers addView afterwards, so the returned
    // binding's root is the same view whether or not it was attached. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.itemview_hsbc_wealth_service_entities_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHsbcWealthServiceEntitiesRvBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // rvServiceEntities is checked before tvOwnerTitle, so if both are absent the message names
      // rvServiceEntities.
      id = R.id.rvServiceEntities;
      RecyclerView rvServiceEntities = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceEntities == null) {
        break missingId;
      }

      id = R.id.tvOwnerTitle;
      TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; any other root type raises ClassCastException
      // here, after both lookups have succeeded.
      return new ItemviewHsbcWealthServiceEntitiesRvBinding((LinearLayoutCompat) rootView,
          rvServiceEntities, tvOwnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
