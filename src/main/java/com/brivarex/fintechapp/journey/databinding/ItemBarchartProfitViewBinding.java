/*
 * Binds the item_barchart_profit_view layout: two views typed only as View, three TextViews and a
 * LinearLayout root, all exposed as public final fields. Callers get an instance from bind, either
 * directly or through the inflate overloads. bind either fills every field or throws before
 * constructing anything.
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
 * View binding for item_barchart_profit_view: the views of that layout that the code reaches, by id.
 */
public final class ItemBarchartProfitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup. Only View
   * methods are available on it without a cast; the red line field follows the same rule.
   */
  @NonNull
  public final View itemProfitBarchartGreenLine;

  /**
   * Written as the fully qualified android.widget.TextView because no TextView import is present;
   * the lookup in bind casts to exactly this class.
   */
  @NonNull
  public final android.widget.TextView itemProfitBarchartGreenTv;

  @NonNull
  public final View itemProfitBarchartRedLine;

  @NonNull
  public final android.widget.TextView itemProfitBarchartRedTv;

  @NonNull
  public final android.widget.TextView labelText;

  private ItemBarchartProfitViewBinding(@NonNull LinearLayout rootView,
      @NonNull View itemProfitBarchartGreenLine,
      @NonNull android.widget.TextView itemProfitBarchartGreenTv,
      @NonNull View itemProfitBarchartRedLine,
      @NonNull android.widget.TextView itemProfitBarchartRedTv,
      @NonNull android.widget.TextView labelText) {
    this.rootView = rootView;
    this.itemProfitBarchartGreenLine = itemProfitBarchartGreenLine;
    this.itemProfitBarchartGreenTv = itemProfitBarchartGreenTv;
    this.itemProfitBarchartRedLine = itemProfitBarchartRedLine;
    this.itemProfitBarchartRedTv = itemProfitBarchartRedTv;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarchartProfitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarchartProfitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout
    // parameters and still returns the root for bind. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_barchart_profit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarchartProfitViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups go green line, green text, red line, red text, then label, and the first null ends
    // the search. If both item_profit_barchart_red_tv and label_text are absent, the fourth lookup
    // fails and only item_profit_barchart_red_tv is named.
    missingId: {
      id = R.id.item_profit_barchart_green_line;
      View itemProfitBarchartGreenLine = ViewBindings.findChildViewById(rootView, id);
      if (itemProfitBarchartGreenLine == null) {
        break missingId;
      }

      id = R.id.item_profit_barchart_green_tv;
      android.widget.TextView itemProfitBarchartGreenTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProfitBarchartGreenTv == null) {
        break missingId;
      }

      id = R.id.item_profit_barchart_red_line;
      View itemProfitBarchartRedLine = ViewBindings.findChildViewById(rootView, id);
      if (itemProfitBarchartRedLine == null) {
        break missingId;
      }

      id = R.id.item_profit_barchart_red_tv;
      android.widget.TextView itemProfitBarchartRedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProfitBarchartRedTv == null) {
        break missingId;
      }

      id = R.id.label_text;
      android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The cast requires the layout's root to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new ItemBarchartProfitViewBinding((LinearLayout) rootView, itemProfitBarchartGreenLine, itemProfitBarchartGreenTv, itemProfitBarchartRedLine, itemProfitBarchartRedTv, labelText);
    }
    // The resource name built from the last id tried becomes the exception message, so the failure
    // names the layout entry and not a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
