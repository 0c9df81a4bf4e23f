/*
 * Holds typed references to the views of the item_insurance_tips_step1 layout through AndroidX
 * view binding, with no bound variables. The inflate overloads create the layout, optionally
 * attach it, and pass the root to bind. bind looks up each required child by id in a fixed order
 * and builds the holder only if all ten are found. The first missing child stops the lookup and is
 * reported by resource name in a NullPointerException. A root that is not a FrameLayout fails the
 * cast.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

public final class ItemInsuranceTipsStep1Binding implements ViewBinding {
  /**
   * Returned by getRoot; being private, other code reaches it only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlSocialSecurity;

  @NonNull
  public final TabRecyclerView rvGender;

  @NonNull
  public final TabRecyclerView rvSocialSecurity;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TabRecyclerView rvLifeStep;

  @NonNull
  public final TabRecyclerView rvSelfTag;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemInsuranceTipsStep1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAge,
      @NonNull LinearLayout llStep1, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlSocialSecurity,
      @NonNull TabRecyclerView rvGender, @NonNull TabRecyclerView rvSocialSecurity,
      @NonNull TextView tvAge,
      @NonNull TabRecyclerView rvLifeStep,
      @NonNull TabRecyclerView rvSelfTag) {
    this.rootView = rootView;
    this.ivAge = ivAge;
    this.llStep1 = llStep1;
    this.rlAge = rlAge;
    this.rlGender = rlGender;
    this.rlSocialSecurity = rlSocialSecurity;
    this.rvGender = rvGender;
    this.rvSocialSecurity = rvSocialSecurity;
    this.tvAge = tvAge;
    this.rvLifeStep = rvLifeStep;
    this.rvSelfTag = rvSelfTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceTipsStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached, so the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceTipsStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_insurance_tips_step1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceTipsStep1Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the constructor call.
    missingId: {
      id = R.id.iv_age;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_social_security;
      RelativeLayout rlSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialSecurity == null) {
        break missingId;
      }

      id = R.id.rv_gender;
      TabRecyclerView rvGender = ViewBindings.findChildViewById(rootView, id);
      if (rvGender == null) {
        break missingId;
      }

      id = R.id.rv_social_security;
      TabRecyclerView rvSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialSecurity == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The step-2 layout has the same id; each binding searches only its own root, so the two do
      // not clash.
      id = R.id.rv_life_step;
      TabRecyclerView rvLifeStep = ViewBindings.findChildViewById(rootView, id);
      if (rvLifeStep == null) {
        break missingId;
      }

      id = R.id.rv_self_tag;
      TabRecyclerView rvSelfTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new ItemInsuranceTipsStep1Binding((FrameLayout) rootView, ivAge, llStep1, rlAge,
          rlGender, rlSocialSecurity, rvGender, rvSocialSecurity, tvAge, rvLifeStep, rvSelfTag);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
