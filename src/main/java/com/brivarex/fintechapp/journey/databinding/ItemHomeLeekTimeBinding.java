/*
 * Wraps a view tree inflated from R.layout.item_home_leek_time, exposing an ImageView, a
 * LinearLayoutCompat and a TextView found under its LinearLayoutCompat root. inflate creates the
 * tree and passes it to bind, which resolves the three ids in order and throws, naming the first
 * one that is absent.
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

public final class ItemHomeLeekTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TextView tvTime;

  private ItemHomeLeekTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivRefresh, @NonNull LinearLayoutCompat llTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llTime = llTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLeekTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is then called on it
   * without a check.
   */
  @NonNull
  public static ItemHomeLeekTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_leek_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLeekTimeBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so the message after the block names
    // iv_refresh, ll_time or tv_time, whichever failed first.
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, because findChildViewById searches only the
      // descendants of rootView. A root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new ItemHomeLeekTimeBinding((LinearLayoutCompat) rootView, ivRefresh, llTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
