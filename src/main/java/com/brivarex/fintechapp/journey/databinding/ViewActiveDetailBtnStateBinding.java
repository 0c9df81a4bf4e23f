/*
 * Binds the views of an active-detail button-state layout to typed fields: a Barrier, two
 * LinearLayoutCompat rows, two LinearLayouts, several TextViews and a plain gap View. inflate
 * attaches the layout's views directly to the caller's parent and binds that parent as the root,
 * so the binding creates no root view of its own. bind looks up each ID in a fixed order inside a
 * labeled block and throws as soon as one is absent, naming that ID's resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewActiveDetailBtnStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier bigBtnBarrier;

  @NonNull
  public final LinearLayoutCompat leftSmallBtns;

  @NonNull
  public final LinearLayoutCompat onlineOffline;

  @NonNull
  public final LinearLayout consultButton;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView singleTypeButton;

  @NonNull
  public final View smallBtnGapView;

  /**
   * tvOnoffOffline, tvOnoffOnline and tvSingleTypeBtn are found under the same IDs as offlineText,
   * onlineText and singleTypeButton, so each pair holds the same TextView and writing through
   * either field changes one view.
   */
  @NonNull
  public final TextView tvOnoffOffline;

  @NonNull
  public final TextView tvOnoffOnline;

  @NonNull
  public final TextView tvSingleTypeBtn;

  private ViewActiveDetailBtnStateBinding(@NonNull View rootView, @NonNull Barrier bigBtnBarrier,
      @NonNull LinearLayoutCompat leftSmallBtns, @NonNull LinearLayoutCompat onlineOffline,
      @NonNull LinearLayout consultButton, @NonNull LinearLayout shareButton,
      @NonNull TextView offlineText, @NonNull TextView onlineText, @NonNull TextView singleTypeButton,
      @NonNull View smallBtnGapView,
      @NonNull TextView tvOnoffOffline,
      @NonNull TextView tvOnoffOnline,
      @NonNull TextView tvSingleTypeBtn) {
    this.rootView = rootView;
    this.bigBtnBarrier = bigBtnBarrier;
    this.leftSmallBtns = leftSmallBtns;
    this.onlineOffline = onlineOffline;
    this.consultButton = consultButton;
    this.shareButton = shareButton;
    this.offlineText = offlineText;
    this.onlineText = onlineText;
    this.singleTypeButton = singleTypeButton;
    this.smallBtnGapView = smallBtnGapView;
    this.tvOnoffOffline = tvOnoffOffline;
    this.tvOnoffOnline = tvOnoffOnline;
    this.tvSingleTypeBtn = tvSingleTypeBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveDetailBtnStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach to and no root to bind, so it is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null this inflate overload attaches the layout to it and returns
    // parent itself, which is why the result is not kept and bind runs on parent.
    inflater.inflate(R.layout.view_active_detail_btn_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActiveDetailBtnStateBinding bind(@NonNull View rootView) {

    int id;
    // id is assigned before each lookup and left unchanged on break, so after the block it holds
    // the first ID that was not found; the order of these lookups decides which name is reported
    // when several views are missing.
    missingId: {
      id = R.id.barrier_big_btn;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view of a different class under this ID throws ClassCastException rather than reaching the
      // missing-view branch.
      Barrier bigBtnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bigBtnBarrier == null) {
        break missingId;
      }

      id = R.id.ll_left_small_btns;
      LinearLayoutCompat leftSmallBtns = ViewBindings.findChildViewById(rootView, id);
      if (leftSmallBtns == null) {
        break missingId;
      }

      id = R.id.ll_online_offline;
      LinearLayoutCompat onlineOffline = ViewBindings.findChildViewById(rootView, id);
      if (onlineOffline == null) {
        break missingId;
      }

      id = R.id.tv_new_active_consult;
      LinearLayout consultButton = ViewBindings.findChildViewById(rootView, id);
      if (consultButton == null) {
        break missingId;
      }

      id = R.id.tv_new_active_share;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_onoff_offline;
      TextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.tv_onoff_online;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.tv_single_type_btn;
      TextView singleTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (singleTypeButton == null) {
        break missingId;
      }

      id = R.id.view_small_btn_gap_view;
      View smallBtnGapView = ViewBindings.findChildViewById(rootView, id);
      if (smallBtnGapView == null) {
        break missingId;
      }

      // Second lookup of tv_onoff_offline; it returns the same view as the earlier one, so it
      // cannot fail once that lookup succeeded, and the same holds for the two lookups after it.
      id = R.id.tv_onoff_offline;
      TextView tvOnoffOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnoffOffline == null) {
        break missingId;
      }

      id = R.id.tv_onoff_online;
      TextView tvOnoffOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnoffOnline == null) {
        break missingId;
      }

      id = R.id.tv_single_type_btn;
      TextView tvSingleTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTypeBtn == null) {
        break missingId;
      }

      // All twelve lookups returned non-null views, matching every @NonNull field passed to the
      // constructor.
      return new ViewActiveDetailBtnStateBinding((View) rootView, bigBtnBarrier, leftSmallBtns,
          onlineOffline, consultButton, shareButton, offlineText, onlineText, singleTypeButton,
          smallBtnGapView, tvOnoffOffline, tvOnoffOnline, tvSingleTypeBtn);
    }
    // Example: if ll_online_offline is absent, the barrier and left-row lookups pass, id still
    // holds R.id.ll_online_offline, and the message ends with its name in the form
    // <package>:id/ll_online_offline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
