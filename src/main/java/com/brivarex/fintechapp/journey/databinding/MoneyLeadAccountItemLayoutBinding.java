/*
 * Binds the money_lead_account_item_layout to typed fields: a ConstraintLayout root with two
 * ImageViews and two TextViews. Call inflate to create and bind a fresh item view, or bind on an
 * existing root; both paths end in bind, which checks the four IDs in order and throws on the
 * first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneyLeadAccountItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView mHintLabel;

  @NonNull
  public final ImageView mIconImg;

  @NonNull
  public final TextView mTitleLabel;

  private MoneyLeadAccountItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView21, @NonNull TextView mHintLabel, @NonNull ImageView mIconImg,
      @NonNull TextView mTitleLabel) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.mHintLabel = mHintLabel;
    this.mIconImg = mIconImg;
    this.mTitleLabel = mTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyLeadAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLeadAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params that fit that parent, while false keeps the inflater
    // from attaching the view, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.money_lead_account_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLeadAccountItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.mHintLabel;
      TextView mHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (mHintLabel == null) {
        break missingId;
      }

      id = R.id.mIconImg;
      ImageView mIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mIconImg == null) {
        break missingId;
      }

      id = R.id.mTitleLabel;
      TextView mTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all four children were
      // found, so a missing child is reported first.
      return new MoneyLeadAccountItemLayoutBinding((ConstraintLayout) rootView, imageView21,
          mHintLabel, mIconImg, mTitleLabel);
    }
    // For example, if mHintLabel is missing, id still holds R.id.mHintLabel from the failed step,
    // and the message ends in ":id/mHintLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
