/*
 * Gives typed access to nineteen children of the include_top_navigation layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds each child by id
 * in a fixed order and throws a NullPointerException naming the first absent one. The titleBar
 * child is not stored as a view: bind wraps it in a LayoutCommonTitleBarBinding, so this binding
 * nests another, and that nested bind runs partway through the lookup sequence.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.LayoutCommonTitleBarBinding;

/**
 * View binding for include_top_navigation: the views of that layout that the code reaches, by id.
 */
public final class IncludeTopNavigationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This layout's binding takes R.id.ib_back as an ImageView, while the padding variant's binding
   * takes the same id as a plain View; R.id constants are shared app-wide, so the type here holds
   * only for this layout.
   */
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageButton ibTopLeft;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds a nested binding rather than a view; no field here keeps the raw titleBar view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call at the end of bind one for one; five ConstraintLayouts,
   * five TextViews and four ImageViews share types, so a swap would still compile and bind the
   * wrong views.
   */
  private IncludeTopNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout container,
      @NonNull ImageView ibBack,
      @NonNull ImageButton ibTopLeft,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivEdit,
      @NonNull ConstraintLayout layout,
      @NonNull Button rightButton,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LayoutCommonTitleBarBinding titleBar,
      @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleRoot,
      @NonNull TextView titleText,
      @NonNull TextView titleView,
      @NonNull LinearLayout toolbarLayout,
      @NonNull TextView topTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.container = container;
    this.ibBack = ibBack;
    this.ibTopLeft = ibTopLeft;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.layout = layout;
    this.rightButton = rightButton;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.titleRoot = titleRoot;
    this.titleText = titleText;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.topTv = topTv;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static IncludeTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root for bind; parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_top_navigation, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding the id just tried; the code after the block runs
    // only in that case.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibTopLeft;
      ImageButton ibTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // titleBar is first found as a plain View, so a missing one takes the same error path as the
      // other children.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so if it throws, a missing title_bar_layout
      // or later view is never reported, and its exception reaches the caller of this method
      // unchanged.
      LayoutCommonTitleBarBinding binding_titleBar = LayoutCommonTitleBarBinding.bind(titleBar);

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.title_root;
      TextView titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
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

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // binding_titleBar, not the titleBar view, fills the titleBar slot; the cast requires a
      // LinearLayout root.
      return new IncludeTopNavigationBinding((LinearLayout) rootView, backButton, clTitle, clTop, container, ibBack, ibTopLeft, ivBack, ivEdit, layout, rightButton, rootLayout, binding_titleBar, titleBarLayout, titleRoot, titleText, titleView, toolbarLayout, topTv, tvTitle);
    }
    // Example: with every view up to iv_back present but no iv_edit, id holds R.id.iv_edit, the
    // eleven later lookups and the nested bind are skipped, and the message names iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
