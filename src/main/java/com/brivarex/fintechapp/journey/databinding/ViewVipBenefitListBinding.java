/*
 * Wraps a layout that holds one RecyclerView, looked up by ID and exposed as a field. inflate adds
 * the layout's views straight into the caller's parent and then passes that same parent to bind,
 * so the parent becomes the binding's root. bind either returns a binding with the list set or
 * throws naming the missing ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewVipBenefitListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView vipBenefitList;

  private ViewVipBenefitListBinding(@NonNull View rootView,
      @NonNull RecyclerView vipBenefitList) {
    this.rootView = rootView;
    this.vipBenefitList = vipBenefitList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views are attached to this parent and it is then searched as the root, so a
    // null parent fails early with a plain "parent" message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_vip_benefit_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVipBenefitListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vipBenefitList;
      RecyclerView vipBenefitList = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefitList == null) {
        break missingId;
      }

      return new ViewVipBenefitListBinding(rootView, vipBenefitList);
    }
    // Only reached after the break, when id still holds the ID that was not found; getResourceName
    // turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
