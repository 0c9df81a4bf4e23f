/*
 * Wraps include_quickly_entry_account_asset, a LinearLayout root holding a RecyclerView, an
 * add-asset text, an asset title text and an import text. Both inflate forms finish in bind, which
 * resolves the four children by id in the order recycler_view, tv_add_asset, tv_asset_title,
 * tv_import_optional. Only when all four are found does it call the private constructor, so a
 * returned binding has every field set.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_quickly_entry_account_asset: the views of that layout that the code reaches, by id.
 */
public final class IncludeQuicklyEntryAccountAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView widget itself is held; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddAsset;

  @NonNull
  public final TextView tvAssetTitle;

  @NonNull
  public final TextView tvImportOptional;

  private IncludeQuicklyEntryAccountAssetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddAsset,
      @NonNull TextView tvAssetTitle,
      @NonNull TextView tvImportOptional) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAddAsset = tvAddAsset;
    this.tvAssetTitle = tvAssetTitle;
    this.tvImportOptional = tvImportOptional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuicklyEntryAccountAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuicklyEntryAccountAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root layout params from that parent
    // but returns the layout's own root. attachToParent true then relies on a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.include_quickly_entry_account_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuicklyEntryAccountAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The typed assignment casts the found view, so a view with this id that is not a
      // RecyclerView throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_asset;
      TextView tvAddAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAsset == null) {
        break missingId;
      }

      id = R.id.tv_asset_title;
      TextView tvAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      id = R.id.tv_import_optional;
      TextView tvImportOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvImportOptional == null) {
        break missingId;
      }

      return new IncludeQuicklyEntryAccountAssetBinding((LinearLayout) rootView, recyclerView, tvAddAsset, tvAssetTitle, tvImportOptional);
    }
    // id is left on the lookup that failed; for example, if tv_asset_title and tv_import_optional
    // are both missing, only tv_asset_title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
