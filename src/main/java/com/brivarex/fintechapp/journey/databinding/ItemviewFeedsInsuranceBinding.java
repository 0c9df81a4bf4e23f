/*
 * Binds the children of the itemview_feeds_insurance layout, which inflate attaches directly to a
 * given parent. That parent then serves as the root for bind. bind finds the included tag view and
 * three more children by id, wraps the included view in ViewHomeFeedTopTagBinding, and constructs
 * the binding only if nothing is missing. Otherwise it throws naming the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ItemviewFeedsInsuranceBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view a caller handed to bind; no wrapper
   * view of its own is created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewHomeFeedTopTagBinding includeTag;

  @NonNull
  public final ShapeableImageView ivPost;

  @NonNull
  public final TextView tvInsuranceDes;

  @NonNull
  public final TextView tvInsuranceName;

  private ItemviewFeedsInsuranceBinding(@NonNull View rootView,
      @NonNull ViewHomeFeedTopTagBinding includeTag, @NonNull ShapeableImageView ivPost,
      @NonNull TextView tvInsuranceDes, @NonNull TextView tvInsuranceName) {
    this.rootView = rootView;
    this.includeTag = includeTag;
    this.ivPost = ivPost;
    this.tvInsuranceDes = tvInsuranceDes;
    this.tvInsuranceName = tvInsuranceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * inflate passes parent to the two-argument LayoutInflater.inflate, which attaches the new views
   * to it and returns it. bind(parent) then searches those freshly added children.
   */
  @NonNull
  public static ItemviewFeedsInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.itemview_feeds_insurance, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemviewFeedsInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups run in the order include_tag, iv_post, tv_insurance_des, tv_insurance_name, and
    // the first null jumps past the return to the throw below.
    missingId: {
      id = R.id.include_tag;
      View includeTag = ViewBindings.findChildViewById(rootView, id);
      if (includeTag == null) {
        break missingId;
      }
      ViewHomeFeedTopTagBinding binding_includeTag = ViewHomeFeedTopTagBinding.bind(includeTag);

      id = R.id.iv_post;
      ShapeableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tv_insurance_des;
      TextView tvInsuranceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDes == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      TextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      return new ItemviewFeedsInsuranceBinding(rootView, binding_includeTag, ivPost,
          tvInsuranceDes, tvInsuranceName);
    }
    // getResourceName turns the stored int id back into its package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
