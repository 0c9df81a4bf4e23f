/*
 * Inflates a success screen layout holding a button and an included toolbar, and keeps references
 * to both. Each inflate overload delegates to bind, which finds the required views in a fixed
 * order, wraps the included toolbar's root in its own IncludeToolbarBinding, and throws with the
 * missing id's resource name as soon as a lookup fails.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentNotOptimizationSchedulePWPSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button knowButton;

  /**
   * Nested binding for the included toolbar, reached through the include_title id rather than as a
   * raw view.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  private FragmentNotOptimizationSchedulePWPSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button knowButton, @NonNull IncludeToolbarBinding includeTitle) {
    this.rootView = rootView;
    this.knowButton = knowButton;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotOptimizationSchedulePWPSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotOptimizationSchedulePWPSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_not_optimization_schedule_p_w_p_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotOptimizationSchedulePWPSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming exactly the view that was
    // absent.
    missingId: {
      id = R.id.btn_i_know;
      Button knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's id is found as a plain View and bound separately, so include_title must sit
      // on the include and its content must satisfy IncludeToolbarBinding.bind.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      return new FragmentNotOptimizationSchedulePWPSuccessBinding((RelativeLayout) rootView,
          knowButton, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with btn_i_know absent the message ends with id/btn_i_know and include_title is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
