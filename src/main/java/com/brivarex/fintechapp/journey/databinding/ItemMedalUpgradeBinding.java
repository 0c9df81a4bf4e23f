/*
 * Wraps item_medal_upgrade, whose inflated root is itself the only bound view, so no child lookup
 * or missing-id reporting is needed. inflate creates the view and hands it to bind, which casts it
 * and builds the holder.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * The layout is a single ImageView, so root and img are the same object.
 */
public final class ItemMedalUpgradeBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView img;

  private ItemMedalUpgradeBinding(@NonNull ImageView root, @NonNull ImageView img) {
    this.root = root;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMedalUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalUpgradeBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast, since casting null succeeds, and
    // yield a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not an ImageView.
    ImageView img = (ImageView) rootView;

    return new ItemMedalUpgradeBinding((ImageView) rootView, img);
  }
}
