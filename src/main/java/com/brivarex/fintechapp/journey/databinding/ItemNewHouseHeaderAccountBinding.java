/*
 * Wraps layout item_new_house_header_account so callers get its root LinearLayout and three
 * TextViews as typed fields. inflate builds the view tree and passes it to bind. bind resolves
 * each child id once and throws if any is absent, so a constructed binding never holds a null
 * view.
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

public final class ItemNewHouseHeaderAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView arrears;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView value;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ItemNewHouseHeaderAccountBinding(@NonNull LinearLayout root, @NonNull TextView arrears,
      @NonNull TextView updateTime, @NonNull TextView value) {
    this.root = root;
    this.arrears = arrears;
    this.updateTime = updateTime;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewHouseHeaderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // but still return the inflated root. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_new_house_header_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseHeaderAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_arrears;
      TextView arrears = ViewBindings.findChildViewById(rootView, id);
      if (arrears == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemNewHouseHeaderAccountBinding((LinearLayout) rootView, arrears, updateTime,
          value);
    }
    // id holds the lookup that failed. For example, if tv_arrears is found but tv_update_time is
    // not, the message names tv_update_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
