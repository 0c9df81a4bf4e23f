/*
 * Holds the root LinearLayout and two TextViews of item_grow_up_circle. inflate creates the tree
 * and hands it to bind. bind looks up achieve_name and then growth_value, and either builds the
 * binding or throws a NullPointerException naming the first absent id.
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

/**
 * View binding for item_grow_up_circle: the views of that layout that the code reaches, by id.
 */
public final class ItemGrowUpCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achieveName;

  @NonNull
  public final TextView growthValue;

  private ItemGrowUpCircleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achieveName,
      @NonNull TextView growthValue) {
    this.rootView = rootView;
    this.achieveName = achieveName;
    this.growthValue = growthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowUpCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowUpCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; it is attached
    // afterwards only when asked, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_grow_up_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowUpCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If achieve_name is missing, the break leaves id equal to R.id.achieve_name, and
      // growth_value is never searched.
      id = R.id.achieve_name;
      TextView achieveName = ViewBindings.findChildViewById(rootView, id);
      if (achieveName == null) {
        break missingId;
      }

      id = R.id.growth_value;
      TextView growthValue = ViewBindings.findChildViewById(rootView, id);
      if (growthValue == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise a ClassCastException is thrown.
      return new ItemGrowUpCircleBinding((LinearLayout) rootView, achieveName, growthValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
