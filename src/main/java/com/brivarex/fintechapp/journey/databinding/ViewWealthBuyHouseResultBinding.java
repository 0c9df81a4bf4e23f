/*
 * Binds the view_wealth_buy_house_result layout: bind finds seven TextViews under the LinearLayout
 * root, from btn_appointment to tv_total_amount, and the binding exposes each as a final field.
 * Both inflate overloads end in bind, so a layout lacking any of those ids throws at creation
 * instead of yielding a binding with null fields.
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

/**
 * View binding for view_wealth_buy_house_result: the views of that layout that the code reaches, by id.
 */
public final class ViewWealthBuyHouseResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven public views are TextViews, btnAppointment and tvRecalculate included, and each is
   * set once in the constructor.
   */
  @NonNull
  public final TextView btnAppointment;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvHistoryPlan;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvRecalculate;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private; bind calls it only after all seven lookups have succeeded.
   */
  private ViewWealthBuyHouseResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAppointment,
      @NonNull TextView tvArea,
      @NonNull TextView tvAveragePrice,
      @NonNull TextView tvHistoryPlan,
      @NonNull TextView tvHouseInfo,
      @NonNull TextView tvRecalculate,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnAppointment = btnAppointment;
    this.tvArea = tvArea;
    this.tvAveragePrice = tvAveragePrice;
    this.tvHistoryPlan = tvHistoryPlan;
    this.tvHouseInfo = tvHouseInfo;
    this.tvRecalculate = tvRecalculate;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWealthBuyHouseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWealthBuyHouseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; with true it would return the
    // parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.view_wealth_buy_house_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWealthBuyHouseResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order the fields are declared, and each sets id first, so at a break id
    // names the first missing view; for example, it names tv_house_info when the first four views
    // are present.
    missingId: {
      id = R.id.btn_appointment;
      TextView btnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_history_plan;
      TextView tvHistoryPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPlan == null) {
        break missingId;
      }

      id = R.id.tv_house_info;
      TextView tvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_recalculate;
      TextView tvRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecalculate == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ViewWealthBuyHouseResultBinding((LinearLayout) rootView, btnAppointment, tvArea, tvAveragePrice, tvHistoryPlan, tvHouseInfo, tvRecalculate, tvTotalAmount);
    }
    // getResourceName gives a package:id/entry name, so the message carries the layout id rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
