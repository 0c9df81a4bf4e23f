/*
 * Wraps money_main_tab_item_layout in a holder that exposes its ImageView mTabMoreImg and TextView
 * mTabNameLabel as non-null fields. A caller either inflates the resource through one of the
 * overloads or hands an existing root to bind. Every route ends in bind, which checks mTabMoreImg
 * first and mTabNameLabel second before it builds the holder.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class MoneyMainTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mTabMoreImg;

  @NonNull
  public final TextView mTabNameLabel;

  private MoneyMainTabItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mTabMoreImg, @NonNull TextView mTabNameLabel) {
    this.rootView = rootView;
    this.mTabMoreImg = mTabMoreImg;
    this.mTabNameLabel = mTabNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyMainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to turn the root's layout_ attributes into layout
    // params, and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyMainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.money_main_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyMainTabItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both children are absent, the
      // message names only mTabMoreImg, because id still holds that id when the block is left.
      ImageView mTabMoreImg = ViewBindings.findChildViewById(rootView, id = R.id.mTabMoreImg);
      if (mTabMoreImg == null) {
        break missingId;
      }

      TextView mTabNameLabel = ViewBindings.findChildViewById(rootView, id = R.id.mTabNameLabel);
      if (mTabNameLabel == null) {
        break missingId;
      }

      return new MoneyMainTabItemLayoutBinding((LinearLayout) rootView, mTabMoreImg, mTabNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
