/*
 * Holds direct references to the ten named views of the activity_vip_guide layout under a
 * ConstraintLayout root. Among them are a Toolbar, a NestedScrollView and two LinearLayouts.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind; bind can also be
 * called on a tree inflated elsewhere. bind resolves each id in a fixed sequence. If an id is
 * missing, it throws, naming the first unresolved id, instead of returning a partly filled object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityVipGuideBinding implements ViewBinding {
  /**
   * This is the root of the tree, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconVipHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView messageTitle;

  /**
   * The NestedScrollView is only referenced here; this class sets no scroll position or listener
   * on it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The field is typed as the AppCompat Toolbar, so the view under toolbar_root must be that class
   * or a subclass. A platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final LinearLayout tvVerifyLl;

  @NonNull
  public final View view12;

  /**
   * Parameter order must match the call in bind. The two ImageViews, two LinearLayouts or three
   * TextViews could be swapped there without a compile error.
   */
  private ActivityVipGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconVipHead, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout5, @NonNull TextView messageTitle,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbarRoot,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify, @NonNull LinearLayout tvVerifyLl,
      @NonNull View view12) {
    this.rootView = rootView;
    this.iconVipHead = iconVipHead;
    this.ivBack = ivBack;
    this.linearLayout5 = linearLayout5;
    this.messageTitle = messageTitle;
    this.scrollView = scrollView;
    this.toolbarRoot = toolbarRoot;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.tvVerifyLl = tvVerifyLl;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root itself, which bind
    // needs. Attaching, if asked for, is done next by addView.
    View root = inflater.inflate(R.layout.activity_vip_guide, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipGuideBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the throw below can report which view was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block; only a full run reaches the return inside
    // it.
    missingId: {
      id = R.id.icon_vip_head;
      ImageView iconVipHead = ViewBindings.findChildViewById(rootView, id);
      if (iconVipHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_ll;
      LinearLayout tvVerifyLl = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLl == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here after all lookups pass.
      return new ActivityVipGuideBinding((ConstraintLayout) rootView, iconVipHead, ivBack,
          linearLayout5, messageTitle, scrollView, toolbarRoot, tvTitle, tvVerify, tvVerifyLl,
          view12);
    }
    // For example, if every lookup before tv_verify_ll succeeds and that one fails, id holds the
    // tv_verify_ll id, and the exception text ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
