/*
 * Holds the inflated item_fund_manager_said_main layout together with its title TextView and its
 * RecyclerView, giving callers typed access without further lookups. The inflate overloads create
 * the views and pass the root to bind, which resolves both children before building the immutable
 * binding. bind alone suits a view that was inflated elsewhere.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_fund_manager_said_main: the views of that layout that the code reaches, by id.
 */
public final class ItemFundManagerSaidMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvManagerSaid;

  private ItemFundManagerSaidMainBinding(@NonNull LinearLayout rootView,
      @NonNull android.widget.TextView layoutTitle,
      @NonNull androidx.recyclerview.widget.RecyclerView rvManagerSaid) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvManagerSaid = rvManagerSaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundManagerSaidMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundManagerSaidMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_fund_manager_said_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundManagerSaidMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // layout_title is checked before rv_manager_said, so if both are absent the exception names
      // layout_title.
      id = R.id.layout_title;
      android.widget.TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_manager_said;
      androidx.recyclerview.widget.RecyclerView rvManagerSaid = ViewBindings.findChildViewById(rootView, id);
      if (rvManagerSaid == null) {
        break missingId;
      }

      // Succeeds only if the root element is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemFundManagerSaidMainBinding((LinearLayout) rootView, layoutTitle, rvManagerSaid);
    }
    // Runs only after a break, with id still holding the lookup that failed; getResourceName turns
    // that integer into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
