/*
 * Binds the view_income_expend_top layout, holding typed references to its column and pie chart
 * views, expand toggle, pie and rank lists, and label texts. The inflate overloads build the
 * layout detached and, if asked, attach it by hand; then they pass the layout's own root to bind.
 * bind looks up each child id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Every field is set once in the private constructor and never
 * reassigned.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.InRecyclerView;
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendColumnView;
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView;

public final class ViewIncomeExpendTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncomeExpendColumnView columnView;

  @NonNull
  public final IncomeExpendPieView pieView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout chartsLayout;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final LinearLayout pieLayout;

  @NonNull
  public final RecyclerView pieRecycler;

  @NonNull
  public final InRecyclerView rankRecycler;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView pieText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found in the view tree.
   */
  private ViewIncomeExpendTopBinding(@NonNull LinearLayout rootView,
      @NonNull IncomeExpendColumnView columnView, @NonNull IncomeExpendPieView pieView,
      @NonNull ImageView expandIcon, @NonNull LinearLayout chartsLayout,
      @NonNull LinearLayout expandLayout, @NonNull LinearLayout pieLayout,
      @NonNull RecyclerView pieRecycler, @NonNull InRecyclerView rankRecycler,
      @NonNull TextView expandText, @NonNull TextView tipsText, @NonNull TextView pieText,
      @NonNull TextView rankText,
      @NonNull RecyclerView rvRank) {
    this.rootView = rootView;
    this.columnView = columnView;
    this.pieView = pieView;
    this.expandIcon = expandIcon;
    this.chartsLayout = chartsLayout;
    this.expandLayout = expandLayout;
    this.pieLayout = pieLayout;
    this.pieRecycler = pieRecycler;
    this.rankRecycler = rankRecycler;
    this.expandText = expandText;
    this.tipsText = tipsText;
    this.pieText = pieText;
    this.rankText = rankText;
    this.rvRank = rvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomeExpendTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncomeExpendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToRoot true, inflate would return the
    // parent, so attaching is done separately to keep the layout root for bind.
    View root = inflater.inflate(R.layout.view_income_expend_top, parent, false);
    // A true attachToParent needs a non-null parent, because the parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncomeExpendTopBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set when the view is missing.
    int id;
    // All failed lookups share one exit: a break skips the return and falls to the throw, with id
    // holding the missing view's id. Lookups run in declaration order, so if iec_cloumn and
    // iep_pie are both absent, only iec_cloumn is reported.
    missingId: {
      id = R.id.iec_cloumn;
      // findChildViewById searches below rootView and returns null when no view has this id.
      // Because the result is assigned to the declared type, a view of another class under the
      // same id fails with a cast error, not with this null check.
      IncomeExpendColumnView columnView = ViewBindings.findChildViewById(rootView, id);
      if (columnView == null) {
        break missingId;
      }

      id = R.id.iep_pie;
      IncomeExpendPieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.ll_charts;
      LinearLayout chartsLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartsLayout == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.ll_pie;
      LinearLayout pieLayout = ViewBindings.findChildViewById(rootView, id);
      if (pieLayout == null) {
        break missingId;
      }

      id = R.id.rv_pie;
      RecyclerView pieRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pieRecycler == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      InRecyclerView rankRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankRecycler == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.tv_income_expend_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_pie;
      TextView pieText = ViewBindings.findChildViewById(rootView, id);
      if (pieText == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException after all children were found.
      return new ViewIncomeExpendTopBinding((LinearLayout) rootView, columnView, pieView,
          expandIcon, chartsLayout, expandLayout, pieLayout, pieRecycler, rankRecycler, expandText,
          tipsText, pieText, rankText, rvRank);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which layout id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
