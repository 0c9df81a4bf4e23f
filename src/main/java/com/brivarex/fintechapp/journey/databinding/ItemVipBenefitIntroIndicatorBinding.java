/*
 * Binds the item_vip_benefit_intro_indicator layout, whose FrameLayout root holds one required
 * ImageView, shapeRoot. Because there is only one view to find, bind checks it directly rather
 * than through a labelled block, and throws a NullPointerException naming the ID when it is
 * absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipBenefitIntroIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView shapeRoot;

  private ItemVipBenefitIntroIndicatorBinding(@NonNull FrameLayout root,
      @NonNull ImageView shapeRoot) {
    this.root = root;
    this.shapeRoot = shapeRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipBenefitIntroIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitIntroIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the attach step is separate and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_vip_benefit_intro_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitIntroIndicatorBinding bind(@NonNull View rootView) {
    int id = R.id.shapeRoot;
    ImageView shapeRoot = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup, the resource name is built inline in the exception message.
    if (shapeRoot == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The FrameLayout cast comes after the lookup, so a missing shapeRoot is reported before any
    // cast failure.
    return new ItemVipBenefitIntroIndicatorBinding((FrameLayout) rootView, shapeRoot);
  }
}
