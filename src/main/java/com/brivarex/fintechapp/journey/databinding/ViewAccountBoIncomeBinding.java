package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_account_bo_income: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountBoIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a LinearLayoutCompat or subclass, and its id is spelled emptyView, unlike the
   * underscore ids of its siblings.
   */
  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View shareView;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvProfit;

  /**
   * Reached only from bind after every lookup succeeds. tvLoss and tvProfit share a type, so
   * swapping them compiles but crosses the fields.
   */
  private ViewAccountBoIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat emptyView,
      @NonNull RecyclerView rvList,
      @NonNull View shareView,
      @NonNull TextView tvLoss,
      @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvList = rvList;
    this.shareView = shareView;
    this.tvLoss = tvLoss;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBoIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBoIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while false defers attaching to the explicit addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_account_bo_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the return's cast fails after all lookups pass.
   */
  @NonNull
  public static ViewAccountBoIncomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // emptyView is checked first. If it and tv_profit are both missing, only emptyView is
      // reported.
      id = R.id.emptyView;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.share_view;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // Reached only when all five locals are non-null.
      return new ViewAccountBoIncomeBinding((LinearLayout) rootView, emptyView, rvList, shareView, tvLoss, tvProfit);
    }
    // A break leaves id at the failed lookup; its full package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
