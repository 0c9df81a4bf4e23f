/*
 * Binds include_account_common_bottom_entrance, a LinearLayout root with two required LinearLayout
 * children, include_account_link_assets and include_account_note_new_investment. inflate builds
 * the tree and passes it to bind. bind looks the two children up in that order and constructs the
 * binding only when both are found. Otherwise it throws NullPointerException naming the first id
 * that is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout named include_account_common_bottom_entrance
 */
public final class IncludeAccountCommonBottomEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under include_account_link_assets. It is non-null on every instance that bind returns.
   */
  @NonNull
  public final LinearLayout includeAccountLinkAssets;

  /**
   * Found under include_account_note_new_investment. It is looked up only after the link-assets
   * child was found.
   */
  @NonNull
  public final LinearLayout includeAccountNoteNewInvestment;

  private IncludeAccountCommonBottomEntranceBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout includeAccountLinkAssets,
      @NonNull LinearLayout includeAccountNoteNewInvestment) {
    this.root = root;
    this.includeAccountLinkAssets = includeAccountLinkAssets;
    this.includeAccountNoteNewInvestment = includeAccountNoteNewInvestment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeAccountCommonBottomEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountCommonBottomEntranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_account_common_bottom_entrance, parent, false);
    // The view is added by hand only when requested, because the inflate call above never
    // attaches. Passing attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountCommonBottomEntranceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If include_account_link_assets is present but the second child is missing, id holds
    // include_account_note_new_investment when the block is left, and that name appears in the
    // message.
    missingId: {
      id = R.id.include_account_link_assets;
      LinearLayout includeAccountLinkAssets = ViewBindings.findChildViewById(rootView, id);
      if (includeAccountLinkAssets == null) {
        break missingId;
      }

      id = R.id.include_account_note_new_investment;
      LinearLayout includeAccountNoteNewInvestment = ViewBindings.findChildViewById(rootView, id);
      if (includeAccountNoteNewInvestment == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws ClassCastException
      // after both children were found.
      return new IncludeAccountCommonBottomEntranceBinding((LinearLayout) rootView,
          includeAccountLinkAssets, includeAccountNoteNewInvestment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
