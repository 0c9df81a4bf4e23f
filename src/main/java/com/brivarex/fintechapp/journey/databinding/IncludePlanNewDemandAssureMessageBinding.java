/*
 * Binds the include_plan_new_demand_assure_message layout, whose root is a LinearLayout, to typed
 * fields for two TextViews, an inner LinearLayout and a RecyclerView. inflate creates the view
 * tree and hands it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up the
 * four children in order and throws on the first missing one, so no field of a returned binding is
 * null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludePlanNewDemandAssureMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView messageTitle;

  /**
   * A nested LinearLayout found by id among the root's descendants; it is a separate view from the
   * root returned by getRoot().
   */
  @NonNull
  public final LinearLayout assureMsg;

  @NonNull
  public final RecyclerView assureMsgRv;

  private IncludePlanNewDemandAssureMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkAll, @NonNull TextView messageTitle, @NonNull LinearLayout assureMsg,
      @NonNull RecyclerView assureMsgRv) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.messageTitle = messageTitle;
    this.assureMsg = assureMsg;
    this.assureMsgRv = assureMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanNewDemandAssureMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanNewDemandAssureMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; adding to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_plan_new_demand_assure_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanNewDemandAssureMessageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Breaking out skips the return and reaches the throw, with id left on the lookup that failed.
    missingId: {
      id = R.id.check_all;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_msg;
      LinearLayout assureMsg = ViewBindings.findChildViewById(rootView, id);
      if (assureMsg == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_msg_rv;
      RecyclerView assureMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (assureMsgRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludePlanNewDemandAssureMessageBinding((LinearLayout) rootView, checkAll,
          messageTitle, assureMsg, assureMsgRv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
