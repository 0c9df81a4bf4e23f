/*
 * Binds the item_costerm_dialog layout: a FrameLayout root holding two buttons and two
 * AppCompatTextView children. Callers either inflate the layout with an inflate overload or pass
 * an existing view to bind. Both paths end in bind, which looks up each child once by ID and
 * stores it in a public final field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemCostermDialogBinding implements ViewBinding {
  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final AppCompatTextView contextText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the four
   * children is null.
   */
  private ItemCostermDialogBinding(@NonNull FrameLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull AppCompatTextView contextText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.contextText = contextText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostermDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is done by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_costerm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostermDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block
    // it names the first absent child in this fixed order.
    missingId: {
      id = R.id.bt_button_left;
      Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.bt_button_right;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.tv_context;
      AppCompatTextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even when all four
      // children were found.
      return new ItemCostermDialogBinding((FrameLayout) rootView, buttonLeft, buttonRight,
          contextText, titleText);
    }
    // getResourceName turns the int ID into a package:type/entry name, so a missing tv_title gives
    // a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
