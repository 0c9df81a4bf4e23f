/*
 * Binds the item_detailed_flow_middle layout into final fields. Its LinearLayoutCompat root holds
 * five image views, four nested LinearLayoutCompat containers and five TextViews. inflate builds
 * the tree and delegates to bind, which looks up all fourteen children by ID in declaration order.
 * If any child is absent, bind throws with that view's resource name, so a caller gets either a
 * fully populated binding or none at all.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemDetailedFlowMiddleBinding implements ViewBinding {
  /**
   * The view returned by getRoot(); it is the view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ivOne through ivFive come from IDs iv_1 through iv_5, in matching order.
   */
  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final AppCompatImageView ivFive;

  /**
   * Three numbered containers plus llBiao, each resolved by its own lookup in bind.
   */
  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final LinearLayoutCompat llThree;

  @NonNull
  public final LinearLayoutCompat llBiao;

  /**
   * tvOne through tvFive come from IDs tv_1 through tv_5.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  /**
   * The root and all fourteen child references arrive here already checked non-null by bind.
   */
  private ItemDetailedFlowMiddleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivOne, @NonNull AppCompatImageView ivTwo,
      @NonNull AppCompatImageView ivThree, @NonNull AppCompatImageView ivFour,
      @NonNull AppCompatImageView ivFive, @NonNull LinearLayoutCompat llOne,
      @NonNull LinearLayoutCompat llTwo, @NonNull LinearLayoutCompat llThree,
      @NonNull LinearLayoutCompat llBiao, @NonNull TextView tvOne, @NonNull TextView tvTwo,
      @NonNull TextView tvThree, @NonNull TextView tvFour, @NonNull TextView tvFive) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.ivFour = ivFour;
    this.ivFive = ivFive;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llThree = llThree;
    this.llBiao = llBiao;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedFlowMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root takes layout params from parent without being
   * added. addView attaches it only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ItemDetailedFlowMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_flow_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedFlowMiddleBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the error path below can name it.
    int id;
    missingId: {
      // Image views are looked up first, then containers, then text views; the earliest missing
      // one in this order is the one reported.
      id = R.id.iv_1;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayoutCompat llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      // llBiao is looked up after the three numbered containers, so a missing ll_3 is reported
      // ahead of a missing ll_biao.
      id = R.id.ll_biao;
      LinearLayoutCompat llBiao = ViewBindings.findChildViewById(rootView, id);
      if (llBiao == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Swapping two views of the same type,
      // such as tvTwo and tvThree, would still compile but put each widget in the wrong field.
      return new ItemDetailedFlowMiddleBinding((LinearLayoutCompat) rootView, ivOne, ivTwo, ivThree,
          ivFour, ivFive, llOne, llTwo, llThree, llBiao, tvOne, tvTwo, tvThree, tvFour, tvFive);
    }
    // For example, if only tv_4 is absent, twelve lookups succeed, the thirteenth breaks with id
    // equal to R.id.tv_4, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
