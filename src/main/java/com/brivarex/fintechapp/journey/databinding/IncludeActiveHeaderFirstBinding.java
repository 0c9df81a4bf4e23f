/*
 * Binds include_active_header_first, rooted in a ConstraintLayout, to typed child views, including
 * a Banner from the com.youth.banner library. inflate creates the tree and passes its root to
 * bind. bind resolves the ids in a fixed order and calls the private constructor only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.youth.banner.Banner;

public final class IncludeActiveHeaderFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.active_banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvPrivateActiveKey;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llTitleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as bind resolved it, without any checks; bind is its only caller.
   */
  private IncludeActiveHeaderFirstBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
      @NonNull ImageView backIcon, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView tvPrivateActiveKey, @NonNull TextView title,
      @NonNull ImageView ivBack,
      @NonNull RelativeLayout llTitleBar,
      @NonNull TextView tvTitle) {
    this.ivBack = ivBack;
    this.llTitleBar = llTitleBar;
    this.tvTitle = tvTitle;
    this.root = root;
    this.banner = banner;
    this.backIcon = backIcon;
    this.titleBarLayout = titleBarLayout;
    this.tvPrivateActiveKey = tvPrivateActiveKey;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeActiveHeaderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach, so the result is the layout root.
   * addView attaches it afterward only when attachToParent is true.
   */
  @NonNull
  public static IncludeActiveHeaderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_active_header_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, as it is cast to ConstraintLayout after the lookups, and
   * a root of another type throws ClassCastException.
   */
  @NonNull
  public static IncludeActiveHeaderFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found.
      id = R.id.active_banner;
      // The generic lookup result is cast to Banner on assignment, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_private_active_key;
      TextView tvPrivateActiveKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateActiveKey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      RelativeLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeActiveHeaderFirstBinding((ConstraintLayout) rootView, banner, backIcon,
          titleBarLayout, tvPrivateActiveKey, title, ivBack, llTitleBar, tvTitle);
    }
    // Converts the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
