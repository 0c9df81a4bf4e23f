/*
 * View binding for item_plan_wealth_report, whose LinearLayout root holds a name, a count, an
 * arrow, a RoundImageView and a tips view. inflate creates the tree detached and passes it to
 * bind. bind resolves the five children in a fixed order and builds the holder only if every one
 * is found. Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class ItemPlanWealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nowArrow;

  @NonNull
  public final RoundImageView nowImage;

  @NonNull
  public final TextView num;

  @NonNull
  public final View tips;

  private ItemPlanWealthReportBinding(@NonNull LinearLayout rootLayout, @NonNull TextView name,
      @NonNull ImageView nowArrow, @NonNull RoundImageView nowImage, @NonNull TextView num,
      @NonNull View tips) {
    this.rootLayout = rootLayout;
    this.name = name;
    this.nowArrow = nowArrow;
    this.nowImage = nowImage;
    this.num = num;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanWealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanWealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params here, so the returned view is the item root
    // itself.
    View root = inflater.inflate(R.layout.item_plan_wealth_report, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; a null parent at this point fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanWealthReportBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before it searches, so breaking out leaves the failing id in place
    // for the message.
    missingId: {
      id = R.id.wealth_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.wealth_now_arrow;
      ImageView nowArrow = ViewBindings.findChildViewById(rootView, id);
      if (nowArrow == null) {
        break missingId;
      }

      id = R.id.wealth_now_img;
      // findChildViewById is generic, so a view with this id that is not a RoundImageView fails
      // here with ClassCastException.
      RoundImageView nowImage = ViewBindings.findChildViewById(rootView, id);
      if (nowImage == null) {
        break missingId;
      }

      id = R.id.wealth_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.wealth_tips;
      View tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; any other view fails either the cast or
      // the id lookups.
      return new ItemPlanWealthReportBinding((LinearLayout) rootView, name, nowArrow, nowImage,
          num, tips);
    }
    // This line is reached only through a break, and the exception text ends with the full
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
