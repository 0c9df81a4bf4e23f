/*
 * Binds a FrameLayout-rooted layout made of a HorizontalRefreshLayout and a RecyclerView into one
 * holder. inflate creates the tree from fragment_welfare_benefit_record and passes its root to
 * bind. bind looks up the refresh layout first and the list second. Only when both exist does it
 * build the binding. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.vip.horframelayout.HorizontalRefreshLayout;

public final class FragmentWelfareBenefitRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalRefreshLayout horRefreshLayout;

  @NonNull
  public final RecyclerView rvHorWelfare;

  private FragmentWelfareBenefitRecordBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalRefreshLayout horRefreshLayout, @NonNull RecyclerView rvHorWelfare) {
    this.rootView = rootView;
    this.horRefreshLayout = horRefreshLayout;
    this.rvHorWelfare = rvHorWelfare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBenefitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBenefitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Attaching, when
    // asked, is done by the addView after this line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welfare_benefit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBenefitRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id before searching, so the error branch always knows which id failed.
      id = R.id.hor_refresh_layout;
      HorizontalRefreshLayout horRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (horRefreshLayout == null) {
        break missingId;
      }

      // Only reached once hor_refresh_layout was found. With both views missing, the message names
      // hor_refresh_layout.
      id = R.id.rv_hor_welfare;
      RecyclerView rvHorWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvHorWelfare == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; another root class throws
      // ClassCastException.
      return new FragmentWelfareBenefitRecordBinding((FrameLayout) rootView, horRefreshLayout,
          rvHorWelfare);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
