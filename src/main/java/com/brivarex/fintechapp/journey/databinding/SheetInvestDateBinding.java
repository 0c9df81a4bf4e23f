/*
 * Binds sheet_invest_date: bind checks ten child views under the RelativeLayout root and stores
 * three of them, rvWeek, tvCancel and tvConfirm, as public fields. inflate creates the tree and
 * hands it to bind, which stops at the first missing id and throws a NullPointerException that
 * names it. The other seven views must still be present even though the binding does not keep
 * them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class SheetInvestDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * ivNext, ivPre, llWeek, tvDate, tvTitle, vLine and weekLine are checked by bind but not stored,
   * so callers have to find them again from the root.
   */
  private SheetInvestDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPre, @NonNull LinearLayout llWeek, @NonNull RecyclerView rvWeek,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View weekLine) {
    this.rootView = rootView;
    this.rvWeek = rvWeek;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetInvestDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetInvestDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the right layout params; it is attached by hand
    // afterwards, which fails with a NullPointerException if parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sheet_invest_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetInvestDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order iv_next, iv_pre, ll_week, rv_week, tv_cancel, tv_confirm,
    // tv_date, tv_title, v_line, week_line, and id is set before each one, so the message names
    // the earliest missing view.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = (ImageView) rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = (LinearLayout) rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = (RecyclerView) rootView.findViewById(id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // v_line and week_line are read as plain View with no cast, so any view type with these ids
      // satisfies the check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.week_line;
      View weekLine = rootView.findViewById(id);
      if (weekLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new SheetInvestDateBinding((RelativeLayout) rootView, ivNext, ivPre, llWeek, rvWeek,
          tvCancel, tvConfirm, tvDate, tvTitle, vLine, weekLine);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
