/*
 * Maps a live gift layout onto five typed fields: a gift row, a GiftObtainProgressView, a text
 * view and two background views. Only bind exists, so the layout is inflated elsewhere and its
 * root passed in. bind requires every child and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.live.widget.GiftObtainProgressView;

public final class ViewLiveGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final GiftObtainProgressView progressGift;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final View vwBg;

  @NonNull
  public final View bgView;

  private ViewLiveGiftBinding(@NonNull View rootView, @NonNull LinearLayout llGift,
      @NonNull GiftObtainProgressView progressGift, @NonNull TextView tvGift,
      @NonNull View vwBg,
      @NonNull View bgView) {
    this.rootView = rootView;
    this.llGift = llGift;
    this.progressGift = progressGift;
    this.tvGift = tvGift;
    this.vwBg = vwBg;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_gift, progress_gift, tv_gift, vw_bg, bg_view; if only bg_view is
    // absent, four lookups succeed and the message names bg_view.
    missingId: {
      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.progress_gift;
      GiftObtainProgressView progressGift = ViewBindings.findChildViewById(rootView, id);
      if (progressGift == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any root type is accepted.
      return new ViewLiveGiftBinding(rootView, llGift, progressGift, tvGift, vwBg, bgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
