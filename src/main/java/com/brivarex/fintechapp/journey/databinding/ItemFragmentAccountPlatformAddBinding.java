/*
 * Binds the item_fragment_account_platform_add layout: inflate builds the tree, then bind finds
 * eleven children under the root by id and stores them as typed public fields. Lookups run in a
 * fixed order and stop at the first absent id, so a binding object exists only when all eleven
 * were found. The fields and lookup order are the same as in ItemFragmentAccountPlatformBinding;
 * only the layout resource given to the inflater differs.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_fragment_account_platform_add: the views of that layout that the code reaches, by id.
 */
public final class ItemFragmentAccountPlatformAddBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, returning the LinearLayout that bind cast from its
   * argument.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so only the View API is reachable through this field without a cast.
   */
  @NonNull
  public final View dragHandle;

  /**
   * The declared type fixes the cast made in bind: whatever view carries edit_mode_indicator must
   * be an EditText, or bind throws ClassCastException rather than returning.
   */
  @NonNull
  public final EditText editModeIndicator;

  @NonNull
  public final EditText editModeOverlay;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final LinearLayout llQuickEntry;

  @NonNull
  public final View selectModeOverlay;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final View viewPercent;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemFragmentAccountPlatformAddBinding(@NonNull LinearLayout rootView,
      @NonNull View dragHandle,
      @NonNull EditText editModeIndicator,
      @NonNull EditText editModeOverlay,
      @NonNull ImageView ivPlatformIcon,
      @NonNull LinearLayout llQuickEntry,
      @NonNull View selectModeOverlay,
      @NonNull TextView totalAmount,
      @NonNull TextView tvIncome,
      @NonNull TextView tvPlatformName,
      @NonNull TextView tvProportion,
      @NonNull View viewPercent) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.editModeIndicator = editModeIndicator;
    this.editModeOverlay = editModeOverlay;
    this.ivPlatformIcon = ivPlatformIcon;
    this.llQuickEntry = llQuickEntry;
    this.selectModeOverlay = selectModeOverlay;
    this.totalAmount = totalAmount;
    this.tvIncome = tvIncome;
    this.tvPlatformName = tvPlatformName;
    this.tvProportion = tvProportion;
    this.viewPercent = viewPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ItemFragmentAccountPlatformAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentAccountPlatformAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded false here; attaching, when asked, is done by the separate addView,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.item_fragment_account_platform_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentAccountPlatformAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if only tv_income is absent, the first seven lookups succeed, id is left as
    // R.id.tv_income, and control jumps past the return to the throw below.
    missingId: {
      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.edit_mode_indicator;
      EditText editModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editModeIndicator == null) {
        break missingId;
      }

      id = R.id.edit_mode_overlay;
      EditText editModeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editModeOverlay == null) {
        break missingId;
      }

      id = R.id.iv_platform_icon;
      ImageView ivPlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.ll_quick_entry;
      LinearLayout llQuickEntry = ViewBindings.findChildViewById(rootView, id);
      if (llQuickEntry == null) {
        break missingId;
      }

      id = R.id.select_mode_overlay;
      View selectModeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectModeOverlay == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.view_percent;
      View viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups broke out; the root cast to LinearLayout
      // happens here.
      return new ItemFragmentAccountPlatformAddBinding((LinearLayout) rootView, dragHandle, editModeIndicator, editModeOverlay, ivPlatformIcon, llQuickEntry, selectModeOverlay, totalAmount, tvIncome, tvPlatformName, tvProportion, viewPercent);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
