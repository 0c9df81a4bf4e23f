/*
 * Binds the view_redeem_points layout by inflating it straight into a caller-given parent, then
 * looking up a FrameLayout title container, a RecyclerView list and a title TextView under that
 * parent. The parent, not a separate layout root, becomes the binding's root, so getRoot returns
 * the container passed to inflateInto.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewRedeemPointsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final RecyclerView rvRedeemList;

  @NonNull
  public final TextView tvRedeemPointsTitle;

  /**
   * rootView is kept as a plain View because it is whatever container bind was handed, with no
   * cast.
   */
  private ViewRedeemPointsBinding(@NonNull View rootView, @NonNull FrameLayout titleContainer,
      @NonNull RecyclerView rvRedeemList, @NonNull TextView tvRedeemPointsTitle) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.rvRedeemList = rvRedeemList;
    this.tvRedeemPointsTitle = tvRedeemPointsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedeemPointsBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at runtime what @NonNull only declares, before the inflater touches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent; bind then searches parent
    // for the three IDs.
    inflater.inflate(R.layout.view_redeem_points, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRedeemPointsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The field titleContainer is filled from R.id.flTitleContainer, and a missing view is
      // reported under that ID.
      id = R.id.flTitleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.rv_redeem_list;
      RecyclerView rvRedeemList = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemList == null) {
        break missingId;
      }

      id = R.id.tv_redeem_points_title;
      TextView tvRedeemPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointsTitle == null) {
        break missingId;
      }

      return new ViewRedeemPointsBinding(rootView, titleContainer, rvRedeemList,
          tvRedeemPointsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
