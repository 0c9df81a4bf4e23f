/*
 * Binds the view_area_not_plan layout: inflate creates the tree and hands the root to bind, which
 * resolves three child views in a fixed order and stores them with the root in final fields. The
 * first lookup that returns null stops the rest and throws a NullPointerException, so a returned
 * binding has every field set.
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

public final class ViewAreaNotPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSee;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button miniProgramButton;

  private ViewAreaNotPlanBinding(@NonNull LinearLayout root, @NonNull Button btnSee,
      @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout,
      @NonNull Button miniProgramButton) {
    this.root = root;
    this.btnSee = btnSee;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.miniProgramButton = miniProgramButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAreaNotPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAreaNotPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_area_not_plan, parent, false);
    // addView keeps the layout params the inflater derived from parent, so the XML width and
    // height apply once the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAreaNotPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_see;
      Button btnSee = (Button) rootView.findViewById(id);
      if (btnSee == null) {
        break missingId;
      }

      // No lookup is done here: this is the root view itself, the same object getRoot returns.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.content_layout;
      // findChildViewById searches the root's children and infers its return type from this
      // variable. A view of another class with this id therefore fails with ClassCastException
      // rather than yielding null.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mini_program_button;
      Button miniProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramButton == null) {
        break missingId;
      }

      return new ViewAreaNotPlanBinding((LinearLayout) rootView, btnSee, rootLayout, contentLayout, miniProgramButton);
    }
    // Example: if only content_layout is absent, id equals R.id.content_layout at the break and
    // the message ends with its package:id/content_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
