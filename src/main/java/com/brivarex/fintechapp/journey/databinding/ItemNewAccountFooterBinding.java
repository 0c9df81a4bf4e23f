/*
 * Wraps item_new_account_footer, a LinearLayout whose one required child is a custom horizontal
 * scroll view. inflate creates the layout and calls bind. bind rejects a null root, takes the root
 * as container, then looks up the scroll view and throws naming its ID if it is absent.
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

public final class ItemNewAccountFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; it is not a looked-up child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView itemChs;

  private ItemNewAccountFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView itemChs) {
    this.rootView = rootView;
    this.container = container;
    this.itemChs = itemChs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the footer root, which bind expects.
    View root = inflater.inflate(R.layout.item_new_account_footer, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAccountFooterBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView" before the cast or lookup could fail less clearly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout, before any child lookup is
    // attempted.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_chs;
      // A match only needs the ID item_chs; the assignment then expects that view to be the custom
      // scroll view type.
      com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView itemChs = ViewBindings.findChildViewById(rootView, id);
      if (itemChs == null) {
        break missingId;
      }

      return new ItemNewAccountFooterBinding((LinearLayout) rootView, container, itemChs);
    }
    // Resolves the failing ID to a name like "<package>:id/item_chs" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
