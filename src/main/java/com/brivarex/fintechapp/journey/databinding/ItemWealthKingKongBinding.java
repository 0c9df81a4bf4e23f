/*
 * Binds the views of the item_wealth_king_kong layout into typed fields, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be given a root
 * that was already inflated. bind resolves six child ids in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. The private constructor is called
 * only when every lookup succeeds, so a built binding never holds a null view. The container field
 * is the root view itself rather than a looked-up child.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemWealthKingKongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView imgKingKong;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvKingKong;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView kingKongText;

  @NonNull
  public final TextView subscriptText;

  /**
   * Private, so the only way to build an instance is through bind, which checks every view first.
   */
  private ItemWealthKingKongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline glCenter,
      @NonNull ImageView imgKingKong, @NonNull RelativeLayout rlBg, @NonNull TextView tvKingKong,
      @NonNull TextView tvSubscript,
      @NonNull TextView kingKongText,
      @NonNull TextView subscriptText) {
    this.rootView = rootView;
    this.container = container;
    this.glCenter = glCenter;
    this.imgKingKong = imgKingKong;
    this.rlBg = rlBg;
    this.tvKingKong = tvKingKong;
    this.tvSubscript = tvSubscript;
    this.kingKongText = kingKongText;
    this.subscriptText = subscriptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the item's own root. Adding the view afterwards keeps that root
    // as the value handed to bind. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_wealth_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthKingKongBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the view that was
    // missing.
    int id;
    missingId: {
      // The root doubles as the container field. A root that is not a ConstraintLayout fails here
      // with a ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.img_king_kong;
      ImageView imgKingKong = ViewBindings.findChildViewById(rootView, id);
      if (imgKingKong == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_king_kong;
      TextView tvKingKong = ViewBindings.findChildViewById(rootView, id);
      if (tvKingKong == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      // kingKongText and subscriptText use their own ids, separate from tv_king_kong and
      // tv_subscript, so the layout must contain all four text views.
      id = R.id.king_kong_text;
      TextView kingKongText = ViewBindings.findChildViewById(rootView, id);
      if (kingKongText == null) {
        break missingId;
      }

      id = R.id.subscript_text;
      TextView subscriptText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptText == null) {
        break missingId;
      }

      return new ItemWealthKingKongBinding((ConstraintLayout) rootView, container, glCenter,
          imgKingKong, rlBg, tvKingKong, tvSubscript, kingKongText, subscriptText);
    }
    // The numeric id becomes its package:type/entry resource name for the message. For example, if
    // only subscript_text is absent, the exception names subscript_text after the other five
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
