/*
 * Binds the back dialog's layout. bind looks up seven required children of a RelativeLayout root
 * in field order: two buttons, a check box, three images and a linear container. Either inflate
 * overload inflates the layout and passes its root to bind. The first child that is not found ends
 * the lookups with a NullPointerException carrying its resource name, so a returned binding has
 * every field set. btnIKnow and knowButton, and ivClose and closeIcon, are bound from separate ids
 * and are each required.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentLeekBackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIKnow;

  /**
   * Typed as AppCompatCheckBox, so a view of an unrelated class under check_box fails with
   * ClassCastException when it is assigned here.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlanet;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button knowButton;

  private FragmentLeekBackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnIKnow, @NonNull AppCompatCheckBox checkBox, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlanet, @NonNull LinearLayout llView,
      @NonNull ImageView closeIcon,
      @NonNull Button knowButton) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.checkBox = checkBox;
    this.ivClose = ivClose;
    this.ivPlanet = ivPlanet;
    this.llView = llView;
    this.closeIcon = closeIcon;
    this.knowButton = knowButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeekBackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a break, id still holds the id of the view just looked up; for example, if btn_i_know and
    // check_box are found but iv_close is absent, the message names iv_close and the four later
    // lookups never run.
    missingId: {
      id = R.id.btn_i_know;
      Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.know_button;
      Button knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes that the layout's top
      // element is a RelativeLayout.
      return new FragmentLeekBackDialogBinding((RelativeLayout) rootView, btnIKnow, checkBox,
          ivClose, ivPlanet, llView, closeIcon, knowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLeekBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeekBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the inflated root itself for bind;
    // attaching, when requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leek_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
