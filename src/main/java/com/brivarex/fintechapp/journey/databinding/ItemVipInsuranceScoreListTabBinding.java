/*
 * Binds the item_vip_insurance_score_list_tab layout, a LinearLayout root holding one VipScoreTab
 * child. bind casts the root, looks up the tab by id, and returns a holder that exposes the root
 * as both getRoot and layout, plus the tab.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.vip.widget.VipScoreTab;

public final class ItemVipInsuranceScoreListTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final VipScoreTab scoreTab;

  private ItemVipInsuranceScoreListTabBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout layout, @NonNull VipScoreTab scoreTab) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.scoreTab = scoreTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipInsuranceScoreListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInsuranceScoreListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; when attachToParent is true, it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_vip_insurance_score_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInsuranceScoreListTabBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
    // before the scoreTab lookup.
    final LinearLayout layout = (LinearLayout) rootView;

    int id = R.id.scoreTab;
    VipScoreTab scoreTab = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, no labeled block is needed; a missing scoreTab throws right
    // here with the resource name of R.id.scoreTab.
    if (scoreTab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemVipInsuranceScoreListTabBinding((LinearLayout) rootView, layout, scoreTab);
  }
}
