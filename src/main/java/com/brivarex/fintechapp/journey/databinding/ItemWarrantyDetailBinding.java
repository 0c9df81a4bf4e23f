/*
 * Binds the item_warranty_detail layout, giving typed access to six descendants: an image, a
 * nested ConstraintLayout, two RecyclerViews and two AppCompatTextViews. Both inflate overloads
 * create the tree and pass it to bind. bind resolves each id in order and builds the binding only
 * when all six are found. A missing view produces a NullPointerException naming its resource. A
 * view of the wrong type produces a ClassCastException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWarrantyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ConstraintLayout llInfomation;

  @NonNull
  public final RecyclerView rvAnnual;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvInfomation;

  @NonNull
  public final AppCompatTextView tvMarkCar;

  private ItemWarrantyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRight, @NonNull ConstraintLayout llInfomation,
      @NonNull RecyclerView rvAnnual, @NonNull RecyclerView rvContent,
      @NonNull AppCompatTextView tvInfomation, @NonNull AppCompatTextView tvMarkCar) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llInfomation = llInfomation;
    this.rvAnnual = rvAnnual;
    this.rvContent = rvContent;
    this.tvInfomation = tvInfomation;
    this.tvMarkCar = tvMarkCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root itself; attaching is done afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_warranty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Order decides which id is reported. If rv_annual and tv_mark_car are both absent, the break
    // fires at rv_annual and only that name reaches the message.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_infomation;
      // The generic lookup is typed by this variable, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException at this assignment instead of reaching the
      // break.
      ConstraintLayout llInfomation = ViewBindings.findChildViewById(rootView, id);
      if (llInfomation == null) {
        break missingId;
      }

      id = R.id.rv_annual;
      RecyclerView rvAnnual = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnual == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // rv_annual and rv_content are separate ids, so each list is bound on its own and a missing
      // one is reported by its own name.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_infomation;
      AppCompatTextView tvInfomation = ViewBindings.findChildViewById(rootView, id);
      if (tvInfomation == null) {
        break missingId;
      }

      id = R.id.tv_mark_car;
      AppCompatTextView tvMarkCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkCar == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemWarrantyDetailBinding((ConstraintLayout) rootView, ivRight, llInfomation,
          rvAnnual, rvContent, tvInfomation, tvMarkCar);
    }
    // Only reachable through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
