/*
 * Holds typed references to the date label and three line views of the item_barchart_view layout,
 * next to its LinearLayout root. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated view to bind directly. bind resolves each child by id and builds the instance
 * through the private constructor. The fields are final and set only there, so a binding refers to
 * the same views for its whole life.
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
 * View binding for item_barchart_view: the views of that layout that the code reaches, by id.
 */
public final class ItemBarchartViewBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; bind casts it to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final View itemBarchartDottedLine;

  @NonNull
  public final View itemBarchartInvestLine;

  @NonNull
  public final View itemBarchartLiveLine;

  private ItemBarchartViewBinding(@NonNull LinearLayout rootView,
      @NonNull android.widget.TextView dateText,
      @NonNull View itemBarchartDottedLine,
      @NonNull View itemBarchartInvestLine,
      @NonNull View itemBarchartLiveLine) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.itemBarchartDottedLine = itemBarchartDottedLine;
    this.itemBarchartInvestLine = itemBarchartInvestLine;
    this.itemBarchartLiveLine = itemBarchartLiveLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until something adds
   * it.
   */
  @NonNull
  public static ItemBarchartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used for addView.
   */
  @NonNull
  public static ItemBarchartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new view itself rather than parent, while
    // the parent still lets it build fitting layout params; attaching by hand below means bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_barchart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarchartViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id keeps the id of the latest lookup; a break skips the return, so the code after this block
    // reports exactly that id.
    missingId: {
      id = R.id.date_text;
      android.widget.TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.item_barchart_dotted_line;
      View itemBarchartDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBarchartDottedLine == null) {
        break missingId;
      }

      id = R.id.item_barchart_invest_line;
      View itemBarchartInvestLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBarchartInvestLine == null) {
        break missingId;
      }

      id = R.id.item_barchart_live_line;
      View itemBarchartLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBarchartLiveLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ItemBarchartViewBinding((LinearLayout) rootView, dateText, itemBarchartDottedLine, itemBarchartInvestLine, itemBarchartLiveLine);
    }
    // getResourceName gives a package:type/entry string, e.g. one ending in
    // id/item_barchart_live_line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
