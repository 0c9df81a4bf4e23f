/*
 * Gives typed access to the parts of an input layout: a title, an edit field of type
 * LimitStrNoPhizEt, clear and arrow images, and a completeView text. inflate attaches the layout
 * to a required parent and binds against that parent. bind requires all five ids and throws on the
 * first one missing, in field order.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;

public final class ViewCommonInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView completeView;

  @NonNull
  public final LimitStrNoPhizEt editText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvTitle;

  private ViewCommonInputBinding(@NonNull View rootView, @NonNull TextView completeView,
      @NonNull LimitStrNoPhizEt editText, @NonNull ImageView ivArrow, @NonNull ImageView ivClear,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completeView = completeView;
    this.editText = editText;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the argument, because the annotation alone does not reject
    // null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_common_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is spelled completeView, unlike the underscored ids below, and a missing view is
      // reported under that spelling.
      id = R.id.completeView;
      TextView completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // If the edit_text view exists but is not a LimitStrNoPhizEt, the implicit cast from the
      // generic lookup throws ClassCastException instead of the missing-view exception.
      LimitStrNoPhizEt editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null.
      return new ViewCommonInputBinding(rootView, completeView, editText, ivArrow, ivClear, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
