/*
 * Binds the item_search_complete layout, a LinearLayout root with a single TextView,
 * item_search_tv. The inflate overloads feed bind, which finds and checks that one child before
 * constructing the binding.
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

public final class ItemSearchCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchTv;

  /**
   * Private, so instances come only from bind, after the child was found.
   */
  private ItemSearchCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSearchTv) {
    this.rootView = rootView;
    this.itemSearchTv = itemSearchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only and attaches afterwards. attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ItemSearchCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCompleteBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is done inline instead of tracking which id failed.
    TextView itemSearchTv = ViewBindings.findChildViewById(rootView, R.id.item_search_tv);
    if (itemSearchTv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.item_search_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
    return new ItemSearchCompleteBinding((LinearLayout) rootView, itemSearchTv);
  }
}
