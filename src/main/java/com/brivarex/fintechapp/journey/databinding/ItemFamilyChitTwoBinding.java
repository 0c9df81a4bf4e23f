/*
 * Binds the views of the item_family_chit_two layout into one object holding typed, non-null
 * references. It looks up the same ten child ids as ItemFamilyChitBinding but has no container
 * field. inflate builds the tree and hands its root to bind. bind checks each id in turn and
 * either returns a complete binding or throws, naming the first id that is absent. Only getRoot
 * exposes the root view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFamilyChitTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvChit;

  @NonNull
  public final TextView tvChitNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance has passed all of bind's null checks.
   */
  private ItemFamilyChitTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull ImageView iv, @NonNull ImageView ivRight,
      @NonNull TextView tv, @NonNull TextView tvChit, @NonNull TextView tvChitNum,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvPro,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.iv = iv;
    this.ivRight = ivRight;
    this.tv = tv;
    this.tvChit = tvChit;
    this.tvChitNum = tvChitNum;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvPro = tvPro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyChitTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, and addView is applied afterwards only on
   * request. A null parent combined with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemFamilyChitTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_chit_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyChitTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // With both iv and tvTitle absent, only iv is reported, because it is checked earlier.
    missingId: {
      id = R.id.guideline5;
      // A view carrying this id but of a different class fails the typed assignment with a
      // ClassCastException instead of yielding null.
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvChit;
      TextView tvChit = rootView.findViewById(id);
      if (tvChit == null) {
        break missingId;
      }

      id = R.id.tvChitNum;
      TextView tvChitNum = rootView.findViewById(id);
      if (tvChitNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of another layout
      // class that has all ten ids fails at this cast, while one missing an id fails earlier with
      // the message below.
      return new ItemFamilyChitTwoBinding((ConstraintLayout) rootView, guideline5, iv, ivRight, tv,
          tvChit, tvChitNum, tvContent, tvMoney, tvPro, tvTitle);
    }
    // The resource name is the full package:id/entry string of the id left over from the last
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
