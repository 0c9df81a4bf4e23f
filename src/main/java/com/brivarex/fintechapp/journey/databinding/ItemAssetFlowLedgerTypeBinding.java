/*
 * Binds the item_asset_flow_ledger_type layout, a LinearLayoutCompat with one TextView. inflate
 * builds the views and calls bind. bind looks up ll1_tv_1 and exposes it as ledgerTypeText, or
 * throws a NullPointerException naming the id when it is absent.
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

public final class ItemAssetFlowLedgerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView ledgerTypeText;

  private ItemAssetFlowLedgerTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView ledgerTypeText) {
    this.rootView = rootView;
    this.ledgerTypeText = ledgerTypeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFlowLedgerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFlowLedgerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is added to it only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_flow_ledger_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFlowLedgerTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name ledgerTypeText does not match the id ll1_tv_1, so search the layout for
      // ll1_tv_1 when changing this view.
      id = R.id.ll1_tv_1;
      TextView ledgerTypeText = ViewBindings.findChildViewById(rootView, id);
      if (ledgerTypeText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws.
      return new ItemAssetFlowLedgerTypeBinding((LinearLayoutCompat) rootView, ledgerTypeText);
    }
    // The message uses the resource name rather than the raw integer, so the log shows which
    // layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
