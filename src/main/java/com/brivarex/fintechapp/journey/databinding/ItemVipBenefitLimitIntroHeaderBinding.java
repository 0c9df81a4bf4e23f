/*
 * Gives typed access to the five required children of the item_vip_benefit_limit_intro_header
 * layout, which sit under a ConstraintLayout root. Both inflate overloads lead into bind. bind
 * looks up each child by ID in declaration order and builds the binding only when all are found.
 * The first missing child ends the search and is reported by resource name in a
 * NullPointerException, so callers can use every field without a null check.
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
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;
import com.brivarex.fintechapp.journey.vip.widget.VipCountDownView;

public final class ItemVipBenefitLimitIntroHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final VipCountDownView countDown;

  @NonNull
  public final HtmlTextView headerContent;

  @NonNull
  public final TextView headerLevel;

  @NonNull
  public final ImageView headerLevelImage;

  @NonNull
  public final TextView headerTitle;

  private ItemVipBenefitLimitIntroHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull VipCountDownView countDown, @NonNull HtmlTextView headerContent,
      @NonNull TextView headerLevel, @NonNull ImageView headerLevelImage,
      @NonNull TextView headerTitle) {
    this.root = root;
    this.countDown = countDown;
    this.headerContent = headerContent;
    this.headerLevel = headerLevel;
    this.headerLevelImage = headerLevelImage;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipBenefitLimitIntroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitLimitIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params for that
    // parent and leaves attaching to the flag.
    View root = inflater.inflate(R.layout.item_vip_benefit_limit_intro_header, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView; the
    // one-argument overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitLimitIntroHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so after a break id names the missing
    // view. If only headerTitle is absent, the four earlier lookups succeed and the message names
    // headerTitle.
    missingId: {
      id = R.id.countDown;
      // The generic lookup result is assigned as a VipCountDownView, so a view with this ID of
      // another type throws ClassCastException here instead of returning null.
      VipCountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.headerContent;
      HtmlTextView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerLevel;
      TextView headerLevel = ViewBindings.findChildViewById(rootView, id);
      if (headerLevel == null) {
        break missingId;
      }

      id = R.id.headerLevelImage;
      ImageView headerLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (headerLevelImage == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all five lookups pass.
      return new ItemVipBenefitLimitIntroHeaderBinding((ConstraintLayout) rootView, countDown,
          headerContent, headerLevel, headerLevelImage, headerTitle);
    }
    // getResourceName converts the numeric ID held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
