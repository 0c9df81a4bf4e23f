/*
 * Gives typed access to the three text views of the item_new_car_header_account layout and to its
 * LinearLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each child by id and creates the binding only when all of them are found; otherwise it
 * throws. Callers then read the public fields or getRoot, and the binding holds nothing beyond
 * these final references.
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

/**
 * View binding for item_new_car_header_account: the views of that layout that the code reaches, by id.
 */
public final class ItemNewCarHeaderAccountBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, so a root of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ItemNewCarHeaderAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalIncome,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalIncome = tvTotalIncome;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCarHeaderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCarHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so layout params can be built from
    // it while the view stays detached until the step below.
    View root = inflater.inflate(R.layout.item_new_car_header_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCarHeaderAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break jumps past the return to the throw, with id still holding the failed lookup. For
    // example, if both tv_total_income and tv_update_time are absent, the block stops at
    // tv_total_income and only that name is reported.
    missingId: {
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ItemNewCarHeaderAccountBinding((LinearLayout) rootView, tvTotalAmount, tvTotalIncome, tvUpdateTime);
    }
    // getResourceName yields the full package:type/entry form of the id, which makes the message
    // point at a specific layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
