/*
 * Binds a quantity row of two ImageViews around a TextView whose root is a LinearLayout. inflate
 * creates a standalone view tree and attaches it to a parent only when asked, then bind finds the
 * three child views by ID and wraps them with the root, throwing with the resource name of the
 * first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewAddCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView reduceButton;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  private ViewAddCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull ImageView reduceButton, @NonNull TextView numText,
      @NonNull ImageView btnAdd,
      @NonNull ImageView btnReduce) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.reduceButton = reduceButton;
    this.numText = numText;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent only supplies layout
    // params, and attaching is done explicitly below so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.view_add_cart, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCartBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.tv_add_cart_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // btnAdd and btnReduce repeat the btn_add and btn_reduce lookups, so they reference the same
      // ImageViews as addButton and reduceButton and cannot fail once those were found.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ViewAddCartBinding((LinearLayout) rootView, addButton, reduceButton, numText, btnAdd, btnReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
