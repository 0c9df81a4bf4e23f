/*
 * Binds an investment balance row whose LinearLayout root holds three TextViews found by the ids
 * tv_note, tv_stock_num and tv_time. The inflate overloads produce the root view and pass it to
 * bind. bind either returns a holder with all three views or throws an exception naming the first
 * absent id.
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
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemPlanInvestBalanceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so callers of getRoot get LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView stockNumText;

  @NonNull
  public final TextView timeText;

  private ItemPlanInvestBalanceBinding(@NonNull LinearLayout rootLayout, @NonNull TextView noteText,
      @NonNull TextView stockNumText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.noteText = noteText;
    this.stockNumText = stockNumText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanInvestBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInvestBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at this point; attachment, when requested, follows
    // as a separate addView call.
    View root = inflater.inflate(R.layout.item_plan_invest_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInvestBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is note, stock number, then time; id is reassigned before each lookup, so the
    // failure message below matches the lookup that returned null.
    missingId: {
      id = R.id.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView stockNumText = ViewBindings.findChildViewById(rootView, id);
      if (stockNumText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemPlanInvestBalanceBinding((LinearLayout) rootView, noteText, stockNumText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
