/*
 * Binds the activity_open_display layout, a RelativeLayout root with eleven required children: two
 * ConstraintLayouts, two ImageViews, two MyVideoView views, a LinearLayout, a nested
 * RelativeLayout, a skip TextView and two plain Views. inflate builds the tree and passes it to
 * bind. bind looks up each child in the order the fields are declared and returns a binding only
 * when all of them are present. The first absent child ends the lookups with a
 * NullPointerException that carries that id's resource name.
 */
package com.cyrorix.fintechapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.common.widget.MyVideoView;
import com.cyrorix.fintechapp.R;

public final class ActivityOpenDisplayBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot as ViewBinding requires; being private, getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final RelativeLayout content;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView skip;

  @NonNull
  public final MyVideoView videoView1;

  @NonNull
  public final MyVideoView videoView2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the field order, and bind passes its arguments by position. Reordering them
   * here without matching the call at the end of bind would silently swap same-typed views, such
   * as the two ImageViews or the two MyVideoViews.
   */
  private ActivityOpenDisplayBinding(
      @NonNull RelativeLayout content,

      @NonNull ConstraintLayout constraintLayout1,

      @NonNull ConstraintLayout constraintLayout2,

      @NonNull ImageView imageView1,

      @NonNull ImageView imageView2,

      @NonNull LinearLayout linearLayout,

      @NonNull RelativeLayout relativeLayout,

      @NonNull TextView skip,

      @NonNull MyVideoView videoView1,

      @NonNull MyVideoView videoView2,

      @NonNull View view1,

      @NonNull View view2
  ) {
    this.content = content;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.skip = skip;
    this.videoView1 = videoView1;
    this.videoView2 = videoView2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.content;
  }

  @NonNull
  public static ActivityOpenDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_open_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDisplayBinding bind(@NonNull View rootFile) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if both imageView2 and skip are absent, id
      // still holds imageView2's id when the break fires, so imageView2 is the one named.
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootFile, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootFile, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootFile, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootFile, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootFile, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootFile, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.videoView1;
      // The view under this id must be a MyVideoView or a subclass. findChildViewById returns it
      // through a generic type, so a view of another class makes this assignment throw
      // ClassCastException.
      MyVideoView videoView1 = ViewBindings.findChildViewById(rootFile, id);
      if (videoView1 == null) {
        break missingId;
      }

      id = R.id.videoView2;
      MyVideoView videoView2 = ViewBindings.findChildViewById(rootFile, id);
      if (videoView2 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as a plain View, so any view class under this id is accepted; only its presence
      // is checked.
      View view1 = ViewBindings.findChildViewById(rootFile, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootFile, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivityOpenDisplayBinding((RelativeLayout) rootFile,
          constraintLayout1, constraintLayout2, imageView1, imageView2,
          linearLayout, relativeLayout, skip, videoView1, videoView2, view1, view2);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // that id into its package:type/entry form for the message.
    String missingId = rootFile.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
