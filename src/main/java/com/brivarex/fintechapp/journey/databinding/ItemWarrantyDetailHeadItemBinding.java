/*
 * Binds the item_warranty_detail_head_item layout, giving typed access to nine descendants of its
 * ConstraintLayout root. These include three MoneyTextView values, two nested ConstraintLayouts
 * and four text views of mixed types. Both inflate overloads create the tree and pass it to bind.
 * bind resolves the nine ids in a fixed order and builds the binding only when each is found. The
 * first missing id produces a NullPointerException naming it, and a view whose class does not
 * match its field produces a ClassCastException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWarrantyDetailHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.MoneyTextView amountValue;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.MoneyTextView durationValue;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.MoneyTextView timeValue;

  @NonNull
  public final android.widget.TextView tvCenter;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * The constructor is private, so instances come only from bind, which passes in only views it
   * has found.
   */
  private ItemWarrantyDetailHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull com.brivarex.fintechapp.journey.common.widget.MoneyTextView amountValue,
      @NonNull ConstraintLayout clRoot,
      @NonNull com.brivarex.fintechapp.journey.common.widget.MoneyTextView durationValue,
      @NonNull ConstraintLayout rootContainer,
      @NonNull com.brivarex.fintechapp.journey.common.widget.MoneyTextView timeValue,
      @NonNull android.widget.TextView tvCenter,
      @NonNull AppCompatTextView tvLeft,
      @NonNull android.widget.TextView tvRight) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.amountValue = amountValue;
    this.clRoot = clRoot;
    this.durationValue = durationValue;
    this.rootContainer = rootContainer;
    this.timeValue = timeValue;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root itself; a true attachToParent then adds
    // it by hand and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty_detail_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyDetailHeadItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Lookups run tv_title, amount_value, cl_root, duration_value, root_container, time_value,
    // tv_center, tv_left, tv_right. If only tv_right is missing, the eight earlier views are found
    // and then discarded, and the message names tv_right.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.amount_value;
      // The generic lookup is typed by this variable, so the view with this id must be a
      // MoneyTextView or one of its subclasses, or the assignment throws ClassCastException.
      com.brivarex.fintechapp.journey.common.widget.MoneyTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // The lookup searches below the root, so clRoot and rootContainer are nested layouts; the
      // root passed to bind is held in rootView and returned by getRoot.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.duration_value;
      com.brivarex.fintechapp.journey.common.widget.MoneyTextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.time_value;
      com.brivarex.fintechapp.journey.common.widget.MoneyTextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.tv_center;
      // tvCenter and tvRight are typed as plain TextView, so any TextView subclass with these ids
      // passes. tvTitle and tvLeft are typed as AppCompatTextView and so accept only that class or
      // its subclasses.
      android.widget.TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      android.widget.TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException, after
      // all nine child lookups have succeeded.
      return new ItemWarrantyDetailHeadItemBinding((ConstraintLayout) rootView, tvTitle, amountValue, clRoot, durationValue, rootContainer, timeValue, tvCenter, tvLeft, tvRight);
    }
    // id still holds the failed lookup's id, so the message names the specific missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
