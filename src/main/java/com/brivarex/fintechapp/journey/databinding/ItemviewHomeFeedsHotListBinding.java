/*
 * Gives typed access to the two views of the itemview_home_feeds_hot_list layout, an ImageView
 * ivIndex and a TextView tvContent, under a LinearLayoutCompat root. Both inflate overloads route
 * to bind, which looks up the children in a fixed order and either builds the holder or throws,
 * naming the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewHomeFeedsHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final TextView tvContent;

  private ItemviewHomeFeedsHotListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIndex, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeFeedsHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeFeedsHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and a true value with a null parent ends
    // in NullPointerException at addView.
    View root = inflater.inflate(R.layout.itemview_home_feeds_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHomeFeedsHotListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The views are checked in the order ivIndex then tvContent, and id is updated before each
    // lookup. If both are absent, the break leaves id at ivIndex, so the message names only that
    // one.
    missingId: {
      id = R.id.ivIndex;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemviewHomeFeedsHotListBinding((LinearLayoutCompat) rootView, ivIndex, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
