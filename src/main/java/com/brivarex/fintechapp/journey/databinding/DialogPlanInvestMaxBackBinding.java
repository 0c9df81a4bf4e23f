/*
 * Holds typed references to the views of the dialog_plan_invest_max_back layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id and builds the binding only when all three are found. Otherwise it throws
 * with the resource name of the first absent id.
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

public final class DialogPlanInvestMaxBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView planNewAssureEvaluation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvTime;

  private DialogPlanInvestMaxBackBinding(@NonNull LinearLayout root,
      @NonNull TextView planNewAssureEvaluation, @NonNull TextView tvContent,
      @NonNull ImageView tvTime) {
    this.root = root;
    this.planNewAssureEvaluation = planNewAssureEvaluation;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params taken from a parent and is left
   * detached.
   */
  @NonNull
  public static DialogPlanInvestMaxBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanInvestMaxBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because with true the inflater would return the parent rather than
    // the layout root, and bind needs the root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.dialog_plan_invest_max_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanInvestMaxBackBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so that on break it still holds the id that was
    // not found and can name it in the exception.
    missingId: {
      id = R.id.plan_new_assure_evaluation;
      TextView planNewAssureEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (planNewAssureEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ImageView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogPlanInvestMaxBackBinding((LinearLayout) rootView, planNewAssureEvaluation,
          tvContent, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is then appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
