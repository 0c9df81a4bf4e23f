/*
 * Binds a layout with a ConstraintLayout root holding an AppCompatImageView, a RecyclerView and an
 * AppCompatTextView. bind looks these up in the order icon, list, title and stops at the first one
 * missing, turning its id into a resource name for the NullPointerException message. The inflate
 * overloads only create the tree, attach it on request, and hand it to bind, so every way of
 * getting an instance goes through these checks.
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

public final class ItemCollectPensionDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView topRightIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemCollectPensionDetailTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatImageView topRightIcon,
      @NonNull RecyclerView contentList, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.topRightIcon = topRightIcon;
    this.contentList = contentList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectPensionDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPensionDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the view is added at most once, by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_collect_pension_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPensionDetailTitleBinding bind(@NonNull View rootView) {
    // A missing required child view ends the block and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast first; a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Lookups run icon, list, title; if both the list and the title were missing, the message
      // would name only rv_content.
      id = R.id.iv_top_right;
      AppCompatImageView topRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightIcon == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view with this id that is not an AppCompatTextView throws ClassCastException on
      // assignment rather than counting as missing.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three views were found; the same root object fills both rootLayout and rootContainer.
      return new ItemCollectPensionDetailTitleBinding((ConstraintLayout) rootView, rootContainer,
          topRightIcon, contentList, titleText);
    }
    // id holds whichever of iv_top_right, rv_content or tv_title was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
