/*
 * Holds the views of a plan insurance service item: a rounded frame that is itself the root, a
 * receipt icon and a title. bind finds the two children by id in order, throws a
 * NullPointerException naming the first one missing, and otherwise reuses the root view as the
 * frame, so root and frame refer to the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;

public final class AdapterItemPlanInsuranceServiceBinding implements ViewBinding {
  @NonNull
  private final RoundCornerFrameLayout root;

  @NonNull
  public final RoundCornerFrameLayout frame;

  @NonNull
  public final ImageView receiptIcon;

  @NonNull
  public final TextView title;

  /**
   * The parameters run root, icon, frame, title, which is not the field order, and bind passes the
   * root view for both root and frame.
   */
  private AdapterItemPlanInsuranceServiceBinding(@NonNull RoundCornerFrameLayout root,
      @NonNull ImageView receiptIcon, @NonNull RoundCornerFrameLayout frame,
      @NonNull TextView title) {
    this.root = root;
    this.receiptIcon = receiptIcon;
    this.frame = frame;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundCornerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemPlanInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPlanInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, so bind receives the item root itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_plan_insurance_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPlanInsuranceServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_insurance_receipt;
      ImageView receiptIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiptIcon == null) {
        break missingId;
      }

      // The frame is not looked up because it is the root, and findChildViewById searches only the
      // root's children. This cast runs after the icon check, so a root of another type throws
      // ClassCastException before tv_title is tried.
      RoundCornerFrameLayout frame = (RoundCornerFrameLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterItemPlanInsuranceServiceBinding((RoundCornerFrameLayout) rootView, receiptIcon,
          frame, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
