/*
 * Inflates or wraps the view_leek_information_new layout and holds its ll_more container and
 * rv_information list as final fields. It looks up the same two ids as ViewLeekInformationBinding,
 * but inflates a different layout resource. Both inflate overloads end in bind, which returns a
 * binding only when both ids resolve and otherwise throws NullPointerException naming the first
 * absent one.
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
 * View binding for view_leek_information_new: the views of that layout that the code reaches, by id.
 */
public final class ViewLeekInformationNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * List under R.id.rv_information; no adapter is attached by the binding.
   */
  @NonNull
  public final RecyclerView rvInformation;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private ViewLeekInformationNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvInformation) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvInformation = rvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_leek_information_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekInformationNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If ll_more is found but rv_information is not, id has moved on and the message names
    // rv_information.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_information;
      RecyclerView rvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      // The cast happens last, so a non-LinearLayout root fails with ClassCastException after both
      // children are found.
      return new ViewLeekInformationNewBinding((LinearLayout) rootView, llMore, rvInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
