/*
 * Binds the activity_subscribe_plan layout to six ViewStub fields held under a LinearLayout root.
 * Both inflate overloads build the view tree from the layout resource and hand its root to bind.
 * bind looks up each stub by id in a fixed order and builds the binding only when all six are
 * found. If any stub is absent, it throws a NullPointerException naming that id rather than
 * returning a partial binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivitySubscribePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub myPlan;

  @NonNull
  public final ViewStub planPersonalInformation;

  @NonNull
  public final ViewStub planVp;

  @NonNull
  public final ViewStub subscribeOther;

  @NonNull
  public final ViewStub subscribeSucceed;

  @NonNull
  public final ViewStub viewAreaNotPlan;

  /**
   * Parameters put viewAreaNotPlan first, unlike the field order, and bind passes its arguments in
   * this same order; since all six are ViewStub, swapped arguments would still compile.
   */
  private ActivitySubscribePlanBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub viewAreaNotPlan, @NonNull ViewStub myPlan,
      @NonNull ViewStub planPersonalInformation, @NonNull ViewStub planVp,
      @NonNull ViewStub subscribeOther, @NonNull ViewStub subscribeSucceed) {
    this.rootView = rootView;
    this.myPlan = myPlan;
    this.planPersonalInformation = planPersonalInformation;
    this.planVp = planVp;
    this.subscribeOther = subscribeOther;
    this.subscribeSucceed = subscribeSucceed;
    this.viewAreaNotPlan = viewAreaNotPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the
    // parent, while the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_subscribe_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribePlanBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id whose lookup returned
    // null; for example, if view_plan_vp is absent, the first three lookups succeeded and id
    // equals R.id.view_plan_vp.
    missingId: {
      id = R.id.view_area_not_plan;
      ViewStub viewAreaNotPlan = rootView.findViewById(id);
      if (viewAreaNotPlan == null) {
        break missingId;
      }

      id = R.id.view_my_plan;
      ViewStub myPlan = rootView.findViewById(id);
      if (myPlan == null) {
        break missingId;
      }

      id = R.id.view_plan_personal_information;
      ViewStub planPersonalInformation = rootView.findViewById(id);
      if (planPersonalInformation == null) {
        break missingId;
      }

      id = R.id.view_plan_vp;
      ViewStub planVp = rootView.findViewById(id);
      if (planVp == null) {
        break missingId;
      }

      id = R.id.view_subscribe_other;
      ViewStub subscribeOther = rootView.findViewById(id);
      if (subscribeOther == null) {
        break missingId;
      }

      id = R.id.view_subscribe_succeed;
      ViewStub subscribeSucceed = rootView.findViewById(id);
      if (subscribeSucceed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, after all six stubs were found.
      return new ActivitySubscribePlanBinding((LinearLayout) rootView, viewAreaNotPlan, myPlan,
          planPersonalInformation, planVp, subscribeOther, subscribeSucceed);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
