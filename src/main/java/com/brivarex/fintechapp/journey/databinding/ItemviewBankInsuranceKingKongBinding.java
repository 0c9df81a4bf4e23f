/*
 * Binds the itemview_bank_insurance_king_kong layout. inflate loads the layout detached and adds
 * it to parent only on request. bind then finds each child by id in a fixed order, leaves at the
 * first miss and throws a NullPointerException that names it. The root ConstraintLayout is both
 * rootView and contentLayout, and the ivKingKong id is looked up twice, so kingKongImage and
 * ivKingKong refer to the same view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewBankInsuranceKingKongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Barrier endBarrierView;

  @NonNull
  public final ImageView kingKongImage;

  @NonNull
  public final Barrier startBarrierView;

  @NonNull
  public final TextView kingKongText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View tagAnchorView;

  /**
   * Filled from the same ivKingKong id as kingKongImage.
   */
  @NonNull
  public final ImageView ivKingKong;

  /**
   * Filled from the tv_tag id, while tagText comes from tvTag, so the layout has to contain both
   * ids.
   */
  @NonNull
  public final TextView tvTag;

  private ItemviewBankInsuranceKingKongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Barrier endBarrierView,
      @NonNull ImageView kingKongImage, @NonNull Barrier startBarrierView,
      @NonNull TextView kingKongText, @NonNull TextView tagText, @NonNull View tagAnchorView,
      @NonNull ImageView ivKingKong,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.endBarrierView = endBarrierView;
    this.kingKongImage = kingKongImage;
    this.startBarrierView = startBarrierView;
    this.kingKongText = kingKongText;
    this.tagText = tagText;
    this.tagAnchorView = tagAnchorView;
    this.ivKingKong = ivKingKong;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBankInsuranceKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBankInsuranceKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.itemview_bank_insurance_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBankInsuranceKingKongBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view; e.g. with
    // endBarrier found and ivKingKong absent, the message names ivKingKong.
    int id;
    missingId: {
      // Unchecked cast; a root that is not a ConstraintLayout throws ClassCastException before any
      // id is tried.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Barriers are required here just like visible views, so a layout without them fails to
      // bind.
      id = R.id.endBarrier;
      Barrier endBarrierView = ViewBindings.findChildViewById(rootView, id);
      if (endBarrierView == null) {
        break missingId;
      }

      id = R.id.ivKingKong;
      ImageView kingKongImage = ViewBindings.findChildViewById(rootView, id);
      if (kingKongImage == null) {
        break missingId;
      }

      id = R.id.startBarrier;
      Barrier startBarrierView = ViewBindings.findChildViewById(rootView, id);
      if (startBarrierView == null) {
        break missingId;
      }

      id = R.id.tvKingKong;
      TextView kingKongText = ViewBindings.findChildViewById(rootView, id);
      if (kingKongText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.viewTagAnchor;
      View tagAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (tagAnchorView == null) {
        break missingId;
      }

      // A second lookup of the id already resolved above, so it finds the same view.
      id = R.id.ivKingKong;
      ImageView ivKingKong = ViewBindings.findChildViewById(rootView, id);
      if (ivKingKong == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemviewBankInsuranceKingKongBinding((ConstraintLayout) rootView, contentLayout,
          endBarrierView, kingKongImage, startBarrierView, kingKongText, tagText, tagAnchorView, ivKingKong, tvTag);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
