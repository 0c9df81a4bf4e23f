/*
 * Binds the header layout include_account_fragment_header to typed references to its views.
 * inflate builds the view tree from that layout and hands its root to bind. bind looks up each of
 * the nineteen child views by id and passes them, with the root cast to LinearLayout, into a
 * private constructor. Because the constructor is private, a binding exists only after every
 * lookup in bind has succeeded, so all public fields hold non-null views. bind can also be called
 * on its own for a view tree that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeAccountFragmentHeaderBinding implements ViewBinding {
  /**
   * The layout root, set once in the constructor and reached by callers only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final LinearLayout bottomNumberLayout;

  @NonNull
  public final LinearLayout bottomTitleLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout lsmxIconLayout;

  @NonNull
  public final LinearLayout lsmxTextLayout;

  @NonNull
  public final TextView bottomLeftNumber;

  @NonNull
  public final TextView bottomLeftTitle;

  @NonNull
  public final TextView bottomRightNumber;

  @NonNull
  public final TextView bottomRightTitle;

  @NonNull
  public final TextView bottomUpdate;

  @NonNull
  public final TextView byAssets;

  @NonNull
  public final TextView byPlatform;

  @NonNull
  public final TextView byTarget;

  @NonNull
  public final TextView centerNumber;

  @NonNull
  public final TextView centerTitle;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so bind is the only
   * path that guarantees the non-null fields.
   */
  private IncludeAccountFragmentHeaderBinding(@NonNull LinearLayout root,
      @NonNull ImageView arrowIcon, @NonNull ImageView centerIcon, @NonNull ImageView eyeIcon,
      @NonNull ImageView warningIcon, @NonNull LinearLayout bottomNumberLayout,
      @NonNull LinearLayout bottomTitleLayout, @NonNull LinearLayout centerLayout,
      @NonNull LinearLayout lsmxIconLayout, @NonNull LinearLayout lsmxTextLayout,
      @NonNull TextView bottomLeftNumber, @NonNull TextView bottomLeftTitle,
      @NonNull TextView bottomRightNumber, @NonNull TextView bottomRightTitle,
      @NonNull TextView bottomUpdate, @NonNull TextView byAssets, @NonNull TextView byPlatform,
      @NonNull TextView byTarget, @NonNull TextView centerNumber, @NonNull TextView centerTitle) {
    this.root = root;
    this.arrowIcon = arrowIcon;
    this.centerIcon = centerIcon;
    this.eyeIcon = eyeIcon;
    this.warningIcon = warningIcon;
    this.bottomNumberLayout = bottomNumberLayout;
    this.bottomTitleLayout = bottomTitleLayout;
    this.centerLayout = centerLayout;
    this.lsmxIconLayout = lsmxIconLayout;
    this.lsmxTextLayout = lsmxTextLayout;
    this.bottomLeftNumber = bottomLeftNumber;
    this.bottomLeftTitle = bottomLeftTitle;
    this.bottomRightNumber = bottomRightNumber;
    this.bottomRightTitle = bottomRightTitle;
    this.bottomUpdate = bottomUpdate;
    this.byAssets = byAssets;
    this.byPlatform = byPlatform;
    this.byTarget = byTarget;
    this.centerNumber = centerNumber;
    this.centerTitle = centerTitle;
  }

  /**
   * Returns the root already typed as LinearLayout, so callers need no cast to use LinearLayout
   * methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container,
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static IncludeAccountFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it. Passing false keeps
   * inflate returning the layout root rather than the parent. The root is then added by hand when
   * attachToParent is set.
   */
  @NonNull
  public static IncludeAccountFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater were told to attach, it would return parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.include_account_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because it is cast to LinearLayout once the lookups
   * succeed, and a root of another type throws ClassCastException. findChildViewById searches only
   * beneath rootView, not rootView itself.
   */
  @NonNull
  public static IncludeAccountFragmentHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. The
      // first absence wins: if both iv_center and iv_eye were missing, the error would name
      // iv_center.
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_number;
      LinearLayout bottomNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNumberLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_title;
      LinearLayout bottomTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ll_lsmx_iv;
      LinearLayout lsmxIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (lsmxIconLayout == null) {
        break missingId;
      }

      id = R.id.ll_lsmx_tv;
      LinearLayout lsmxTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (lsmxTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_number;
      TextView bottomLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left_title;
      TextView bottomLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_number;
      TextView bottomRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right_title;
      TextView bottomRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_update;
      TextView bottomUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bottomUpdate == null) {
        break missingId;
      }

      id = R.id.tv_by_assets;
      TextView byAssets = ViewBindings.findChildViewById(rootView, id);
      if (byAssets == null) {
        break missingId;
      }

      id = R.id.tv_by_platform;
      TextView byPlatform = ViewBindings.findChildViewById(rootView, id);
      if (byPlatform == null) {
        break missingId;
      }

      id = R.id.tv_by_target;
      TextView byTarget = ViewBindings.findChildViewById(rootView, id);
      if (byTarget == null) {
        break missingId;
      }

      id = R.id.tv_center_number;
      TextView centerNumber = ViewBindings.findChildViewById(rootView, id);
      if (centerNumber == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new IncludeAccountFragmentHeaderBinding((LinearLayout) rootView, arrowIcon, centerIcon,
          eyeIcon, warningIcon, bottomNumberLayout, bottomTitleLayout, centerLayout,
          lsmxIconLayout, lsmxTextLayout, bottomLeftNumber, bottomLeftTitle, bottomRightNumber,
          bottomRightTitle, bottomUpdate, byAssets, byPlatform, byTarget, centerNumber,
          centerTitle);
    }
    // getResourceName turns the numeric id into its full resource name, in package:id/entry form,
    // so the exception names the missing view readably rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the given tree lacks a view with that id, for example when bind is handed the
    // root of a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
