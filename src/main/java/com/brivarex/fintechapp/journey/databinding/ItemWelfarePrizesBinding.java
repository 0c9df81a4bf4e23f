/*
 * Binds the item_welfare_prizes layout, a LinearLayout holding an inventory row, name and content
 * texts, a not-in-inventory text, two ToggleTextView controls and a line view. bind runs thirteen
 * lookups over seven distinct ids. Each of tv_content, view_line, tv_minus, tv_name,
 * tv_not_inventory and tv_plus is resolved twice, so each of those ids fills two fields that refer
 * to the same view. Any id that cannot be found stops bind with an exception naming it, and the
 * constructor runs only after every lookup succeeds.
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
import com.brivarex.fintechapp.journey.common.widget.ToggleTextView;

public final class ItemWelfarePrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id ll_inventory, whose name differs from this field's.
   */
  @NonNull
  public final LinearLayout inventoryLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ToggleTextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotInventory;

  @NonNull
  public final ToggleTextView tvPlus;

  @NonNull
  public final View viewLine;

  /**
   * Looked up by the same tv_content id as tvContent, so both fields hold one TextView.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Looked up by the view_line id, so this is the same view as viewLine.
   */
  @NonNull
  public final View divider;

  /**
   * Same view as tvMinus, resolved by tv_minus but exposed through the wider View type.
   * ToggleTextView methods need the tvMinus field.
   */
  @NonNull
  public final View minusToggle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView notInventoryText;

  /**
   * Same view as tvPlus, typed as View, so ToggleTextView-specific calls have to go through
   * tvPlus.
   */
  @NonNull
  public final View plusToggle;

  private ItemWelfarePrizesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inventoryLayout, @NonNull TextView tvContent,
      @NonNull ToggleTextView tvMinus, @NonNull TextView tvName, @NonNull TextView tvNotInventory,
      @NonNull ToggleTextView tvPlus, @NonNull View viewLine,
      @NonNull TextView contentText,
      @NonNull View divider,
      @NonNull View minusToggle,
      @NonNull TextView nameText,
      @NonNull TextView notInventoryText,
      @NonNull View plusToggle) {
    this.rootView = rootView;
    this.inventoryLayout = inventoryLayout;
    this.tvContent = tvContent;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvNotInventory = tvNotInventory;
    this.tvPlus = tvPlus;
    this.viewLine = viewLine;
    this.contentText = contentText;
    this.divider = divider;
    this.minusToggle = minusToggle;
    this.nameText = nameText;
    this.notInventoryText = notInventoryText;
    this.plusToggle = plusToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfarePrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfarePrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is passed to bind. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfarePrizesBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, for the error message.
    int id;
    missingId: {
      id = R.id.ll_inventory;
      LinearLayout inventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      ToggleTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_inventory;
      TextView tvNotInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInventory == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      ToggleTextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // From here the lookups repeat ids already resolved above.
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      // Declared as View, so the repeated lookup accepts the ToggleTextView without a cast to that
      // type.
      View minusToggle = ViewBindings.findChildViewById(rootView, id);
      if (minusToggle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_not_inventory;
      TextView notInventoryText = ViewBindings.findChildViewById(rootView, id);
      if (notInventoryText == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      View plusToggle = ViewBindings.findChildViewById(rootView, id);
      if (plusToggle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Each of the six repeated ids contributes its one view to
      // two constructor arguments.
      return new ItemWelfarePrizesBinding((LinearLayout) rootView, inventoryLayout, tvContent,
          tvMinus, tvName, tvNotInventory, tvPlus, viewLine, contentText, divider, minusToggle, nameText, notInventoryText, plusToggle);
    }
    // For example, a layout without tv_minus breaks at the first tv_minus lookup, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
