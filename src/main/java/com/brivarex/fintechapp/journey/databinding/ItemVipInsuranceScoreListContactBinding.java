/*
 * Binds the item_vip_insurance_score_list_contact layout, whose FrameLayout root holds one
 * required TextView, tvContact. With a single view to find, bind checks it directly and throws a
 * NullPointerException naming the ID when it is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipInsuranceScoreListContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView tvContact;

  private ItemVipInsuranceScoreListContactBinding(@NonNull FrameLayout root,
      @NonNull TextView tvContact) {
    this.root = root;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipInsuranceScoreListContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInsuranceScoreListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vip_insurance_score_list_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInsuranceScoreListContactBinding bind(@NonNull View rootView) {
    // id is kept in a variable so the same value feeds both the lookup and the error message.
    int id = R.id.tvContact;
    TextView tvContact = ViewBindings.findChildViewById(rootView, id);
    if (tvContact == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The FrameLayout cast runs after the lookup, so a missing tvContact is reported before any
    // cast failure.
    return new ItemVipInsuranceScoreListContactBinding((FrameLayout) rootView, tvContact);
  }
}
