/*
 * Binds an item_fund_search_manager row, exposing its two text views and a divider beneath a
 * LinearLayout root. Inflation and lookup are split: the inflate calls only produce the tree and
 * optionally add it to a parent, then bind resolves the three children in order. The first child
 * not found stops the lookup and is reported by resource name through a NullPointerException.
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
 * View binding for item_fund_search_manager: the views of that layout that the code reaches, by id.
 */
public final class ItemFundSearchManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final View viewLine;

  private ItemFundSearchManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyName,
      @NonNull TextView tvManagerName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvManagerName = tvManagerName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundSearchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundSearchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the row as the return value; true would return the parent instead.
    View root = inflater.inflate(R.layout.item_fund_search_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundSearchManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break reaches the throw below with id set to the lookup that returned
    // null, e.g. R.id.view_line when only the divider is absent.
    missingId: {
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws if the top view is not
      // a LinearLayout.
      return new ItemFundSearchManagerBinding((LinearLayout) rootView, tvCompanyName, tvManagerName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
