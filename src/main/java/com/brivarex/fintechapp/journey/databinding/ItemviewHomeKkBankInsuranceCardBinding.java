/*
 * Binds the itemview_home_kk_bank_insurance_card layout, a ConstraintLayout card with a title, a
 * hint image, a container, a RecyclerView and two included sub-layouts. inflate produces the root
 * view, and bind resolves every child, wrapping each included view in its own
 * IncludeCardDeckTkkBinding so callers reach the sub-layouts through includeTag1 and includeTag2.
 * The root is exposed both by getRoot and by the rootLayout field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemviewHomeKkBankInsuranceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; there is no separate view with this name to
   * look up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IncludeCardDeckTkkBinding includeTag1;

  @NonNull
  public final IncludeCardDeckTkkBinding includeTag2;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final RecyclerView rvKk;

  @NonNull
  public final TextView tvTitle;

  private ItemviewHomeKkBankInsuranceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull IncludeCardDeckTkkBinding includeTag1,
      @NonNull IncludeCardDeckTkkBinding includeTag2, @NonNull ImageView ivHint,
      @NonNull LinearLayoutCompat llContainer, @NonNull RecyclerView rvKk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.includeTag1 = includeTag1;
    this.includeTag2 = includeTag2;
    this.ivHint = ivHint;
    this.llContainer = llContainer;
    this.rvKk = rvKk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeKkBankInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeKkBankInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_home_kk_bank_insurance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHomeKkBankInsuranceCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: includeTag1, includeTag2, ivHint, llContainer, rvKk,
      // tvTitle. id is reassigned before each one, so with ivHint and rvKk both absent the checks
      // stop at ivHint and the exception names ivHint.
      id = R.id.includeTag1;
      View includeTag1 = ViewBindings.findChildViewById(rootView, id);
      if (includeTag1 == null) {
        break missingId;
      }
      // An included layout is first located as a plain View, then handed to
      // IncludeCardDeckTkkBinding.bind so the field holds a typed binding instead of the bare
      // view. This happens only after the null check, so that bind never gets null.
      IncludeCardDeckTkkBinding binding_includeTag1 = IncludeCardDeckTkkBinding.bind(includeTag1);

      id = R.id.includeTag2;
      View includeTag2 = ViewBindings.findChildViewById(rootView, id);
      if (includeTag2 == null) {
        break missingId;
      }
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

      return new ItemviewHomeKkBankInsuranceCardBinding((ConstraintLayout) rootView, rootLayout,
          binding_includeTag1, binding_includeTag2, ivHint, llContainer, rvKk, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
