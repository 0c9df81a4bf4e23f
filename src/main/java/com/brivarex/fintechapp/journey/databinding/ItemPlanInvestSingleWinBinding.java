/*
 * Binds a single-result investment row rooted in a LinearLayout with two TextViews, tv_hold and
 * tv_perhaps. bind stores the root twice, once as the root and once as contentLayout, so both
 * fields refer to the same view. Only the two TextViews are looked up by id; the root is taken as
 * given.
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

public final class ItemPlanInvestSingleWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Same instance as rootLayout, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView holdText;

  @NonNull
  public final TextView perhapsText;

  private ItemPlanInvestSingleWinBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView holdText,
      @NonNull TextView perhapsText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.holdText = holdText;
    this.perhapsText = perhapsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanInvestSingleWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInvestSingleWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_invest_single_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInvestSingleWinBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any id is assigned and is not a break path, so a root that is not
    // a LinearLayout fails with ClassCastException and never reaches the message code.
    missingId: {
      // The root view itself doubles as the content layout
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_hold;
      TextView holdText = ViewBindings.findChildViewById(rootView, id);
      if (holdText == null) {
        break missingId;
      }

      id = R.id.tv_perhaps;
      TextView perhapsText = ViewBindings.findChildViewById(rootView, id);
      if (perhapsText == null) {
        break missingId;
      }

      return new ItemPlanInvestSingleWinBinding((LinearLayout) rootView, contentLayout, holdText,
          perhapsText);
    }
    // id here can only be tv_hold or tv_perhaps, since those are the only lookups that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
