/*
 * Wraps the item_search_tab layout so code can reach its tab label and its indicator as typed
 * fields instead of looking them up by id each time. Both inflate overloads pass the root to bind.
 * bind finds the two children, casts the root to LinearLayout, and only then builds an instance,
 * so every instance holds non-null views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_search_tab: the views of that layout that the code reaches, by id.
 */
public final class ItemSearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so bind is the only path that creates instances.
   */
  private ItemSearchTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTabName,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent, and the root stays attached even if bind then
    // throws.
    View root = inflater.inflate(R.layout.item_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this labeled block and skips the return, falling to the throw while id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast is checked last: a root that is not a LinearLayout throws ClassCastException, and
      // only after both children were found.
      return new ItemSearchTabBinding((LinearLayout) rootView, tvTabName, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
