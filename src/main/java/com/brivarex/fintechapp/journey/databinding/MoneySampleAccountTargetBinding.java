/*
 * Binds the money_sample_account_target layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a TextView and a Switch. inflate builds the view tree and passes it to bind,
 * which looks up the four IDs in a fixed order and either builds an instance with every field set
 * or throws for the first ID it lacks.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MoneySampleAccountTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * A framework Switch, whereas the platform item binding's notify_switch is a CheckBox; the view
   * in the layout must match this type.
   */
  @NonNull
  public final Switch vitNotifySwitch;

  private MoneySampleAccountTargetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvMore, @NonNull Switch vitNotifySwitch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMore = tvMore;
    this.vitNotifySwitch = vitNotifySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleAccountTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleAccountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent;
    // addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.money_sample_account_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleAccountTargetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Field names drop the m prefix of the IDs: recyclerView comes from mRecyclerView and
      // smartRefreshLayout from mSmartRefreshLayout.
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Example: if only vit_notify_switch is absent, three lookups pass and the exception message
      // ends in id/vit_notify_switch.
      id = R.id.vit_notify_switch;
      Switch vitNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (vitNotifySwitch == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root that holds all four IDs fails with
      // ClassCastException rather than the missing-view error.
      return new MoneySampleAccountTargetBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout, tvMore, vitNotifySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
