/*
 * Binds the item_discuss_focus layout into final fields; its ConstraintLayout root holds a
 * FlowLayout, three TextViews and a plain View. inflate creates the tree and passes it to bind.
 * bind finds each of the five children by ID and throws with the resource name of the first one
 * absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class ItemDiscussFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutFlag;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPosition;

  /**
   * Typed only as View, so any view class is accepted for the child with ID v_emphasize.
   */
  @NonNull
  public final View vEmphasize;

  private ItemDiscussFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayoutFlag, @NonNull TextView tvDiscussTitle, @NonNull TextView tvFlag,
      @NonNull TextView tvPosition, @NonNull View vEmphasize) {
    this.rootView = rootView;
    this.flowLayoutFlag = flowLayoutFlag;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvFlag = tvFlag;
    this.tvPosition = tvPosition;
    this.vEmphasize = vEmphasize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but not attached. addView attaches it when
   * attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ItemDiscussFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discuss_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FlowLayout is looked up first, so a layout lacking both flowLayout_flag and tv_flag
      // reports flowLayout_flag.
      id = R.id.flowLayout_flag;
      FlowLayout flowLayoutFlag = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutFlag == null) {
        break missingId;
      }

      id = R.id.tv_discuss_title;
      TextView tvDiscussTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.v_emphasize;
      View vEmphasize = ViewBindings.findChildViewById(rootView, id);
      if (vEmphasize == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found. A root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ItemDiscussFocusBinding((ConstraintLayout) rootView, flowLayoutFlag, tvDiscussTitle,
          tvFlag, tvPosition, vEmphasize);
    }
    // id is left at the ID of the failed lookup, which getResourceName turns into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
