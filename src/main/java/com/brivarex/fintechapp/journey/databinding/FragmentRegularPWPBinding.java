/*
 * Builds a typed holder for the fragment_regular_p_w_p layout: a RelativeLayout root, a back-home
 * button and an included toolbar that gets its own nested binding. inflate creates the tree and
 * hands its root to bind, which checks both ids and throws, naming the first one that is missing.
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

public final class FragmentRegularPWPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private FragmentRegularPWPBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnBackHome, @NonNull IncludeToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.btnBackHome = btnBackHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRegularPWPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularPWPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens below only on request, and a request with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_regular_p_w_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularPWPBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View by its include_title id and then wrapped by
      // IncludeToolbarBinding.bind.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(includeTitle);

      // The cast requires a RelativeLayout root, which is the type getRoot declares.
      return new FragmentRegularPWPBinding((RelativeLayout) rootView, btnBackHome, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
