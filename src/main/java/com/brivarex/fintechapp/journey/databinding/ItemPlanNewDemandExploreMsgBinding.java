/*
 * Binds a message item whose LinearLayout root holds three TextViews and a nested RecyclerView
 * found by plan_new_assure_msg_rv. inflate produces the root and bind fills the four fields. No
 * holder is created unless every lookup succeeds, so all public fields are non-null once an
 * instance exists.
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

public final class ItemPlanNewDemandExploreMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView messageContText;

  @NonNull
  public final TextView messageTimeText;

  @NonNull
  public final TextView messageTitleText;

  /**
   * Declared with the fully qualified RecyclerView name because the class is not imported here; it
   * behaves the same as an imported type.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView planNewAssureMsgRv;

  private ItemPlanNewDemandExploreMsgBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView messageContText, @NonNull TextView messageTimeText,
      @NonNull TextView messageTitleText,
      @NonNull androidx.recyclerview.widget.RecyclerView planNewAssureMsgRv) {
    this.rootLayout = rootLayout;
    this.messageContText = messageContText;
    this.messageTimeText = messageTimeText;
    this.messageTitleText = messageTitleText;
    this.planNewAssureMsgRv = planNewAssureMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPlanNewDemandExploreMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanNewDemandExploreMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_new_demand_explore_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanNewDemandExploreMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order content, time, title, then recycler view; the label lets each null
    // check jump straight to the exception code with id set to the view that was not found.
    missingId: {
      id = R.id.message_cont;
      TextView messageContText = ViewBindings.findChildViewById(rootView, id);
      if (messageContText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeText == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleText == null) {
        break missingId;
      }

      id = R.id.plan_new_assure_msg_rv;
      androidx.recyclerview.widget.RecyclerView planNewAssureMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (planNewAssureMsgRv == null) {
        break missingId;
      }

      // The LinearLayout cast ties this holder to the layout's root type; a layout whose root is
      // another ViewGroup fails here with ClassCastException.
      return new ItemPlanNewDemandExploreMsgBinding((LinearLayout) rootView, messageContText,
          messageTimeText, messageTitleText, planNewAssureMsgRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
