/*
 * Binds one entry of an achievement path list: a ConstraintLayout root holding an image, a
 * connecting view named line, and seven text fields. inflate passes the inflated tree to bind,
 * which finds each child by id and returns the holder only when all of them are present. The id
 * img is looked up twice, first as a plain ImageView into image and last as a ShapeableImageView
 * into img, so both fields hold the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipPathAchieveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achieveContentText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView img;

  private ItemVipPathAchieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achieveContentText, @NonNull ImageView image, @NonNull View line,
      @NonNull TextView descText, @NonNull TextView levelText, @NonNull TextView lightText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView updateText,
      @NonNull com.google.android.material.imageview.ShapeableImageView img) {
    this.rootView = rootView;
    this.achieveContentText = achieveContentText;
    this.image = image;
    this.line = line;
    this.descText = descText;
    this.levelText = levelText;
    this.lightText = lightText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.updateText = updateText;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPathAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPathAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attach stays false so the inflated root, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_vip_path_achieve, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPathAchieveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.achieve_cont;
      TextView achieveContentText = ViewBindings.findChildViewById(rootView, id);
      if (achieveContentText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      // line is a plain View, so only the id's presence matters, not the view's class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView lightText = ViewBindings.findChildViewById(rootView, id);
      if (lightText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.img;
      // The img view found earlier is cast again here, now to ShapeableImageView. The first lookup
      // only required an ImageView, so this is the step that throws ClassCastException if img is a
      // plain ImageView.
      com.google.android.material.imageview.ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes.
      return new ItemVipPathAchieveBinding((ConstraintLayout) rootView, achieveContentText, image,
          line, descText, levelText, lightText, timeText, titleText, updateText, img);
    }
    // For example, if tv_time is absent, the six lookups before it pass, id is left at
    // R.id.tv_time, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
