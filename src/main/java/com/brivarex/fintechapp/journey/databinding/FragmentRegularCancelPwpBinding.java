/*
 * Builds a typed holder for the fragment_regular_cancel_pwp layout. Its root is a RelativeLayout
 * with a button, three TextViews and an included toolbar, and the toolbar gets its own nested
 * binding. Both inflate overloads end in bind, which looks up each id in turn, throws a
 * NullPointerException naming the first missing one, and then passes all the found views to the
 * private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentRegularCancelPwpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnMakeAppointment;

  /**
   * A nested binding for the included title layout rather than a single view, so the toolbar's
   * children are reached through toolbar's own fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * This holds the same object as rootLayout, because bind assigns it from the root itself.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvRegularTips;

  @NonNull
  public final TextView tvServiceCity;

  private FragmentRegularCancelPwpBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnMakeAppointment, @NonNull IncludeToolbarBinding toolbar,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvClean,
      @NonNull TextView tvRegularTips, @NonNull TextView tvServiceCity) {
    this.rootLayout = rootLayout;
    this.btnMakeAppointment = btnMakeAppointment;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.tvClean = tvClean;
    this.tvRegularTips = tvRegularTips;
    this.tvServiceCity = tvServiceCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRegularCancelPwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularCancelPwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; when attachToParent is true, the parent must be
    // non-null so that the root can be added to it.
    View root = inflater.inflate(R.layout.fragment_regular_cancel_pwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularCancelPwpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_make_appointment;
      Button btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      // The include is found by its include_title id as a plain View, and only its presence is
      // checked here.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root is passed to IncludeToolbarBinding.bind, and the binding it returns is
      // stored as toolbar.
      IncludeToolbarBinding toolbar = IncludeToolbarBinding.bind(includeTitle);

      // No lookup is done for contentLayout, so id keeps R.id.include_title and this step cannot
      // reach the throw; it is simply the root cast to RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_regular_tips;
      TextView tvRegularTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularTips == null) {
        break missingId;
      }

      id = R.id.tv_service_city;
      TextView tvServiceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCity == null) {
        break missingId;
      }

      return new FragmentRegularCancelPwpBinding((RelativeLayout) rootView, btnMakeAppointment,
          toolbar, contentLayout, tvClean, tvRegularTips, tvServiceCity);
    }
    // Only the first missing id is reported: if tv_clean and tv_service_city were both absent, the
    // message names tv_clean, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
