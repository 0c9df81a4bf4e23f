/*
 * Builds a typed holder for the views of the fragment_pwp_city_service_dialog layout. Both inflate
 * overloads create the view tree and pass its root to bind, and callers that already hold an
 * inflated root call bind directly. bind looks up eight child views by id and stores them, with
 * the root, in final fields. So whichever entry point is used, a missing id fails the same way: a
 * NullPointerException that names the id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Every public field is final and set once in the private constructor, so an instance always
 * refers to the one tree it was built from; a new tree needs a new binding.
 */
public final class FragmentPwpCityServiceDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCityTips;

  @NonNull
  public final TextView tvInsuranceBrokerCity;

  @NonNull
  public final TextView tvInsuranceBrokerPhone;

  @NonNull
  public final TextView tvLifeInsuranceCity;

  @NonNull
  public final TextView tvLifeInsurancePhone;

  private FragmentPwpCityServiceDialogBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull Button btnIKnow,
      @NonNull LinearLayoutCompat llContent, @NonNull ScrollView scrollView,
      @NonNull TextView tvCityTips, @NonNull TextView tvInsuranceBrokerCity,
      @NonNull TextView tvInsuranceBrokerPhone, @NonNull TextView tvLifeInsuranceCity,
      @NonNull TextView tvLifeInsurancePhone) {
    this.rootLayout = rootLayout;
    this.btnIKnow = btnIKnow;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.tvCityTips = tvCityTips;
    this.tvInsuranceBrokerCity = tvInsuranceBrokerCity;
    this.tvInsuranceBrokerPhone = tvInsuranceBrokerPhone;
    this.tvLifeInsuranceCity = tvLifeInsuranceCity;
    this.tvLifeInsurancePhone = tvLifeInsurancePhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPwpCityServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the new root is returned detached, and no container is
    // available to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwpCityServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root, and
    // attaching is done below instead; the parent is still passed so the root's layout parameters
    // are built for it. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_pwp_city_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwpCityServiceDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below; the
    // return inside the block runs only if all eight views are found.
    missingId: {
      id = R.id.btn_i_know;
      Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_city_tips;
      TextView tvCityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTips == null) {
        break missingId;
      }

      id = R.id.tv_insurance_broker_city;
      TextView tvInsuranceBrokerCity = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceBrokerCity == null) {
        break missingId;
      }

      id = R.id.tv_insurance_broker_phone;
      TextView tvInsuranceBrokerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceBrokerPhone == null) {
        break missingId;
      }

      id = R.id.tv_life_insurance_city;
      TextView tvLifeInsuranceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeInsuranceCity == null) {
        break missingId;
      }

      id = R.id.tv_life_insurance_phone;
      TextView tvLifeInsurancePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeInsurancePhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new FragmentPwpCityServiceDialogBinding((LinearLayoutCompat) rootView, btnIKnow,
          llContent, scrollView, tvCityTips, tvInsuranceBrokerCity, tvInsuranceBrokerPhone,
          tvLifeInsuranceCity, tvLifeInsurancePhone);
    }
    // For example, if btn_i_know is found but ll_content is not, id still holds R.id.ll_content,
    // so getResourceName yields a name of the form package:id/ll_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
