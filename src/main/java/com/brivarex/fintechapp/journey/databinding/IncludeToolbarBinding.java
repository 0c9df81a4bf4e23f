/*
 * Holds typed references to the twelve child views of the include_toolbar layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from R.layout.include_toolbar and pass
 * its root to bind. bind finds every required child by id in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. The constructor is private and each field is
 * assigned once there, so an instance exists only after every lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_toolbar: the views of that layout that the code reaches, by id.
 */
public final class IncludeToolbarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * appToolBar, statusBar, statusBarSpace and toolbarView are held only as plain View, so a caller
   * needing a narrower type must cast it.
   */
  @NonNull
  public final View appToolBar;

  @NonNull
  public final ImageView ivToolbarAdd;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all twelve lookups returned a view, so no argument is ever null.
   */
  private IncludeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull View appToolBar,
      @NonNull ImageView ivToolbarAdd,
      @NonNull View statusBar,
      @NonNull View statusBarSpace,
      @NonNull LinearLayout titleLayout,
      @NonNull TextView titleText,
      @NonNull TextView titleView,
      @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout,
      @NonNull TextView toolbarTitle,
      @NonNull View toolbarView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.ivToolbarAdd = ivToolbarAdd;
    this.statusBar = statusBar;
    this.statusBarSpace = statusBarSpace;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout rather than ViewBinding's View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes have no
   * parent to turn them into LayoutParams.
   */
  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, which bind needs; parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.app_tool_bar;
      View appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_add;
      ImageView ivToolbarAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarAdd == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast requires the root to be a
      // LinearLayout.
      return new IncludeToolbarBinding((LinearLayout) rootView, appToolBar, ivToolbarAdd, statusBar, statusBarSpace, titleLayout, titleText, titleView, toolbar, toolbarLayout, toolbarTitle, toolbarView, tvTitle);
    }
    // Example: if iv_toolbar_add is absent, id still holds R.id.iv_toolbar_add after the break,
    // the ten later lookups never run, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
