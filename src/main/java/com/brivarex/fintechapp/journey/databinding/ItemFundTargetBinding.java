/*
 * Holds direct references to the five TextViews of item_fund_target under a LinearLayout root.
 * inflate builds the view tree and passes it to bind, which looks each child up by id. bind throws
 * a NullPointerException naming the first absent id, and otherwise calls the private constructor.
 * After that, the object only exposes the root and these final fields.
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
 * View binding for item_fund_target: the views of that layout that the code reaches, by id.
 */
public final class ItemFundTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvProdCycle;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvReturnRate;

  private ItemFundTargetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeadline,
      @NonNull TextView tvDetail,
      @NonNull TextView tvProdCycle,
      @NonNull TextView tvProdName,
      @NonNull TextView tvReturnRate) {
    this.rootView = rootView;
    this.tvDeadline = tvDeadline;
    this.tvDetail = tvDetail;
    this.tvProdCycle = tvProdCycle;
    this.tvProdName = tvProdName;
    this.tvReturnRate = tvReturnRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below, so inflate returns
    // the layout root itself for bind; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_fund_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundTargetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found; for example, a missing tv_prod_cycle leaves id = R.id.tv_prod_cycle for the
      // error message, and tv_prod_name and tv_return_rate are never searched.
      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_prod_cycle;
      TextView tvProdCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvProdCycle == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_return_rate;
      TextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type gives a
      // ClassCastException.
      return new ItemFundTargetBinding((LinearLayout) rootView, tvDeadline, tvDetail, tvProdCycle, tvProdName, tvReturnRate);
    }
    // Reached only through a break, with id still set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
