/*
 * Wraps item_nearly_login_equipment, a ConstraintLayout row with three text views, behind typed
 * fields. inflate creates the row and passes it to bind. bind resolves the three views in order
 * and throws on the first one that is missing, so callers never receive a partly filled binding.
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

public final class ItemNearlyLoginEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  private ItemNearlyLoginEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPhone, @NonNull TextView phone, @NonNull TextView time) {
    this.rootView = rootView;
    this.currentPhone = currentPhone;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearlyLoginEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearlyLoginEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_nearly_login_equipment, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearlyLoginEquipmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // After a break, id names the lookup that failed. If all three succeed, control reaches the
    // return inside this block.
    missingId: {
      id = R.id.tv_cur_phone;
      TextView currentPhone = ViewBindings.findChildViewById(rootView, id);
      if (currentPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new ItemNearlyLoginEquipmentBinding((ConstraintLayout) rootView, currentPhone, phone,
          time);
    }
    // Converts the failing ID to a name like "<package>:id/tv_time" for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
