/*
 * Binds the personal-information layout. After inflation, bind finds one button with a whole-tree
 * search, then finds the other button and the content layout among the root's descendants, and
 * throws naming the first missing id. The root LinearLayout is exposed both through getRoot and as
 * the container field.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewPlanPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPerfectionMeInfo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button completeInfoButton;

  @NonNull
  public final LinearLayout contentLayout;

  private ViewPlanPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPerfectionMeInfo, @NonNull LinearLayout container,
      @NonNull Button completeInfoButton,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.btnPerfectionMeInfo = btnPerfectionMeInfo;
    this.container = container;
    this.completeInfoButton = completeInfoButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plan_personal_information, parent, false);
    // Attaching happens only after inflation, so with attachToParent true a null parent makes
    // addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_perfection_me_info;
      // findViewById also matches the root itself, unlike the child lookups below.
      Button btnPerfectionMeInfo = rootView.findViewById(id);
      if (btnPerfectionMeInfo == null) {
        break missingId;
      }

      // The container is the root itself, found with no lookup, so it can never be the missing
      // view. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.complete_info_button;
      // findChildViewById returns null if the root is not a ViewGroup. Otherwise it searches each
      // direct child's subtree in order and skips the root, so a match only on the root counts as
      // missing.
      Button completeInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (completeInfoButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ViewPlanPersonalInformationBinding((LinearLayout) rootView,
          btnPerfectionMeInfo, container, completeInfoButton, contentLayout);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
