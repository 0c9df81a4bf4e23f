/*
 * Holds typed references to the views of the include_wealth_report_red_black layout: the
 * LinearLayout root, two LinearLayout containers and four TextViews in best and worst name and
 * amount pairs. Callers either inflate the layout through an inflate overload or pass an already
 * inflated view to bind. Both routes end in bind, which looks up every child by id and builds the
 * instance only when all six are found. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the views it was built from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class IncludeWealthReportRedBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBestRoot;

  @NonNull
  public final LinearLayout llWorstRoot;

  @NonNull
  public final TextView tvBestMoney;

  @NonNull
  public final TextView tvBestName;

  @NonNull
  public final TextView tvWorstMoney;

  @NonNull
  public final TextView tvWorstName;

  private IncludeWealthReportRedBlackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBestRoot, @NonNull LinearLayout llWorstRoot,
      @NonNull TextView tvBestMoney, @NonNull TextView tvBestName, @NonNull TextView tvWorstMoney,
      @NonNull TextView tvWorstName) {
    this.rootView = rootView;
    this.llBestRoot = llBestRoot;
    this.llWorstRoot = llWorstRoot;
    this.tvBestMoney = tvBestMoney;
    this.tvBestName = tvBestName;
    this.tvWorstMoney = tvWorstMoney;
    this.tvWorstName = tvWorstName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWealthReportRedBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportRedBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than the parent. A given parent still supplies layout params, and attaching happens below
    // under the caller's flag. Passing true for attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_wealth_report_red_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWealthReportRedBlackBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup skip the constructor and fall through to the error
    // path, with id still holding the id that was not found. Lookups run in a fixed order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.ll_best_root;
      LinearLayout llBestRoot = rootView.findViewById(id);
      if (llBestRoot == null) {
        break missingId;
      }

      id = R.id.ll_worst_root;
      LinearLayout llWorstRoot = rootView.findViewById(id);
      if (llWorstRoot == null) {
        break missingId;
      }

      id = R.id.tv_best_money;
      TextView tvBestMoney = rootView.findViewById(id);
      if (tvBestMoney == null) {
        break missingId;
      }

      id = R.id.tv_best_name;
      TextView tvBestName = rootView.findViewById(id);
      if (tvBestName == null) {
        break missingId;
      }

      id = R.id.tv_worst_money;
      TextView tvWorstMoney = rootView.findViewById(id);
      if (tvWorstMoney == null) {
        break missingId;
      }

      id = R.id.tv_worst_name;
      TextView tvWorstName = rootView.findViewById(id);
      if (tvWorstName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new IncludeWealthReportRedBlackBinding((LinearLayout) rootView, llBestRoot,
          llWorstRoot, tvBestMoney, tvBestName, tvWorstMoney, tvWorstName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_best_name is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
