/*
 * Binds the view tree inflated from R.layout.item_home_new_event: a ConstraintLayout root with
 * twenty-two id-addressed descendants, among them a FlowLayout, a ShapeableImageView, two
 * ImageFilterViews, a WebView and a ScrollViewConflict. inflate builds the tree and passes it to
 * bind. bind checks every id in a fixed order and constructs the object only when all are present,
 * so each public field stays non-null for the life of the binding. The root is exposed twice,
 * through getRoot() and through clTop.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class ItemHomeNewEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root view itself here, so clTop and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageFilterView ivTopIcon;

  @NonNull
  public final ImageFilterView ivTopIconGif;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final LinearLayoutCompat llTopIcon;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPassTicket;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopIcon;

  @NonNull
  public final View vwRoot;

  /**
   * Typed as android.webkit.WebView, so the view with id iv_cover in the layout must be a WebView
   * or a subclass. Any other type throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final android.webkit.WebView ivCover;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ImageView ivLiving;

  /**
   * The same type rule applies here: the view at layout_content must be a ScrollViewConflict or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict layoutContent;

  @NonNull
  public final TextView layoutLiveLabel;

  /**
   * Held only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View layoutStatus;

  @NonNull
  public final android.widget.LinearLayout llTags;

  @NonNull
  public final TextView tvLiveLabel;

  /**
   * Arguments are positional and many share a type: there are eight TextViews and three
   * ImageViews. Adding or removing a view means changing this signature and the call at the end of
   * bind together. A mismatch among same-typed arguments still compiles but silently swaps views.
   */
  private ItemHomeNewEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FlowLayout flTags,
      @NonNull ShapeableImageView ivBanner, @NonNull ImageView ivStatus,
      @NonNull ImageFilterView ivTopIcon, @NonNull ImageFilterView ivTopIconGif,
      @NonNull LinearLayoutCompat llStatus, @NonNull LinearLayoutCompat llTopIcon,
      @NonNull TextView tvLocation, @NonNull TextView tvPassTicket, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopIcon,
      @NonNull View vwRoot,
      @NonNull android.webkit.WebView ivCover,
      @NonNull ImageView ivLiveIcon,
      @NonNull ImageView ivLiving,
      @NonNull com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict layoutContent,
      @NonNull TextView layoutLiveLabel,
      @NonNull View layoutStatus,
      @NonNull android.widget.LinearLayout llTags,
      @NonNull TextView tvLiveLabel) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flTags = flTags;
    this.ivBanner = ivBanner;
    this.ivStatus = ivStatus;
    this.ivTopIcon = ivTopIcon;
    this.ivTopIconGif = ivTopIconGif;
    this.llStatus = llStatus;
    this.llTopIcon = llTopIcon;
    this.tvLocation = tvLocation;
    this.tvPassTicket = tvPassTicket;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopIcon = tvTopIcon;
    this.vwRoot = vwRoot;
    this.ivCover = ivCover;
    this.ivLiveIcon = ivLiveIcon;
    this.ivLiving = ivLiving;
    this.layoutContent = layoutContent;
    this.layoutLiveLabel = layoutLiveLabel;
    this.layoutStatus = layoutStatus;
    this.llTags = llTags;
    this.tvLiveLabel = tvLiveLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for it. parent must be
   * non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ItemHomeNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_new_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception below.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.fl_tags;
      FlowLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The id constants here mix camelCase and snake_case. Each must match the layout's
      // android:id exactly, or the lookup returns null and bind throws.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageFilterView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_icon_gif;
      ImageFilterView ivTopIconGif = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIconGif == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_top_icon;
      LinearLayoutCompat llTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_pass_ticket;
      TextView tvPassTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTicket == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_icon;
      TextView tvTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTopIcon == null) {
        break missingId;
      }

      id = R.id.vw_root;
      View vwRoot = ViewBindings.findChildViewById(rootView, id);
      if (vwRoot == null) {
        break missingId;
      }

      // A view found here of a type other than WebView fails the assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.iv_cover;
      android.webkit.WebView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.layout_content;
      com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_live_label;
      TextView layoutLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveLabel == null) {
        break missingId;
      }

      id = R.id.layout_status;
      View layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      android.widget.LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_live_label;
      TextView tvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      // The argument order mirrors the constructor signature one for one; clTop and the cast root
      // are the same view.
      return new ItemHomeNewEventBinding((ConstraintLayout) rootView, clTop, flTags, ivBanner,
          ivStatus, ivTopIcon, ivTopIconGif, llStatus, llTopIcon, tvLocation, tvPassTicket,
          tvStatus, tvTime, tvTitle, tvTopIcon, vwRoot, ivCover, ivLiveIcon, ivLiving, layoutContent, layoutLiveLabel, layoutStatus, llTags, tvLiveLabel);
    }
    // Only the first absent id is reported. For example, if both tv_title and tv_live_label are
    // missing, the message names tv_title, because the tv_title check breaks out of the block
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
