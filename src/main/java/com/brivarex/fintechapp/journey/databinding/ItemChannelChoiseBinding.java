/*
 * Binds the item_channel_choise layout's mask image, banner RecyclerView and TabLayout to typed
 * fields on a LinearLayout root. Inflation always ends in bind, which resolves the three children
 * in order and either builds the instance or throws, naming the first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for item_channel_choise: the views of that layout that the code reaches, by id.
 */
public final class ItemChannelChoiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final RecyclerView rvBanner;

  /**
   * Typed as a Material TabLayout; bind casts the view with id rv_family to that class.
   */
  @NonNull
  public final TabLayout rvFamily;

  private ItemChannelChoiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMask,
      @NonNull RecyclerView rvBanner,
      @NonNull TabLayout rvFamily) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.rvBanner = rvBanner;
    this.rvFamily = rvFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelChoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelChoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root rather than parent; attaching is done
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_choise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelChoiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id is written ivMask in the resources, unlike the snake_case ids below, so
      // R.id.ivMask must keep that exact name.
      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_family;
      // A view under rv_family that is not a TabLayout throws ClassCastException on assignment
      // rather than taking the missing-id path.
      TabLayout rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view other than a LinearLayout.
      return new ItemChannelChoiseBinding((LinearLayout) rootView, ivMask, rvBanner, rvFamily);
    }
    // id still holds the failed lookup, e.g. a name ending in id/rv_family when only the tabs are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
