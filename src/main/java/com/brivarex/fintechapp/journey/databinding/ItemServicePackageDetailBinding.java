/*
 * Holds direct references to the views of the service package detail item so callers can set them
 * without repeated lookups. A caller gets an instance from inflate, which inflates
 * R.layout.item_service_package_detail and then calls bind, or from bind on a view inflated
 * elsewhere. bind looks up eight child views by ID in a fixed order. It then either passes all of
 * them to the private constructor or throws, naming the first ID it could not find. The fields are
 * final, so a binding always refers to the one view tree it was built from.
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
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

/**
 * A view binding class for the layout R.layout.item_service_package_detail.
 */
@SuppressWarnings("unused")
public final class ItemServicePackageDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView tvAlreadyUse;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouldUse;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemServicePackageDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RoundCornerImageView img, @NonNull ImageView ivArrow, @NonNull View placeholder,
      @NonNull TextView tvAlreadyUse, @NonNull TextView tvConfirm, @NonNull TextView tvCouldUse,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.img = img;
    this.ivArrow = ivArrow;
    this.placeholder = placeholder;
    this.tvAlreadyUse = tvAlreadyUse;
    this.tvConfirm = tvConfirm;
    this.tvCouldUse = tvCouldUse;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemServicePackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent.
    // The attach step is left to the addView call below, so the returned root is always the
    // layout's own root view.
    View root = inflater.inflate(R.layout.item_service_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackageDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails and the block is left, it still
    // holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.img;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The placeholder field is looked up under R.id.placeholder2, not an ID matching the field
      // name.
      id = R.id.placeholder2;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_already_use;
      TextView tvAlreadyUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUse == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_could_use;
      TextView tvCouldUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouldUse == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemServicePackageDetailBinding((ConstraintLayout) rootView, img, ivArrow,
          placeholder, tvAlreadyUse, tvConfirm, tvCouldUse, tvSubtitle, tvTitle);
    }
    // Reached only through a break. For example, if tv_confirm is absent, id still equals
    // R.id.tv_confirm and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
