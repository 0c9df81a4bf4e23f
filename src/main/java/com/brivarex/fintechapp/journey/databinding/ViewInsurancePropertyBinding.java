/*
 * Binds a RecyclerView and a count TextView from the insurance property layout. The inflate method
 * attaches the layout's content to a required parent and binds against that parent, which becomes
 * the root. The bind method looks up rv_insurance and then tv_insurance_count, and throws with the
 * name of the first one missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewInsurancePropertyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final TextView tvInsuranceCount;

  private ViewInsurancePropertyBinding(@NonNull View rootView, @NonNull RecyclerView rvInsurance,
      @NonNull TextView tvInsuranceCount) {
    this.rootView = rootView;
    this.rvInsurance = rvInsurance;
    this.tvInsuranceCount = tvInsuranceCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsurancePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", since the annotation does not block a null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_insurance_property, parent);
    // The inflated content sits inside parent, so the ids are searched there and parent is kept as
    // the root.
    return bind(parent);
  }

  @NonNull
  public static ViewInsurancePropertyBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_insurance_count;
      TextView tvInsuranceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCount == null) {
        break missingId;
      }

      return new ViewInsurancePropertyBinding(rootView, rvInsurance, tvInsuranceCount);
    }
    // If rv_insurance is found but tv_insurance_count is not, id holds R.id.tv_insurance_count and
    // the message ends with ":id/tv_insurance_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
