/*
 * Binds include_active_header_first_stick, rooted in a LinearLayoutCompat, to five child views: a
 * back icon, a title row, a divider view and two text views. inflate creates the tree and hands
 * its root to bind, which resolves each id in order and builds the binding only if all five are
 * found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeActiveHeaderFirstStickBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout stickTitleLayout;

  /**
   * Held as a plain View and found under R.id.split3.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView privateActiveKey;

  @NonNull
  public final TextView title;

  private IncludeActiveHeaderFirstStickBinding(@NonNull LinearLayoutCompat root,
      @NonNull ImageView backIcon, @NonNull RelativeLayout stickTitleLayout, @NonNull View split,
      @NonNull TextView privateActiveKey, @NonNull TextView title) {
    this.root = root;
    this.backIcon = backIcon;
    this.stickTitleLayout = stickTitleLayout;
    this.split = split;
    this.privateActiveKey = privateActiveKey;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static IncludeActiveHeaderFirstStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so inflate always returns the layout root for bind. Attaching to
   * parent happens afterward only when attachToParent is true.
   */
  @NonNull
  public static IncludeActiveHeaderFirstStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_active_header_first_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; it is cast to LinearLayoutCompat once every lookup
   * succeeds.
   */
  @NonNull
  public static IncludeActiveHeaderFirstStickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rl_stick_title;
      RelativeLayout stickTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickTitleLayout == null) {
        break missingId;
      }

      // If backIcon and stickTitleLayout were found but this view is missing, the break leaves id
      // as R.id.split3, and that is the id reported.
      id = R.id.split3;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_private_active_key;
      TextView privateActiveKey = ViewBindings.findChildViewById(rootView, id);
      if (privateActiveKey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeActiveHeaderFirstStickBinding((LinearLayoutCompat) rootView, backIcon,
          stickTitleLayout, split, privateActiveKey, title);
    }
    // The message carries the full resource name of the first id not found, for example
    // package:id/rl_stick_title when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
