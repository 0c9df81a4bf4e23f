/*
 * Gives typed access to nine children of an inflated item_asset_type_chose_footer tree. They are
 * an ImageView, a custom CommonInputView, a plain View, and six TextViews, four of them chips.
 * Both inflate overloads end in bind, which also accepts an existing root. bind looks the children
 * up in a fixed order and returns the holder only when all nine exist, otherwise it throws naming
 * the first missing id.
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
import com.brivarex.fintechapp.journey.account.view.CommonInputView;

/**
 * View binding for item_asset_type_chose_footer: the views of that layout that the code reaches, by id.
 */
public final class ItemAssetTypeChoseFooterBinding implements ViewBinding {
  /**
   * getRoot returns this. Because bind casts without a check, the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView advisorChip;

  @NonNull
  public final TextView assetManagerChip;

  /**
   * Declared as CommonInputView, so the layout must place that exact class, or a subclass, under
   * name_input, or the cast in bind fails.
   */
  @NonNull
  public final CommonInputView nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView privateEquityChip;

  /**
   * Typed as a plain View, so any widget under section_divider is accepted.
   */
  @NonNull
  public final View sectionDivider;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView trustChip;

  /**
   * Private, so holders only come out of bind, after every lookup has passed.
   */
  private ItemAssetTypeChoseFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addButton,
      @NonNull TextView advisorChip,
      @NonNull TextView assetManagerChip,
      @NonNull CommonInputView nameInput,
      @NonNull TextView nameLabel,
      @NonNull TextView privateEquityChip,
      @NonNull View sectionDivider,
      @NonNull TextView sectionTitle,
      @NonNull TextView trustChip) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.advisorChip = advisorChip;
    this.assetManagerChip = assetManagerChip;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.privateEquityChip = privateEquityChip;
    this.sectionDivider = sectionDivider;
    this.sectionTitle = sectionTitle;
    this.trustChip = trustChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetTypeChoseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetTypeChoseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only influences layout params. Attaching
    // happens explicitly after, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset_type_chose_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetTypeChoseFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order: add_button, advisor_chip, asset_manager_chip, name_input, name_label,
      // private_equity_chip, section_divider, section_title, trust_chip. Only the first missing
      // one is named.
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.advisor_chip;
      TextView advisorChip = ViewBindings.findChildViewById(rootView, id);
      if (advisorChip == null) {
        break missingId;
      }

      id = R.id.asset_manager_chip;
      TextView assetManagerChip = ViewBindings.findChildViewById(rootView, id);
      if (assetManagerChip == null) {
        break missingId;
      }

      id = R.id.name_input;
      // The result is cast to CommonInputView on assignment. A different widget under this id
      // throws ClassCastException instead of the missing-view error.
      CommonInputView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.private_equity_chip;
      TextView privateEquityChip = ViewBindings.findChildViewById(rootView, id);
      if (privateEquityChip == null) {
        break missingId;
      }

      id = R.id.section_divider;
      // Since the variable is a plain View, no cast can fail here. Only absence of the id stops
      // the bind.
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.trust_chip;
      // For example, a footer without trust_chip passes the first eight checks and breaks here,
      // and the message names trust_chip.
      TextView trustChip = ViewBindings.findChildViewById(rootView, id);
      if (trustChip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so no public field is null.
      return new ItemAssetTypeChoseFooterBinding((LinearLayout) rootView, addButton, advisorChip, assetManagerChip, nameInput, nameLabel, privateEquityChip, sectionDivider, sectionTitle, trustChip);
    }
    // id still holds the value assigned before the failed lookup, and getResourceName turns it
    // into the name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
