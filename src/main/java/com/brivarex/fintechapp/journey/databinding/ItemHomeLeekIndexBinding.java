/*
 * Wraps a view tree inflated from R.layout.item_home_leek_index and keeps typed references to its
 * LinearLayoutCompat root and six views found beneath it. Callers get an instance only through
 * inflate or bind. inflate builds the tree and then hands it to bind, which looks up each id and
 * either returns a binding with every field set or throws. Each public field is therefore non-null
 * once an instance exists.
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

public final class ItemHomeLeekIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTopIndex;

  @NonNull
  public final TextView tvIndexTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final android.widget.LinearLayout llChart;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ItemHomeLeekIndexBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTopIndex, @NonNull TextView tvIndexTitle,
      @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layout,
      @NonNull android.widget.LinearLayout llChart) {
    this.rootView = rootView;
    this.llTopIndex = llTopIndex;
    this.tvIndexTitle = tvIndexTitle;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.layout = layout;
    this.llChart = llChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLeekIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so the root's layout params are
   * built for that parent's type; attaching is done separately with addView. When attachToParent
   * is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemHomeLeekIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_leek_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLeekIndexBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a check breaks out of the labeled block the code after
    // it names exactly the view that was absent. Lookups run in a fixed order and only the first
    // missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_top_index;
      LinearLayoutCompat llTopIndex = ViewBindings.findChildViewById(rootView, id);
      if (llTopIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      TextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      id = R.id.tv_Score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.layout;
      androidx.constraintlayout.widget.ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      android.widget.LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here even though all six views were found.
      return new ItemHomeLeekIndexBinding((LinearLayoutCompat) rootView, llTopIndex, tvIndexTitle,
          tvScore, tvStatus, layout, llChart);
    }
    // getResourceName returns the full "package:id/name" form, so an absent tv_status view gives a
    // message ending in ":id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
