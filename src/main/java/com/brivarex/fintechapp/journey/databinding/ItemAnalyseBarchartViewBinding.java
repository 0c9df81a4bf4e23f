/*
 * Binds the item_analyse_barchart_view layout, a RelativeLayout root with three plain View lines
 * named bottom, middle and top. inflate turns the layout resource into a view tree and hands it to
 * bind. bind resolves the three children in that order and returns a binding that exposes them as
 * final fields. getRoot returns the RelativeLayout so the row can be placed in its container.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemAnalyseBarchartViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemBarchartBottomLine;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View itemBarchartTopLine;

  /**
   * The constructor is private, so an instance exists only after bind has found all three views.
   */
  private ItemAnalyseBarchartViewBinding(@NonNull RelativeLayout rootView, @NonNull View itemBarchartBottomLine,
      @NonNull View middleLine, @NonNull View itemBarchartTopLine) {
    this.rootView = rootView;
    this.itemBarchartBottomLine = itemBarchartBottomLine;
    this.middleLine = middleLine;
    this.itemBarchartTopLine = itemBarchartTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyseBarchartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyseBarchartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_analyse_barchart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyseBarchartViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the error below reports the first view that was not
    // found. For example, a missing middle line reports item_barchart_middle_line, and the top
    // line is never searched.
    missingId: {
      id = R.id.item_barchart_bottom_line;
      View itemBarchartBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBarchartBottomLine == null) {
        break missingId;
      }

      // The middleLine field is filled from item_barchart_middle_line, so a rename of that id in
      // the layout must be matched here.
      id = R.id.item_barchart_middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.item_barchart_top_line;
      View itemBarchartTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBarchartTopLine == null) {
        break missingId;
      }

      return new ItemAnalyseBarchartViewBinding((RelativeLayout) rootView, itemBarchartBottomLine, middleLine,
          itemBarchartTopLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id itself cannot be resolved, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
