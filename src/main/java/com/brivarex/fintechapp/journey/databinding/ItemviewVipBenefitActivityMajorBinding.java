/*
 * Gives typed access to a LinearLayout row with one bound image, ivIcon. Both inflate overloads
 * produce the tree and pass it to bind, which either finds iv_icon or throws NullPointerException
 * with its resource name.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for itemview_vip_benefit_activity_major: the views of that layout that the code reaches, by id.
 */
public final class ItemviewVipBenefitActivityMajorBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemviewVipBenefitActivityMajorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewVipBenefitActivityMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewVipBenefitActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout parameters; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.itemview_vip_benefit_activity_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewVipBenefitActivityMajorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Only one required child here, so reaching the error path always reports iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Built only after the lookup succeeds; the result is cast to ImageView, so a view of
      // another class under iv_icon throws ClassCastException.
      return new ItemviewVipBenefitActivityMajorBinding((LinearLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
