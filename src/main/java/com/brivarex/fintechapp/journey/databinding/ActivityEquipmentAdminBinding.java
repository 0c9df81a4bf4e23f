/*
 * Binds the activity_equipment_admin layout, exposing a LinearLayout, a SmartRefreshLayout and a
 * RecyclerView as final fields. inflate builds the tree from the layout resource and passes its
 * root to bind. bind resolves the three children in order and throws with the first missing id's
 * resource name, so only a complete set reaches the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEquipmentAdminBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llRvlayout;

  /**
   * Resolved from the id refresh_layout; its type comes from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPhone;

  private ActivityEquipmentAdminBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llRvlayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPhone) {
    this.rootLayout = rootLayout;
    this.llRvlayout = llRvlayout;
    this.refreshLayout = refreshLayout;
    this.rvPhone = rvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEquipmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_equipment_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so when several views are absent the exception names this one.
      id = R.id.ll_rvlayout;
      LinearLayout llRvlayout = ViewBindings.findChildViewById(rootView, id);
      if (llRvlayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_phone;
      RecyclerView rvPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvPhone == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a LinearLayout; it runs only after
      // all three lookups succeeded.
      return new ActivityEquipmentAdminBinding((LinearLayout) rootView, llRvlayout, refreshLayout,
          rvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
