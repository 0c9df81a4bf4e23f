/*
 * Holds the views of a panel page item whose ConstraintLayout root carries a background, a level
 * label, an icon, a divider and several text fields. inflate builds the tree and hands it to bind.
 * bind finds nine children by id, in declaration order, and returns a holder with all of them, or
 * throws naming the first id not found. The layout field is the root itself, not a child, so
 * layout and getRoot return the same object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipPanelVpContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View background;

  @NonNull
  public final TextView localLevelText;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lockBenefitText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upgradeTipText;

  private ItemVipPanelVpContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View background,
      @NonNull TextView localLevelText, @NonNull ImageView ivVipIcon, @NonNull View divider,
      @NonNull TextView lockBenefitText, @NonNull TextView ruleText, @NonNull TextView tipText,
      @NonNull TextView titleText, @NonNull TextView upgradeTipText) {
    this.rootView = rootView;
    this.layout = layout;
    this.background = background;
    this.localLevelText = localLevelText;
    this.ivVipIcon = ivVipIcon;
    this.divider = divider;
    this.lockBenefitText = lockBenefitText;
    this.ruleText = ruleText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.upgradeTipText = upgradeTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPanelVpContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPanelVpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_vip_panel_vp_content, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPanelVpContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      // Casting the root before any lookup makes a root that is not a ConstraintLayout fail at
      // once with ClassCastException. No id is searched for this field.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      // background is typed as a plain View, so a view of any class under iv_bg satisfies this
      // lookup.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_local_lv;
      // iv_local_lv is read as a TextView; a view of another class under that id fails with
      // ClassCastException at this assignment.
      TextView localLevelText = ViewBindings.findChildViewById(rootView, id);
      if (localLevelText == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.split;
      // divider is also a plain View, so only the presence of split is checked, not its class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_lock_benefit;
      TextView lockBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (lockBenefitText == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tip;
      TextView upgradeTipText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTipText == null) {
        break missingId;
      }

      return new ItemVipPanelVpContentBinding((ConstraintLayout) rootView, layout, background,
          localLevelText, ivVipIcon, divider, lockBenefitText, ruleText, tipText, titleText,
          upgradeTipText);
    }
    // For example, with every child present except tv_rule, the lookups through tv_lock_benefit
    // pass, id is left at R.id.tv_rule, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
