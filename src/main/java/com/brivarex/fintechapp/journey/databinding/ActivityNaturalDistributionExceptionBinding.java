/*
 * Binds the activity_natural_distribution_exception layout: a RelativeLayout root holding a
 * Button, an included toolbar layout and a LinearLayoutCompat. Both inflate overloads end in bind,
 * which checks the three ids in a fixed order and stops at the first absent one. A binding is
 * constructed only after all three lookups succeed, so none of its view references is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityNaturalDistributionExceptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIKnow;

  /**
   * Holds the binding for the included layout, built from the include_title view, not that view
   * itself.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  @NonNull
  public final LinearLayoutCompat llTitle;

  private ActivityNaturalDistributionExceptionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnIKnow, @NonNull IncludeToolbarBinding includeTitle,
      @NonNull LinearLayoutCompat llTitle) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.includeTitle = includeTitle;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaturalDistributionExceptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaturalDistributionExceptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's root rather than parent,
    // while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_natural_distribution_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaturalDistributionExceptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_i_know;
      Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      // The check order decides the error: if include_title and ll_title are both absent, the
      // exception names include_title because it is checked first.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new ActivityNaturalDistributionExceptionBinding((RelativeLayout) rootView, btnIKnow,
          binding_includeTitle, llTitle);
    }
    // getResourceName turns the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
