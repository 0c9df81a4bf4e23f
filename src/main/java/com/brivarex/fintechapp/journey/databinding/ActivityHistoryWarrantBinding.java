/*
 * Gives typed access to the activity_history_warrant layout, which has a LinearLayout root and one
 * RecyclerView. inflate builds the tree with attach false, adds it to the parent if asked, and
 * hands the root to bind. bind throws with rv_history_warrant's resource name if that view is not
 * found.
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

public final class ActivityHistoryWarrantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryWarrant;

  private ActivityHistoryWarrantBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistoryWarrant) {
    this.rootView = rootView;
    this.rvHistoryWarrant = rvHistoryWarrant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryWarrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout's own root rather than parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_history_warrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryWarrantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_history_warrant;
      RecyclerView rvHistoryWarrant = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryWarrant == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityHistoryWarrantBinding((LinearLayout) rootView, rvHistoryWarrant);
    }
    // Only one id is checked, so a failure here always names rv_history_warrant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
