/*
 * Binds the view_find_god_comment layout, inflated by inflateInto directly into a parent the
 * caller supplies, with that parent kept as the root. It exposes an image view and a text view,
 * both required.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewFindGodCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvGod;

  private ViewFindGodCommentBinding(@NonNull View rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvGod) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvGod = tvGod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindGodCommentBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, then binds parent, so the binding's root is the
    // caller's ViewGroup.
    inflater.inflate(R.layout.view_find_god_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFindGodCommentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_god;
      TextView tvGod = ViewBindings.findChildViewById(rootView, id);
      if (tvGod == null) {
        break missingId;
      }

      return new ViewFindGodCommentBinding(rootView, ivImg, tvGod);
    }
    // For example, if iv_img is found but tv_god is not, the message names R.id.tv_god through
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
