/*
 * Wraps an inflated item_common_text view tree in a view-binding object. The inflate methods
 * create the layout and pass its root to bind. bind finds the two required text views by id and
 * throws if either is absent. The root serves as both rootView and contentLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemCommonTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  private ItemCommonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while
    // attachment is done explicitly below. parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_common_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTextBinding bind(@NonNull View rootView) {
    // The root itself is the content layout, so contentLayout and getRoot() return the same
    // object. A root that is not a ConstraintLayout fails this cast with ClassCastException.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // id always holds the last id looked up, so after a break it names the first missing view. For
    // example, if tv_left is found but tv_right is not, the message names tv_right.
    int id;
    missingId: {
      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemCommonTextBinding((ConstraintLayout) rootView, contentLayout, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
