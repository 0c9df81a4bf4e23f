/*
 * Binds the fragment_dashboard layout, whose root is a ConstraintLayout, after checking that a
 * text_dashboard TextView exists under it. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the ID if the TextView is absent and otherwise wraps the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDashboard) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this point; attaching happens through addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves the missing ID available for the error
      // message.
      id = R.id.text_dashboard;
      TextView textDashboard = rootView.findViewById(id);
      if (textDashboard == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, textDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
