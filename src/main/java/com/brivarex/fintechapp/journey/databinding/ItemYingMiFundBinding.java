/*
 * Binds the item_ying_mi_fund layout. inflate creates the tree and passes its root to bind. bind
 * requires a LinearLayout root and six descendant ids, including a FlowLayout under ll_tag,
 * checked in a fixed order. It throws a NullPointerException that names the first absent id. The
 * binding keeps the root and viewLine, and getRoot returns the root.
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
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class ItemYingMiFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  private ItemYingMiFundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFundMain,
      @NonNull FlowLayout llTag, @NonNull TextView tvFundName, @NonNull TextView tvFundType,
      @NonNull TextView tvYield, @NonNull TextView tvYieldTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYingMiFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach false makes inflate return the layout root rather than parent; attachToParent true
   * relies on a non-null parent for the addView that follows.
   */
  @NonNull
  public static ItemYingMiFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ying_mi_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYingMiFundBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // llFundMain is the root cast, not a lookup, so a non-LinearLayout root throws
      // ClassCastException before any id is checked.
      LinearLayout llFundMain = (LinearLayout) rootView;

      id = R.id.ll_tag;
      // The view under ll_tag must be a FlowLayout; a view of another class with this id throws
      // ClassCastException at the assignment.
      FlowLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = rootView.findViewById(id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_type;
      TextView tvFundType = rootView.findViewById(id);
      if (tvFundType == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      TextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.tv_yield_tips;
      TextView tvYieldTips = rootView.findViewById(id);
      if (tvYieldTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is typed as a plain View, so any view class is accepted; only its absence fails.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemYingMiFundBinding((LinearLayout) rootView, llFundMain, llTag, tvFundName,
          tvFundType, tvYield, tvYieldTips, viewLine);
    }
    // For example, if tv_yield is absent, id holds that id, and tv_yield_tips and view_line are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
