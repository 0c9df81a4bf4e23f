/*
 * Binds the item_stock_watching_list_footer layout, a RelativeLayout root that holds one required
 * TextView. inflate creates the tree and hands it to bind, which looks up that one child and
 * builds the instance.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemStockWatchingListFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footText;

  private ItemStockWatchingListFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footText) {
    this.rootView = rootView;
    this.footText = footText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockWatchingListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockWatchingListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_stock_watching_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockWatchingListFooterBinding bind(@NonNull View rootView) {
    // A missing required child ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_foot;
      TextView footText = ViewBindings.findChildViewById(rootView, id);
      if (footText == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ItemStockWatchingListFooterBinding((RelativeLayout) rootView, footText);
    }
    // id can only be R.id.tv_foot here, since that is the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
