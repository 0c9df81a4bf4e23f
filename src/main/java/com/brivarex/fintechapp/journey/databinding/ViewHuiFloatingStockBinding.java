/*
 * Gives typed access to the five views of the view_hui_floating_stock layout, inflated directly
 * into a caller-supplied parent. inflate adds the layout to that parent and calls bind on it, so
 * the parent serves as the binding's root. bind fetches each view by ID and throws a
 * NullPointerException naming the first one it cannot find, so the private constructor only
 * receives non-null views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewHuiFloatingStockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mJiuYanIndex;

  @NonNull
  public final TextView mJiuYanIndexStr;

  @NonNull
  public final TextView mJiuYanIndexValue;

  @NonNull
  public final ImageView touchBar;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ViewHuiFloatingStockBinding(@NonNull View rootView, @NonNull TextView mJiuYanIndex,
      @NonNull TextView mJiuYanIndexStr, @NonNull TextView mJiuYanIndexValue,
      @NonNull ImageView touchBar, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.mJiuYanIndex = mJiuYanIndex;
    this.mJiuYanIndexStr = mJiuYanIndexStr;
    this.mJiuYanIndexValue = mJiuYanIndexValue;
    this.touchBar = touchBar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuiFloatingStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is only a lint hint, and bind would
    // otherwise be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_hui_floating_stock, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHuiFloatingStockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the failing view; with
    // mJiuYanIndexValue missing, the check stops there and touchBar and viewFlipper are not looked
    // up.
    missingId: {
      id = R.id.mJiuYanIndex;
      TextView mJiuYanIndex = ViewBindings.findChildViewById(rootView, id);
      if (mJiuYanIndex == null) {
        break missingId;
      }

      id = R.id.mJiuYanIndexStr;
      TextView mJiuYanIndexStr = ViewBindings.findChildViewById(rootView, id);
      if (mJiuYanIndexStr == null) {
        break missingId;
      }

      id = R.id.mJiuYanIndexValue;
      TextView mJiuYanIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (mJiuYanIndexValue == null) {
        break missingId;
      }

      id = R.id.touchBar;
      ImageView touchBar = ViewBindings.findChildViewById(rootView, id);
      if (touchBar == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      // The generic result is cast to ViewFlipper here, so a different view type under this ID
      // throws ClassCastException instead.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new ViewHuiFloatingStockBinding(rootView, mJiuYanIndex, mJiuYanIndexStr,
          mJiuYanIndexValue, touchBar, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
