/*
 * Binds an item_multiple_benefit row: a LinearLayout root with a checkbox and a name text. inflate
 * builds the views and passes them to bind. bind finds both children by id and either returns a
 * full binding or throws, naming the first missing id. The checkbox state is neither read nor
 * changed here.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_multiple_benefit: the views of that layout that the code reaches, by id.
 */
public final class ItemMultipleBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; its checked state and listeners are left to the caller.
   */
  @NonNull
  public final CheckBox cbBenefit;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private ItemMultipleBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBenefit,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbBenefit = cbBenefit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_multiple_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleBenefitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_benefit;
      // A view under cb_benefit that is not a CheckBox throws ClassCastException at this
      // assignment.
      CheckBox cbBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cbBenefit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemMultipleBenefitBinding((LinearLayout) rootView, cbBenefit, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
