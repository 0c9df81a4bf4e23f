/*
 * Binds the activity_natural_distribution_success layout, exposing a Button, a CardView, an
 * included toolbar binding and a LinearLayoutCompat under a RelativeLayout root. The two inflate
 * overloads inflate the layout and hand its root to bind. bind looks up four ids in order and
 * either returns a binding holding all of them or throws a NullPointerException for the first id
 * it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityNaturalDistributionSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContactPwp;

  @NonNull
  public final CardView cardView;

  /**
   * Holds an IncludeToolbarBinding built from the include_title view, not the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final LinearLayoutCompat llTitle;

  private ActivityNaturalDistributionSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContactPwp, @NonNull CardView cardView,
      @NonNull IncludeToolbarBinding includeTitle, @NonNull LinearLayoutCompat llTitle) {
    this.rootView = rootView;
    this.btnContactPwp = btnContactPwp;
    this.cardView = cardView;
    this.includeTitle = includeTitle;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaturalDistributionSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no parent to generate layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaturalDistributionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below instead of the inflater, so bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_natural_distribution_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaturalDistributionSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_contact_pwp;
      Button btnContactPwp = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPwp == null) {
        break missingId;
      }

      // Lookup order is btn_contact_pwp, card_view, include_title, ll_title; with card_view and
      // ll_title both absent, the message names card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Converted only after the null check, so IncludeToolbarBinding.bind never receives a null
      // view.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout, matching the type
      // getRoot returns.
      return new ActivityNaturalDistributionSuccessBinding((RelativeLayout) rootView, btnContactPwp,
          cardView, binding_includeTitle, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
