/*
 * Binds the view tree of layout_insurance_channel_header: a LinearLayout root with twelve children
 * fetched by id, namely seven TextViews, two ImageViews, two LinearLayouts and one plain View.
 * Either inflate overload produces the tree and passes it to bind. bind can also wrap a tree
 * inflated elsewhere. It resolves every child in a fixed order and constructs the instance only
 * after that, so a returned binding never has a null field.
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
 * View binding for layout_insurance_channel_header: the views of that layout that the code reaches, by id.
 */
public final class LayoutInsuranceChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three btn_pwp_* entries are declared as TextView, so callers see only TextView members on
   * them, whatever subclass the layout actually uses.
   */
  @NonNull
  public final TextView btnPwpCard;

  @NonNull
  public final TextView btnPwpPlan;

  @NonNull
  public final TextView btnPwpProfile;

  /**
   * Declared as plain View, so bind accepts any widget type under energy_indicator, and callers
   * get only View members without a cast.
   */
  @NonNull
  public final View energyIndicator;

  @NonNull
  public final ImageView ivAssignedAvatar;

  @NonNull
  public final ImageView ivUnassignedAvatar;

  /**
   * layoutAssigned and layoutUnassigned are separate LinearLayout children, each found by its own
   * id. The binding does not change their visibility or choose between them.
   */
  @NonNull
  public final LinearLayout layoutAssigned;

  @NonNull
  public final LinearLayout layoutUnassigned;

  @NonNull
  public final TextView tvEmission;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvPwpName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private LayoutInsuranceChannelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPwpCard,
      @NonNull TextView btnPwpPlan,
      @NonNull TextView btnPwpProfile,
      @NonNull View energyIndicator,
      @NonNull ImageView ivAssignedAvatar,
      @NonNull ImageView ivUnassignedAvatar,
      @NonNull LinearLayout layoutAssigned,
      @NonNull LinearLayout layoutUnassigned,
      @NonNull TextView tvEmission,
      @NonNull TextView tvEnergy,
      @NonNull TextView tvPwpName,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.btnPwpCard = btnPwpCard;
    this.btnPwpPlan = btnPwpPlan;
    this.btnPwpProfile = btnPwpProfile;
    this.energyIndicator = energyIndicator;
    this.ivAssignedAvatar = ivAssignedAvatar;
    this.ivUnassignedAvatar = ivUnassignedAvatar;
    this.layoutAssigned = layoutAssigned;
    this.layoutUnassigned = layoutUnassigned;
    this.tvEmission = tvEmission;
    this.tvEnergy = tvEnergy;
    this.tvPwpName = tvPwpName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind must receive. The parent only lends its layout parameters
    // here.
    View root = inflater.inflate(R.layout.layout_insurance_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceChannelHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: if energy_indicator is missing, the three btn_pwp_* lookups have already
    // succeeded and id equals R.id.energy_indicator at the break. The exception names
    // energy_indicator, and the eight lookups after it are skipped.
    missingId: {
      id = R.id.btn_pwp_card;
      TextView btnPwpCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPwpCard == null) {
        break missingId;
      }

      id = R.id.btn_pwp_plan;
      TextView btnPwpPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPwpPlan == null) {
        break missingId;
      }

      id = R.id.btn_pwp_profile;
      TextView btnPwpProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnPwpProfile == null) {
        break missingId;
      }

      id = R.id.energy_indicator;
      View energyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (energyIndicator == null) {
        break missingId;
      }

      id = R.id.iv_assigned_avatar;
      ImageView ivAssignedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAssignedAvatar == null) {
        break missingId;
      }

      id = R.id.iv_unassigned_avatar;
      ImageView ivUnassignedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUnassignedAvatar == null) {
        break missingId;
      }

      id = R.id.layout_assigned;
      // findChildViewById is generic, so the type check happens at this assignment. A view under
      // layout_assigned that is not a LinearLayout raises ClassCastException here instead of
      // reaching the null check.
      LinearLayout layoutAssigned = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssigned == null) {
        break missingId;
      }

      id = R.id.layout_unassigned;
      LinearLayout layoutUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnassigned == null) {
        break missingId;
      }

      id = R.id.tv_emission;
      TextView tvEmission = ViewBindings.findChildViewById(rootView, id);
      if (tvEmission == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_pwp_name;
      TextView tvPwpName = ViewBindings.findChildViewById(rootView, id);
      if (tvPwpName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root passes all twelve child checks and
      // fails only here.
      return new LayoutInsuranceChannelHeaderBinding((LinearLayout) rootView, btnPwpCard, btnPwpPlan, btnPwpProfile, energyIndicator, ivAssignedAvatar, ivUnassignedAvatar, layoutAssigned, layoutUnassigned, tvEmission, tvEnergy, tvPwpName, tvRanking);
    }
    // Only the id of the first failed lookup is available at this point. If several views are
    // missing, fixing one and binding again reveals the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
