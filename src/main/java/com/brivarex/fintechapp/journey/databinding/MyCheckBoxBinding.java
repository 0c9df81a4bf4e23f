/*
 * Binds the my_check_box layout with a ConstraintLayout root: bind resolves the CheckBox, icon,
 * main LinearLayout and text view by ID and stores them with the root in public final fields. Both
 * inflate overloads inflate the layout and hand the tree to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MyCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the same object as rootView, so checkBoxLayout and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout checkBoxLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textView;

  private MyCheckBoxBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout checkBoxLayout, @NonNull ImageView leftIcon,
      @NonNull LinearLayout mainLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxLayout = checkBoxLayout;
    this.leftIcon = leftIcon;
    this.mainLayout = mainLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by addView below when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id naming that view; e.g. a missing cb_btn stops
    // binding before the root cast or any other lookup runs.
    missingId: {
      id = R.id.cb_btn;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root itself fills checkBoxLayout instead of a child lookup, since findChildViewById
      // searches only below the root; this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout checkBoxLayout = (ConstraintLayout) rootView;

      id = R.id.iv_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ll_my_check_box_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MyCheckBoxBinding((ConstraintLayout) rootView, checkBox, checkBoxLayout, leftIcon,
          mainLayout, textView);
    }
    // The message reports the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
