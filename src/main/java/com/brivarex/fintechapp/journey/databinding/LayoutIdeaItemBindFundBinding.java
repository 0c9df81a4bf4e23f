/*
 * Wraps layout_idea_item_bind_fund, a LinearLayout root with two parallel view sets: ll_fund1 with
 * tv_fund1_name and tv_fund1_rate, and the same with 2. inflate passes the root to bind, which
 * checks all six ids in order. bind either throws with the first missing id or builds the binding.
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
 * View binding for layout_idea_item_bind_fund: the views of that layout that the code reaches, by id.
 */
public final class LayoutIdeaItemBindFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFund1;

  @NonNull
  public final LinearLayout llFund2;

  @NonNull
  public final TextView tvFund1Name;

  @NonNull
  public final TextView tvFund1Rate;

  @NonNull
  public final TextView tvFund2Name;

  @NonNull
  public final TextView tvFund2Rate;

  /**
   * The four TextView parameters share a type, so swapping two here or in the call in bind still
   * compiles but puts views in the wrong fields. The order must match bind.
   */
  private LayoutIdeaItemBindFundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFund1,
      @NonNull LinearLayout llFund2,
      @NonNull TextView tvFund1Name,
      @NonNull TextView tvFund1Rate,
      @NonNull TextView tvFund2Name,
      @NonNull TextView tvFund2Rate) {
    this.rootView = rootView;
    this.llFund1 = llFund1;
    this.llFund2 = llFund2;
    this.tvFund1Name = tvFund1Name;
    this.tvFund1Rate = tvFund1Rate;
    this.tvFund2Name = tvFund2Name;
    this.tvFund2Rate = tvFund2Rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdeaItemBindFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdeaItemBindFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_idea_item_bind_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdeaItemBindFundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the order ll_fund1, ll_fund2, tv_fund1_name, tv_fund1_rate, tv_fund2_name,
      // tv_fund2_rate, so both containers are checked before any TextView.
      id = R.id.ll_fund1;
      LinearLayout llFund1 = ViewBindings.findChildViewById(rootView, id);
      if (llFund1 == null) {
        break missingId;
      }

      id = R.id.ll_fund2;
      LinearLayout llFund2 = ViewBindings.findChildViewById(rootView, id);
      if (llFund2 == null) {
        break missingId;
      }

      id = R.id.tv_fund1_name;
      TextView tvFund1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvFund1Name == null) {
        break missingId;
      }

      // Example: if ll_fund2 and tv_fund1_rate are both absent, the break at ll_fund2 leaves id
      // there. This lookup is never reached, so only ll_fund2 is reported.
      id = R.id.tv_fund1_rate;
      TextView tvFund1Rate = ViewBindings.findChildViewById(rootView, id);
      if (tvFund1Rate == null) {
        break missingId;
      }

      id = R.id.tv_fund2_name;
      TextView tvFund2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvFund2Name == null) {
        break missingId;
      }

      id = R.id.tv_fund2_rate;
      TextView tvFund2Rate = ViewBindings.findChildViewById(rootView, id);
      if (tvFund2Rate == null) {
        break missingId;
      }

      // Runs only after all six lookups return views; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutIdeaItemBindFundBinding((LinearLayout) rootView, llFund1, llFund2, tvFund1Name, tvFund1Rate, tvFund2Name, tvFund2Rate);
    }
    // id is the lookup that broke out; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
