/*
 * Binds the itemview_home_kk_only_bank layout, a LinearLayoutCompat item with a title row, a hint
 * image, a container, a RecyclerView and two included sub-layouts. inflate yields the root, and
 * bind finds seven children in a fixed order, wraps the two included views in
 * IncludeCardDeckTkkBinding objects and builds the holder. The root appears twice, as getRoot and
 * as rootLayout. The field set matches the insurance card binding plus llTitleContainer, with a
 * LinearLayoutCompat root in place of ConstraintLayout.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewHomeKkOnlyBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Typed binding for the first included sub-layout; callers reach the sub-layout through this
   * rather than through the bare included view.
   */
  @NonNull
  public final IncludeCardDeckTkkBinding includeTag1;

  @NonNull
  public final IncludeCardDeckTkkBinding includeTag2;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llTitleContainer;

  @NonNull
  public final RecyclerView rvKk;

  @NonNull
  public final TextView tvTitle;

  private ItemviewHomeKkOnlyBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull IncludeCardDeckTkkBinding includeTag1,
      @NonNull IncludeCardDeckTkkBinding includeTag2, @NonNull ImageView ivHint,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat llTitleContainer,
      @NonNull RecyclerView rvKk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.includeTag1 = includeTag1;
    this.includeTag2 = includeTag2;
    this.ivHint = ivHint;
    this.llContainer = llContainer;
    this.llTitleContainer = llTitleContainer;
    this.rvKk = rvKk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeKkOnlyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeKkOnlyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_home_kk_only_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHomeKkOnlyBankBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException before the id checks run.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // The order of checks decides which id the exception names. With only llTitleContainer and
      // tvTitle missing, the checks stop at llTitleContainer and tvTitle is never looked up.
      id = R.id.includeTag1;
      View includeTag1 = ViewBindings.findChildViewById(rootView, id);
      if (includeTag1 == null) {
        break missingId;
      }
      IncludeCardDeckTkkBinding binding_includeTag1 = IncludeCardDeckTkkBinding.bind(includeTag1);

      id = R.id.includeTag2;
      View includeTag2 = ViewBindings.findChildViewById(rootView, id);
      if (includeTag2 == null) {
        break missingId;
      }
      // Each nested bind runs only after its view passed the null check, so it is never given
      // null.
      IncludeCardDeckTkkBinding binding_includeTag2 = IncludeCardDeckTkkBinding.bind(includeTag2);

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llTitleContainer;
      LinearLayoutCompat llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.rvKk;
      RecyclerView rvKk = ViewBindings.findChildViewById(rootView, id);
      if (rvKk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemviewHomeKkOnlyBankBinding((LinearLayoutCompat) rootView, rootLayout,
          binding_includeTag1, binding_includeTag2, ivHint, llContainer, llTitleContainer, rvKk,
          tvTitle);
    }
    // The labelled break carries id out of the block, and getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
