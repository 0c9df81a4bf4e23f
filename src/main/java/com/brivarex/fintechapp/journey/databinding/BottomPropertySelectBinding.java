/*
 * Binds the bottom_property_select layout: two Buttons, a content group, three RecyclerViews and a
 * MoneyTextView under a LinearLayout root. Either inflate overload ends in bind. bind looks up all
 * seven children by id in a fixed order and returns a complete binding, or throws with the
 * resource name of the first one missing. The fields are final, so each reference stays fixed once
 * the binding is built.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * View binding for bottom_property_select: the views of that layout that the code reaches, by id.
 */
public final class BottomPropertySelectBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * One of three separate RecyclerViews, rvChildProperty, rvProperty and rvTag, each bound by its
   * own id. The binding keeps them apart and sets no adapter on any of them.
   */
  @NonNull
  public final RecyclerView rvChildProperty;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Declared as MoneyTextView, so bind needs the view at tv_hold_value to be of that type.
   */
  @NonNull
  public final MoneyTextView tvHoldValue;

  /**
   * Private; bind passes seven children, each already checked non-null.
   */
  private BottomPropertySelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel,
      @NonNull Button btnConfirm,
      @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView rvChildProperty,
      @NonNull RecyclerView rvProperty,
      @NonNull RecyclerView rvTag,
      @NonNull MoneyTextView tvHoldValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentLayout = contentLayout;
    this.rvChildProperty = rvChildProperty;
    this.rvProperty = rvProperty;
    this.rvTag = rvTag;
    this.tvHoldValue = tvHoldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPropertySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPropertySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the root view is what comes back. addView then attaches it when asked,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_property_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPropertySelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The RecyclerViews are checked in the order rv_child_property, rv_property, rv_tag. If all
      // three were absent, only rv_child_property would be named.
      id = R.id.rv_child_property;
      RecyclerView rvChildProperty = ViewBindings.findChildViewById(rootView, id);
      if (rvChildProperty == null) {
        break missingId;
      }

      id = R.id.rv_property;
      RecyclerView rvProperty = ViewBindings.findChildViewById(rootView, id);
      if (rvProperty == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_hold_value;
      MoneyTextView tvHoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldValue == null) {
        break missingId;
      }

      // Cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new BottomPropertySelectBinding((LinearLayout) rootView, btnCancel, btnConfirm, contentLayout, rvChildProperty, rvProperty, rvTag, tvHoldValue);
    }
    // id is the first lookup that returned null; its resource name, of the form package:id/entry,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
