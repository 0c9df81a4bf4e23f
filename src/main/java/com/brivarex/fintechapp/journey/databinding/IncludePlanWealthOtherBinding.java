/*
 * Wraps include_plan_wealth_other, a LinearLayout root with four child views whose ids name
 * disease, education, inherited and test entries; each is held as a plain View. Inflating always
 * goes through bind, which looks the four ids up in a fixed order. It calls the private
 * constructor only when every one is found, so no instance has a null field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_plan_wealth_other: the views of that layout that the code reaches, by id.
 */
public final class IncludePlanWealthOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View wealthOtherDisease;

  @NonNull
  public final View wealthOtherEdu;

  @NonNull
  public final View wealthOtherInherited;

  @NonNull
  public final View wealthOtherTest;

  private IncludePlanWealthOtherBinding(@NonNull LinearLayout rootView,
      @NonNull View wealthOtherDisease,
      @NonNull View wealthOtherEdu,
      @NonNull View wealthOtherInherited,
      @NonNull View wealthOtherTest) {
    this.rootView = rootView;
    this.wealthOtherDisease = wealthOtherDisease;
    this.wealthOtherEdu = wealthOtherEdu;
    this.wealthOtherInherited = wealthOtherInherited;
    this.wealthOtherTest = wealthOtherTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanWealthOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlanWealthOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // afterwards by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_plan_wealth_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlanWealthOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both wealth_other_edu and
      // wealth_other_test missing, the block stops at wealth_other_edu.
      id = R.id.wealth_other_disease;
      View wealthOtherDisease = ViewBindings.findChildViewById(rootView, id);
      if (wealthOtherDisease == null) {
        break missingId;
      }

      id = R.id.wealth_other_edu;
      View wealthOtherEdu = ViewBindings.findChildViewById(rootView, id);
      if (wealthOtherEdu == null) {
        break missingId;
      }

      id = R.id.wealth_other_inherited;
      View wealthOtherInherited = ViewBindings.findChildViewById(rootView, id);
      if (wealthOtherInherited == null) {
        break missingId;
      }

      id = R.id.wealth_other_test;
      View wealthOtherTest = ViewBindings.findChildViewById(rootView, id);
      if (wealthOtherTest == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new IncludePlanWealthOtherBinding((LinearLayout) rootView, wealthOtherDisease, wealthOtherEdu, wealthOtherInherited, wealthOtherTest);
    }
    // getResourceName turns the failing id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
