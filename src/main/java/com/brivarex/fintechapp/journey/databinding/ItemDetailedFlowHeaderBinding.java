/*
 * Maps the item_detailed_flow_header layout onto fields: a LinearLayoutCompat root, a nested
 * LinearLayoutCompat and five TextViews. Callers use inflate, which passes the new tree to bind.
 * bind resolves the six children by ID in a fixed order and either returns a binding holding all
 * of them or throws, naming the first one absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemDetailedFlowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a TextView, which is what the lookup in bind assigns to it.
   */
  @NonNull
  public final TextView barChartNearDay;

  @NonNull
  public final LinearLayoutCompat llDt;

  @NonNull
  public final TextView tvTransferDt;

  @NonNull
  public final TextView tvTransferIn;

  @NonNull
  public final TextView tvTransferOut;

  @NonNull
  public final TextView tvTransferUpdate;

  /**
   * Reached only through bind, once all six lookups have returned non-null views.
   */
  private ItemDetailedFlowHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView barChartNearDay, @NonNull LinearLayoutCompat llDt,
      @NonNull TextView tvTransferDt, @NonNull TextView tvTransferIn, @NonNull TextView tvTransferOut,
      @NonNull TextView tvTransferUpdate) {
    this.rootView = rootView;
    this.barChartNearDay = barChartNearDay;
    this.llDt = llDt;
    this.tvTransferDt = tvTransferDt;
    this.tvTransferIn = tvTransferIn;
    this.tvTransferOut = tvTransferOut;
    this.tvTransferUpdate = tvTransferUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ItemDetailedFlowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedFlowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added. Adding happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detailed_flow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedFlowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left at the missing view's ID.
    missingId: {
      id = R.id.bar_chart_near_day;
      TextView barChartNearDay = ViewBindings.findChildViewById(rootView, id);
      if (barChartNearDay == null) {
        break missingId;
      }

      id = R.id.ll_dt;
      LinearLayoutCompat llDt = ViewBindings.findChildViewById(rootView, id);
      if (llDt == null) {
        break missingId;
      }

      id = R.id.tv_transfer_dt;
      TextView tvTransferDt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDt == null) {
        break missingId;
      }

      id = R.id.tv_transfer_in;
      TextView tvTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIn == null) {
        break missingId;
      }

      id = R.id.tv_transfer_out;
      TextView tvTransferOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferOut == null) {
        break missingId;
      }

      id = R.id.tv_transfer_update;
      TextView tvTransferUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferUpdate == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root of another type fails with ClassCastException
      // even though every child was found.
      return new ItemDetailedFlowHeaderBinding((LinearLayoutCompat) rootView, barChartNearDay, llDt,
          tvTransferDt, tvTransferIn, tvTransferOut, tvTransferUpdate);
    }
    // Example: with ll_dt absent, the search stops at the second step and getResourceName resolves
    // R.id.ll_dt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
