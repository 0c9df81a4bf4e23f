/*
 * Wraps the activity_manager_say layout so callers get its root LinearLayout and its single
 * RecyclerView as typed fields. inflate builds the view tree and hands it to bind, which resolves
 * the child by id and fails at once if it is absent.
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
 * View binding for activity_manager_say: the views of that layout that the code reaches, by id.
 */
public final class ActivityManagerSayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be replaced after
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvManagerSaidMain;

  private ActivityManagerSayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvManagerSaidMain) {
    this.rootView = rootView;
    this.rvManagerSaidMain = rvManagerSaidMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below, and attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_manager_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerSayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_manager_said_main;
      RecyclerView rvManagerSaidMain = ViewBindings.findChildViewById(rootView, id);
      if (rvManagerSaidMain == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityManagerSayBinding((LinearLayout) rootView, rvManagerSaidMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
