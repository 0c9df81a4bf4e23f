/*
 * Binds the notice-and-authority dialog's layout. bind fetches five required children of a
 * RelativeLayout root in a fixed order, and the inflate overloads inflate the layout and forward
 * its root to bind. The first missing child ends the lookups with a NullPointerException carrying
 * its resource name, so a caller gets either a fully filled binding or none at all. The binding
 * only holds references and sets no listeners or state on the views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentLeekNoticeAuthorityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlanet;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvNotOpen;

  @NonNull
  public final TextView tvOpen;

  private FragmentLeekNoticeAuthorityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPlanet, @NonNull LinearLayout llView,
      @NonNull TextView tvNotOpen, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlanet = ivPlanet;
    this.llView = llView;
    this.tvNotOpen = tvNotOpen;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeekNoticeAuthorityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, and the first null breaks out with id naming that view; for
    // example, a layout without tv_not_open is reported as missing tv_not_open after ivClose,
    // ivPlanet and llView were found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_planet;
      ImageView ivPlanet = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanet == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_not_open;
      TextView tvNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpen == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reachable only when every lookup is non-null; the cast requires the root view to be a
      // RelativeLayout.
      return new FragmentLeekNoticeAuthorityDialogBinding((RelativeLayout) rootView, ivClose,
          ivPlanet, llView, tvNotOpen, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLeekNoticeAuthorityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, for callers that add the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeekNoticeAuthorityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so bind always gets the layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_leek_notice_authority_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
