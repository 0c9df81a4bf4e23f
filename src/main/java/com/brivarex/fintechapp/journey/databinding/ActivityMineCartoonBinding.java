/*
 * Wraps the activity_mine_cartoon layout, whose root is a LinearLayoutCompat, and exposes its
 * cancel button, avatar, close icon and RecyclerView as typed fields. Callers either use inflate,
 * which inflates the layout and then passes the root to bind, or call bind on a view tree they
 * already hold. bind looks up each required child once. It then either builds the holder or throws
 * an exception naming the first ID it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ActivityMineCartoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as the root, not a separate child, because bind casts the root into
   * this field.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final RecyclerView rvCartoon;

  private ActivityMineCartoonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCancel, @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llContainer, @NonNull RecyclerView rvCartoon) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.rvCartoon = rvCartoon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is set, and the
    // view is added by hand below. Passing parent still lets the inflater build layout params for
    // the root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_mine_cartoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCartoonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id set to the
    // first view that was not found, and the message below names it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // There is no lookup here. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat llContainer = (LinearLayoutCompat) rootView;

      id = R.id.rv_cartoon;
      RecyclerView rvCartoon = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoon == null) {
        break missingId;
      }

      return new ActivityMineCartoonBinding((LinearLayoutCompat) rootView, btnCancel, ivAvatar,
          ivClose, llContainer, rvCartoon);
    }
    // getResourceName returns the missing ID in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
