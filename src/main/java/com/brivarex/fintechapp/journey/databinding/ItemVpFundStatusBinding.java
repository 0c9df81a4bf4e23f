/*
 * Binds the item_vp_fund_status layout, whose root is a RelativeLayout, to four typed children.
 * These are two TextViews, a LinearLayout and the app's ViewPager2RecyclerView. inflate creates
 * the tree and passes it to bind. bind resolves the four children by ID and refuses to build a
 * binding if any is absent. getRoot returns the RelativeLayout itself rather than a
 * ConstraintLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.ViewPager2RecyclerView;

public final class ItemVpFundStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ViewPager2RecyclerView rvStatus;

  @NonNull
  public final TextView tvEmpty;

  private ItemVpFundStatusBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView btnEmpty,
      @NonNull LinearLayout llEmpty, @NonNull ViewPager2RecyclerView rvStatus,
      @NonNull TextView tvEmpty) {
    this.rootLayout = rootLayout;
    this.btnEmpty = btnEmpty;
    this.llEmpty = llEmpty;
    this.rvStatus = rvStatus;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVpFundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpFundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached. addView below attaches it only on
    // request, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_vp_fund_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpFundStatusBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_empty, ll_empty, rv_status, tv_empty, and id always holds
    // the one being tried. If llEmpty resolves but rvStatus does not, the loop breaks with id
    // equal to R.id.rv_status.
    missingId: {
      id = R.id.btn_empty;
      TextView btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_status;
      ViewPager2RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root, matching the return type of getRoot. Any other
      // root type throws ClassCastException.
      return new ItemVpFundStatusBinding((RelativeLayout) rootView, btnEmpty, llEmpty, rvStatus,
          tvEmpty);
    }
    // The resource name found here is appended to the message, so the exception identifies the
    // exact ID that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
