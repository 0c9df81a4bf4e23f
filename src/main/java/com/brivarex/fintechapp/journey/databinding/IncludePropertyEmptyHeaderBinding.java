/*
 * Wraps include_property_empty_header, a LinearLayout root holding an enter-assets Button and a
 * delete-assets LinearLayout. Inflation always ends in bind, which fetches both children by id and
 * only then creates the instance, so callers never see a partly filled binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_property_empty_header: the views of that layout that the code reaches, by id.
 */
public final class IncludePropertyEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterAssets;

  @NonNull
  public final LinearLayout llDeleteAssets;

  private IncludePropertyEmptyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterAssets,
      @NonNull LinearLayout llDeleteAssets) {
    this.rootView = rootView;
    this.btnEnterAssets = btnEnterAssets;
    this.llDeleteAssets = llDeleteAssets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePropertyEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePropertyEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than the
    // parent. The explicit addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_property_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePropertyEmptyHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_enter_assets;
      // The lookup is typed by the assignment, so a view with this id that is not a Button throws
      // ClassCastException here.
      Button btnEnterAssets = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterAssets == null) {
        break missingId;
      }

      id = R.id.ll_delete_assets;
      LinearLayout llDeleteAssets = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAssets == null) {
        break missingId;
      }

      return new IncludePropertyEmptyHeaderBinding((LinearLayout) rootView, btnEnterAssets, llDeleteAssets);
    }
    // Reached only via break; for example, if ll_delete_assets is absent, id still equals
    // R.id.ll_delete_assets and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
