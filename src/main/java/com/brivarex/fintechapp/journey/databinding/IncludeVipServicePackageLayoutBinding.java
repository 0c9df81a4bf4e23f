/*
 * Binds the include_vip_service_package_layout layout to typed fields around a ConstraintLayout
 * root: two RecyclerView fields and two text views. inflate creates the view and passes it to
 * bind; bind resolves each child in order, throws naming the first one missing, and only then
 * casts the root and builds the instance.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeVipServicePackageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView servicePackageAll;

  @NonNull
  public final TextView servicePackagePlaceholder;

  @NonNull
  public final RecyclerView rvServicePackage;

  private IncludeVipServicePackageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView servicePackageAll,
      @NonNull TextView servicePackagePlaceholder,
      @NonNull RecyclerView rvServicePackage) {
    this.rootView = rootView;
    this.rv = rv;
    this.servicePackageAll = servicePackageAll;
    this.servicePackagePlaceholder = servicePackagePlaceholder;
    this.rvServicePackage = rvServicePackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipServicePackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipServicePackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; because attaching is done by hand below,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_vip_service_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipServicePackageLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id last tried so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.rv_service_package;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.service_package_placeholder;
      TextView servicePackagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (servicePackagePlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_service_package_all;
      TextView servicePackageAll = ViewBindings.findChildViewById(rootView, id);
      if (servicePackageAll == null) {
        break missingId;
      }

      id = R.id.rv_service_package;
      RecyclerView rvServicePackage = ViewBindings.findChildViewById(rootView, id);
      if (rvServicePackage == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error; arguments
      // follow the constructor's order, not the lookup order.
      return new IncludeVipServicePackageLayoutBinding((ConstraintLayout) rootView, rv,
          servicePackageAll, servicePackagePlaceholder, rvServicePackage);
    }
    // Only the first missing id is reported: if service_package_placeholder and
    // tv_service_package_all are both absent, the message names service_package_placeholder, since
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
