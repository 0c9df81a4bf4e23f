/*
 * Binds the help-center header layout to typed fields: inflate builds the view tree from the
 * layout resource, and bind finds the avatar image, the question list and three text views under
 * the root. Callers either inflate a new tree or pass an already-inflated root to bind, then read
 * the public final fields. getRoot hands back the root for adding to a parent or an adapter row.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Each instance holds views found once at bind time, so reading a field costs no further lookup.
 */
public final class ItemHelpCenterHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView welcome;

  private ItemHelpCenterHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull RecyclerView rvQuestion, @NonNull TextView tip,
      @NonNull TextView tvDesc, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.rvQuestion = rvQuestion;
    this.tip = tip;
    this.tvDesc = tvDesc;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the next step; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_center_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // naming the first view not found. The order of the lookups decides which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with a ClassCastException.
      return new ItemHelpCenterHeadBinding((ConstraintLayout) rootView, imgAvatar, rvQuestion, tip,
          tvDesc, welcome);
    }
    // Example: if img_avatar and rv_question resolve but tip does not, id still holds R.id.tip,
    // and the message ends with its full resource name in the form package:id/tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
