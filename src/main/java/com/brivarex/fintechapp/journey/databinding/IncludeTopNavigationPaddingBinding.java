/*
 * Binds the include_top_navigation_padding layout: a LinearLayout root and ten required children,
 * one of which, titleBar, is wrapped in its own LayoutCommonTitleBarBinding. inflate builds the
 * tree from R.layout.include_top_navigation_padding and hands the root to bind. bind looks the
 * children up in a fixed order, runs the nested bind as soon as titleBar is found, and throws a
 * NullPointerException naming the first id that has no view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding;

/**
 * View binding for include_top_navigation_padding: the views of that layout that the code reaches, by id.
 */
public final class IncludeTopNavigationPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Held as a plain View here even though the id is shared with layouts whose bindings use a
   * narrower type; callers must not assume an ImageView.
   */
  @NonNull
  public final View ibBack;

  @NonNull
  public final View layoutRight;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * A nested binding built from the titleBar view; the view itself is not kept in a field.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * leftButton and rightButton are both Button and adjacent, so their order here and in bind's
   * final call must stay in step or the two buttons swap silently.
   */
  private IncludeTopNavigationPaddingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull View ibBack,
      @NonNull View layoutRight,
      @NonNull Button leftButton,
      @NonNull Button rightButton,
      @NonNull LayoutCommonTitleBarBinding titleBar,
      @NonNull LinearLayout titleLayout,
      @NonNull TextView titleText,
      @NonNull LinearLayout topBarLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ibBack = ibBack;
    this.layoutRight = layoutRight;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.topBarLayout = topBarLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received, as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopNavigationPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopNavigationPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent; parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_top_navigation_padding, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopNavigationPaddingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the id just tried, which the code after the block turns into the
    // exception message.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ib_back;
      View ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.layout_right;
      View layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before title_layout and the later children are checked, so an exception from it
      // pre-empts any report about them.
      LayoutCommonTitleBarBinding binding_titleBar = LayoutCommonTitleBarBinding.bind(titleBar);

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

      id = R.id.top_bar_layout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all ten children were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new IncludeTopNavigationPaddingBinding((LinearLayout) rootView, backButton, ibBack, layoutRight, leftButton, rightButton, binding_titleBar, titleLayout, titleText, topBarLayout, tvTitle);
    }
    // Example: if left_button is missing, id is R.id.left_button, the six later lookups (including
    // titleBar and its nested bind) never run, and the message names left_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
