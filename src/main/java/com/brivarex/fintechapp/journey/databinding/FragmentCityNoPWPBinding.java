/*
 * Binds the city screen layout that holds a button and an included toolbar, under a RelativeLayout
 * root. The included toolbar is looked up as a plain view and then handed to
 * IncludeToolbarBinding.bind, so its own children are checked by that binding. Either inflate
 * overload ends in bind, which throws naming the first missing id.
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

public final class FragmentCityNoPWPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSee;

  /**
   * A nested binding rather than a single view, giving access to the toolbar's own child views.
   */
  @NonNull
  public final IncludeToolbarBinding includeTitle;

  private FragmentCityNoPWPBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSee,
      @NonNull IncludeToolbarBinding includeTitle) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityNoPWPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityNoPWPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_city_no_p_w_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityNoPWPBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_see;
      Button btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because only the nested binding needs to know its concrete type.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any view missing inside the included toolbar is reported by IncludeToolbarBinding.bind,
      // not by the missingId block here.
      IncludeToolbarBinding binding_includeTitle = IncludeToolbarBinding.bind(includeTitle);

      // The root is cast only here, so a non-RelativeLayout root fails with ClassCastException
      // after both lookups have succeeded.
      return new FragmentCityNoPWPBinding((RelativeLayout) rootView, btnSee, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
