/*
 * Gives typed access to the LinearLayout root of view_insurance_pwp and nine descendants: two
 * ImageViews, three plain Views and four TextViews. inflate produces the tree and passes its root
 * to bind, which resolves the nine ids one after another and is the sole caller of the private
 * constructor. A binding is therefore created only when all nine ids resolve; otherwise bind
 * throws with the first unresolved id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_insurance_pwp: the views of that layout that the code reaches, by id.
 */
public final class ViewInsurancePwpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPwpIcon;

  /**
   * layout_manager_plan, layout_pwp_info and layout_pwp_plan are held as plain View, so whatever
   * those ids name in the layout, callers reach only View methods through these fields.
   */
  @NonNull
  public final View layoutManagerPlan;

  @NonNull
  public final View layoutPwpInfo;

  @NonNull
  public final View layoutPwpPlan;

  @NonNull
  public final TextView tvAffiliation;

  @NonNull
  public final TextView tvManagerPwpName;

  @NonNull
  public final TextView tvPracticeNumber;

  @NonNull
  public final TextView tvPwpNameId;

  private ViewInsurancePwpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPwpIcon,
      @NonNull View layoutManagerPlan,
      @NonNull View layoutPwpInfo,
      @NonNull View layoutPwpPlan,
      @NonNull TextView tvAffiliation,
      @NonNull TextView tvManagerPwpName,
      @NonNull TextView tvPracticeNumber,
      @NonNull TextView tvPwpNameId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPwpIcon = ivPwpIcon;
    this.layoutManagerPlan = layoutManagerPlan;
    this.layoutPwpInfo = layoutPwpInfo;
    this.layoutPwpPlan = layoutPwpPlan;
    this.tvAffiliation = tvAffiliation;
    this.tvManagerPwpName = tvManagerPwpName;
    this.tvPracticeNumber = tvPracticeNumber;
    this.tvPwpNameId = tvPwpNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsurancePwpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root comes back detached and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsurancePwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attachToRoot is false so this call
    // returns the new root for bind instead of the parent.
    View root = inflater.inflate(R.layout.view_insurance_pwp, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsurancePwpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving the block through break keeps id at the view that failed; for instance, with
    // iv_avatar through layout_pwp_plan present and tv_affiliation absent, the message names
    // tv_affiliation whatever happens to the three later ids.
    missingId: {
      id = R.id.iv_avatar;
      // The generic result is cast to ImageView on assignment, so an id bound to an incompatible
      // view type throws ClassCastException instead of taking the missing-view path.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pwp_icon;
      ImageView ivPwpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPwpIcon == null) {
        break missingId;
      }

      id = R.id.layout_manager_plan;
      View layoutManagerPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerPlan == null) {
        break missingId;
      }

      id = R.id.layout_pwp_info;
      View layoutPwpInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwpInfo == null) {
        break missingId;
      }

      id = R.id.layout_pwp_plan;
      View layoutPwpPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwpPlan == null) {
        break missingId;
      }

      id = R.id.tv_affiliation;
      TextView tvAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliation == null) {
        break missingId;
      }

      id = R.id.tv_manager_pwp_name;
      TextView tvManagerPwpName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPwpName == null) {
        break missingId;
      }

      id = R.id.tv_practice_number;
      TextView tvPracticeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNumber == null) {
        break missingId;
      }

      id = R.id.tv_pwp_name_id;
      TextView tvPwpNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvPwpNameId == null) {
        break missingId;
      }

      return new ViewInsurancePwpBinding((LinearLayout) rootView, ivAvatar, ivPwpIcon, layoutManagerPlan, layoutPwpInfo, layoutPwpPlan, tvAffiliation, tvManagerPwpName, tvPracticeNumber, tvPwpNameId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
