/*
 * Binds the item_welfare layout to typed fields for its button, two text views, four images, a
 * nested ConstraintLayout and a Guideline. inflate builds the tree and hands its root to bind.
 * bind looks up nine ids in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. When all nine are found, it casts the root to ConstraintLayout
 * and builds the binding. Callers then use the public fields directly, and getRoot returns the
 * root for adding to a container.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWelfareUse;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvWelfareContent;

  @NonNull
  public final TextView tvWelfareTime;

  @NonNull
  public final ImageView welfareBottomIv;

  @NonNull
  public final ImageView welfareLineIv;

  @NonNull
  public final ImageView welfareTopIv;

  private ItemWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWelfareUse,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Guideline guideline7,
      @NonNull ImageView iv, @NonNull TextView tvWelfareContent, @NonNull TextView tvWelfareTime,
      @NonNull ImageView welfareBottomIv, @NonNull ImageView welfareLineIv,
      @NonNull ImageView welfareTopIv) {
    this.rootView = rootView;
    this.btnWelfareUse = btnWelfareUse;
    this.constraintLayout4 = constraintLayout4;
    this.guideline7 = guideline7;
    this.iv = iv;
    this.tvWelfareContent = tvWelfareContent;
    this.tvWelfareTime = tvWelfareTime;
    this.welfareBottomIv = welfareBottomIv;
    this.welfareLineIv = welfareLineIv;
    this.welfareTopIv = welfareTopIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate runs with attach false so it returns the layout root that bind needs, while parent
   * still supplies layout params. If attachToParent is true the root is added by hand, which
   * requires a non-null parent.
   */
  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnWelfareUse;
      // findViewById casts the found view to the declared type, so a view with this id that is not
      // a Button throws ClassCastException instead of the missing-id error.
      Button btnWelfareUse = rootView.findViewById(id);
      if (btnWelfareUse == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      // This is a nested view found by id, separate from the root, even though both are
      // ConstraintLayouts.
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      // A Guideline is a view in the tree, so findViewById finds it like any other; its absence
      // fails the bind just as a visible view's would.
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvWelfareContent;
      TextView tvWelfareContent = rootView.findViewById(id);
      if (tvWelfareContent == null) {
        break missingId;
      }

      id = R.id.tvWelfareTime;
      TextView tvWelfareTime = rootView.findViewById(id);
      if (tvWelfareTime == null) {
        break missingId;
      }

      id = R.id.welfareBottomIv;
      ImageView welfareBottomIv = rootView.findViewById(id);
      if (welfareBottomIv == null) {
        break missingId;
      }

      id = R.id.welfareLineIv;
      ImageView welfareLineIv = rootView.findViewById(id);
      if (welfareLineIv == null) {
        break missingId;
      }

      id = R.id.welfareTopIv;
      ImageView welfareTopIv = rootView.findViewById(id);
      if (welfareTopIv == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only when every id is present.
      return new ItemWelfareBinding((ConstraintLayout) rootView, btnWelfareUse, constraintLayout4,
          guideline7, iv, tvWelfareContent, tvWelfareTime, welfareBottomIv, welfareLineIv,
          welfareTopIv);
    }
    // The message carries the full resource name, for example
    // "com.brivarex.fintechapp.journey:id/guideline7".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
