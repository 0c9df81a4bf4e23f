/*
 * Holds final references to four child views of the ppw_layout_for_action layout: a nested
 * LinearLayout for action items, two text views and a plain View. Both inflate methods end in
 * bind, which also accepts a root inflated elsewhere. bind checks each required id in order and
 * builds the object only when every child is present; otherwise it throws a NullPointerException
 * that names the first missing id.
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

public final class PpwLayoutForActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionItemsLayout;

  @NonNull
  public final TextView popBottomText;

  @NonNull
  public final TextView popBottomRightText;

  @NonNull
  public final View bottomLine;

  private PpwLayoutForActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionItemsLayout, @NonNull TextView popBottomText,
      @NonNull TextView popBottomRightText, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.actionItemsLayout = actionItemsLayout;
    this.popBottomText = popBottomText;
    this.popBottomRightText = popBottomRightText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwLayoutForActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwLayoutForActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppw_layout_for_action, parent, false);
    // The root is added here rather than by the inflater, and the inflater call above already used
    // parent for layout parameters. When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwLayoutForActionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_action_items;
      LinearLayout actionItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionItemsLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_bottom;
      TextView popBottomText = ViewBindings.findChildViewById(rootView, id);
      if (popBottomText == null) {
        break missingId;
      }

      id = R.id.tv_pop_bottom_right;
      TextView popBottomRightText = ViewBindings.findChildViewById(rootView, id);
      if (popBottomRightText == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all children were found.
      return new PpwLayoutForActionBinding((LinearLayout) rootView, actionItemsLayout,
          popBottomText, popBottomRightText, bottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
