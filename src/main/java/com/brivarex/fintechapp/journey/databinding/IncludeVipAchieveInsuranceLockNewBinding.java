/*
 * Binds the include_vip_achieve_insurance_lock_new layout, exposing its LinearLayout root and
 * three required children: one LinearLayout and two TextViews. inflate builds the tree and passes
 * the root to bind, which finds the three children in order and throws a NullPointerException
 * naming the first that is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_vip_achieve_insurance_lock_new: the views of that layout that the code reaches, by id.
 */
public final class IncludeVipAchieveInsuranceLockNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found under the root, separate from the root itself, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llInsuranceLock;

  @NonNull
  public final TextView tvInsuranceBenefitLock;

  @NonNull
  public final TextView tvLockTitle;

  /**
   * Private; reached only from bind after all three lookups succeed, so no argument is null.
   */
  private IncludeVipAchieveInsuranceLockNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInsuranceLock,
      @NonNull TextView tvInsuranceBenefitLock,
      @NonNull TextView tvLockTitle) {
    this.rootView = rootView;
    this.llInsuranceLock = llInsuranceLock;
    this.tvInsuranceBenefitLock = tvInsuranceBenefitLock;
    this.tvLockTitle = tvLockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipAchieveInsuranceLockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipAchieveInsuranceLockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root for bind; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_vip_achieve_insurance_lock_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipAchieveInsuranceLockNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the message names the
    // right view.
    missingId: {
      id = R.id.ll_insurance_lock;
      LinearLayout llInsuranceLock = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceLock == null) {
        break missingId;
      }

      id = R.id.tv_insurance_benefit_lock;
      TextView tvInsuranceBenefitLock = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceBenefitLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_title;
      TextView tvLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new IncludeVipAchieveInsuranceLockNewBinding((LinearLayout) rootView, llInsuranceLock, tvInsuranceBenefitLock, tvLockTitle);
    }
    // Example: if only tv_lock_title is missing, the first two lookups succeed, id ends as
    // R.id.tv_lock_title, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
