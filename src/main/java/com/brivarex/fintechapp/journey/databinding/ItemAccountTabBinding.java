/*
 * Wraps the item_account_tab layout, whose root LinearLayout also serves as tabLayout, and holds
 * two required TextViews looked up by id. Both inflate overloads build the view, optionally add it
 * to a parent and then pass it to bind. bind fails fast, naming the resource of the first child it
 * cannot find.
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
 * A view binding class for the layout file res/layout/item_account_tab.xml.
 * This class implements {@link ViewBinding}.
 */
public final class ItemAccountTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView titleText;

  private ItemAccountTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabLayout,
      @NonNull TextView lineText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.lineText = lineText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTabBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout tabLayout = (LinearLayout) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in order, tv_line then tv_title. id keeps the one being tried so the error can
      // name it.
      id = R.id.tv_line;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemAccountTabBinding((LinearLayout) rootView, tabLayout, lineText, titleText);
    }
    // Reached only by a break. For example, a layout lacking tv_title yields a message ending in
    // tv_title's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
