/*
 * Binds the item_benefit_goods layout, a ConstraintLayout root, to typed references for an image,
 * a row container, five text views and the root again under a second name. inflate creates the
 * view tree and delegates to bind. bind resolves eight children by id in a fixed order, and a
 * missing one stops it with an exception naming that id. Callers read and write the public fields
 * directly. The binding keeps no other state and performs no updates of its own.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class ItemBenefitGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView mGoodsImage;

  @NonNull
  public final TextView mGoodsIntegral;

  /**
   * Refers to the same object as rootView, not to a separate child, so changes made through it
   * apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout mGoodsLayout;

  @NonNull
  public final TextView mGoodsTag;

  @NonNull
  public final TextView mGoodsTitle;

  @NonNull
  public final TextView mSellCount;

  @NonNull
  public final LinearLayoutCompat mTopLL;

  @NonNull
  public final TextView mVipTag;

  @NonNull
  public final TextView tvTopHot;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ItemBenefitGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView mGoodsImage, @NonNull TextView mGoodsIntegral,
      @NonNull ConstraintLayout mGoodsLayout, @NonNull TextView mGoodsTag,
      @NonNull TextView mGoodsTitle, @NonNull TextView mSellCount,
      @NonNull LinearLayoutCompat mTopLL, @NonNull TextView mVipTag, @NonNull TextView tvTopHot) {
    this.rootView = rootView;
    this.mGoodsImage = mGoodsImage;
    this.mGoodsIntegral = mGoodsIntegral;
    this.mGoodsLayout = mGoodsLayout;
    this.mGoodsTag = mGoodsTag;
    this.mGoodsTitle = mGoodsTitle;
    this.mSellCount = mSellCount;
    this.mTopLL = mTopLL;
    this.mVipTag = mVipTag;
    this.tvTopHot = tvTopHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is only used for the root's layout params.
    // attachToParent then adds the root manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_benefit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // findChildViewById is generic, so the declared type on the left sets the cast. A view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      id = R.id.mGoodsImage;
      RoundImageView mGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsImage == null) {
        break missingId;
      }

      id = R.id.mGoodsIntegral;
      TextView mGoodsIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsIntegral == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup. It therefore needs no null check and
      // can never be the id reported as missing.
      ConstraintLayout mGoodsLayout = (ConstraintLayout) rootView;

      id = R.id.mGoodsTag;
      TextView mGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsTag == null) {
        break missingId;
      }

      id = R.id.mGoodsTitle;
      TextView mGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsTitle == null) {
        break missingId;
      }

      id = R.id.mSellCount;
      TextView mSellCount = ViewBindings.findChildViewById(rootView, id);
      if (mSellCount == null) {
        break missingId;
      }

      // This id must resolve to a LinearLayoutCompat, matching the field type. A plain
      // LinearLayout under it would fail the cast.
      id = R.id.mTopLL;
      LinearLayoutCompat mTopLL = ViewBindings.findChildViewById(rootView, id);
      if (mTopLL == null) {
        break missingId;
      }

      id = R.id.mVipTag;
      TextView mVipTag = ViewBindings.findChildViewById(rootView, id);
      if (mVipTag == null) {
        break missingId;
      }

      id = R.id.tvTopHot;
      TextView tvTopHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHot == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is passed twice, once as rootView
      // and once as mGoodsLayout.
      return new ItemBenefitGoodsBinding((ConstraintLayout) rootView, mGoodsImage, mGoodsIntegral,
          mGoodsLayout, mGoodsTag, mGoodsTitle, mSellCount, mTopLL, mVipTag, tvTopHot);
    }
    // id holds the last value assigned before the break. If mGoodsTitle is absent, the message
    // names mGoodsTitle even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
