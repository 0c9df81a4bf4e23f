/*
 * Binds the single text view of the dead-risk tips layout, whose root must be a LinearLayout.
 * Unlike the bindings that attach to a parent, inflate here creates a separate root, adds it to a
 * parent only when asked, and then hands that root to bind.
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

public final class ViewInsuranceDeadRiskTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNormal;

  private ViewInsuranceDeadRiskTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceDeadRiskTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the layout's root are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceDeadRiskTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the view itself; attaching is done
    // below by addView. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_insurance_dead_risk_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceDeadRiskTipsBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is called on some other view.
      return new ViewInsuranceDeadRiskTipsBinding((LinearLayout) rootView, tvNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
