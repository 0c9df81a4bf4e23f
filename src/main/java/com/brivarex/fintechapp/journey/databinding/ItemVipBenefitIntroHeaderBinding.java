/*
 * Holds typed references to the six child views of the item_vip_benefit_intro_header layout, whose
 * root is a ConstraintLayout. The inflate overloads create that layout and pass it to bind. bind
 * finds each child by ID in declaration order and calls the private constructor only when all of
 * them are present. A missing child stops the search at once and becomes a NullPointerException
 * naming that ID, so every public field is non-null once a binding exists.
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

public final class ItemVipBenefitIntroHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final HtmlTextView headerContent;

  @NonNull
  public final HtmlTextView headerContentSingle;

  @NonNull
  public final TextView headerLevel;

  @NonNull
  public final ImageView headerLevelImage;

  @NonNull
  public final TextView headerLock;

  @NonNull
  public final TextView headerTitle;

  private ItemVipBenefitIntroHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull HtmlTextView headerContent, @NonNull HtmlTextView headerContentSingle,
      @NonNull TextView headerLevel, @NonNull ImageView headerLevelImage,
      @NonNull TextView headerLock, @NonNull TextView headerTitle) {
    this.root = root;
    this.headerContent = headerContent;
    this.headerContentSingle = headerContentSingle;
    this.headerLevel = headerLevel;
    this.headerLevelImage = headerLevelImage;
    this.headerLock = headerLock;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipBenefitIntroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent, while the attach step stays under the flag.
    View root = inflater.inflate(R.layout.item_vip_benefit_intro_header, parent, false);
    // Callers passing true must also pass a non-null parent; a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitIntroHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's ID. If
    // headerLevel is absent, for example, the search stops there and headerLevelImage, headerLock
    // and headerTitle are never looked up.
    missingId: {
      id = R.id.headerContent;
      HtmlTextView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerContentSingle;
      HtmlTextView headerContentSingle = ViewBindings.findChildViewById(rootView, id);
      if (headerContentSingle == null) {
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

      id = R.id.headerLock;
      TextView headerLock = ViewBindings.findChildViewById(rootView, id);
      if (headerLock == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // and also lacks a child therefore reports the missing ID, not a ClassCastException.
      return new ItemVipBenefitIntroHeaderBinding((ConstraintLayout) rootView, headerContent,
          headerContentSingle, headerLevel, headerLevelImage, headerLock, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
