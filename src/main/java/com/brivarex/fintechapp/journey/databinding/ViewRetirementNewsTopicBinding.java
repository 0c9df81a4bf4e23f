/*
 * Binds the view_retirement_news_topic layout, which is inflated straight into a caller-supplied
 * parent rather than into a root of its own, so that parent becomes the binding's root. inflate
 * adds the layout's children to the parent and then hands the parent to bind. bind looks up
 * sixteen child views by id in a fixed order and passes them to the private constructor. The
 * resulting object only holds final references and does no further lookups after construction.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewRetirementNewsTopicBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whatever view was given to bind; after inflate that
   * is the caller's parent, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The four topic slots are exposed as parallel groups of frame, background image, check layout
   * and normal text, numbered 1 to 4, except that the first background is ivBg rather than ivBg1.
   */
  @NonNull
  public final FrameLayout flTopic1;

  @NonNull
  public final FrameLayout flTopic2;

  @NonNull
  public final FrameLayout flTopic3;

  @NonNull
  public final FrameLayout flTopic4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final RelativeLayout rlTopic1Check;

  @NonNull
  public final RelativeLayout rlTopic2Check;

  @NonNull
  public final RelativeLayout rlTopic3Check;

  @NonNull
  public final RelativeLayout rlTopic4Check;

  @NonNull
  public final TextView tvTopic1Normal;

  @NonNull
  public final TextView tvTopic2Normal;

  @NonNull
  public final TextView tvTopic3Normal;

  @NonNull
  public final TextView tvTopic4Normal;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ViewRetirementNewsTopicBinding(@NonNull View rootView, @NonNull FrameLayout flTopic1,
      @NonNull FrameLayout flTopic2, @NonNull FrameLayout flTopic3, @NonNull FrameLayout flTopic4,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg2, @NonNull ImageView ivBg3,
      @NonNull ImageView ivBg4, @NonNull RelativeLayout rlTopic1Check,
      @NonNull RelativeLayout rlTopic2Check, @NonNull RelativeLayout rlTopic3Check,
      @NonNull RelativeLayout rlTopic4Check, @NonNull TextView tvTopic1Normal,
      @NonNull TextView tvTopic2Normal, @NonNull TextView tvTopic3Normal,
      @NonNull TextView tvTopic4Normal) {
    this.rootView = rootView;
    this.flTopic1 = flTopic1;
    this.flTopic2 = flTopic2;
    this.flTopic3 = flTopic3;
    this.flTopic4 = flTopic4;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.rlTopic1Check = rlTopic1Check;
    this.rlTopic2Check = rlTopic2Check;
    this.rlTopic3Check = rlTopic3Check;
    this.rlTopic4Check = rlTopic4Check;
    this.tvTopic1Normal = tvTopic1Normal;
    this.tvTopic2Normal = tvTopic2Normal;
    this.tvTopic3Normal = tvTopic3Normal;
    this.tvTopic4Normal = tvTopic4Normal;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was passed to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static ViewRetirementNewsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation. The layout is merged
    // into the parent and has no root of its own to return, so this class has no parentless
    // inflate overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's children to parent
    // directly, so parent is what gets bound.
    inflater.inflate(R.layout.view_retirement_news_topic, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRetirementNewsTopicBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the throw after the block can name exactly the
    // view that failed.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. Lookups stop
    // at the first missing view, so later ids are never checked. For example, if the four frames
    // are found but iv_bg is absent, id still equals R.id.iv_bg when control reaches the throw.
    missingId: {
      id = R.id.fl_topic1;
      FrameLayout flTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (flTopic1 == null) {
        break missingId;
      }

      id = R.id.fl_topic2;
      FrameLayout flTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (flTopic2 == null) {
        break missingId;
      }

      id = R.id.fl_topic3;
      FrameLayout flTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (flTopic3 == null) {
        break missingId;
      }

      id = R.id.fl_topic4;
      FrameLayout flTopic4 = ViewBindings.findChildViewById(rootView, id);
      if (flTopic4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bg4;
      ImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.rl_topic1_check;
      RelativeLayout rlTopic1Check = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic1Check == null) {
        break missingId;
      }

      id = R.id.rl_topic2_check;
      RelativeLayout rlTopic2Check = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic2Check == null) {
        break missingId;
      }

      id = R.id.rl_topic3_check;
      RelativeLayout rlTopic3Check = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic3Check == null) {
        break missingId;
      }

      id = R.id.rl_topic4_check;
      RelativeLayout rlTopic4Check = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic4Check == null) {
        break missingId;
      }

      id = R.id.tv_topic1_normal;
      TextView tvTopic1Normal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic1Normal == null) {
        break missingId;
      }

      id = R.id.tv_topic2_normal;
      TextView tvTopic2Normal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic2Normal == null) {
        break missingId;
      }

      id = R.id.tv_topic3_normal;
      TextView tvTopic3Normal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic3Normal == null) {
        break missingId;
      }

      id = R.id.tv_topic4_normal;
      TextView tvTopic4Normal = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic4Normal == null) {
        break missingId;
      }

      return new ViewRetirementNewsTopicBinding(rootView, flTopic1, flTopic2, flTopic3, flTopic4,
          ivBg, ivBg2, ivBg3, ivBg4, rlTopic1Check, rlTopic2Check, rlTopic3Check, rlTopic4Check,
          tvTopic1Normal, tvTopic2Normal, tvTopic3Normal, tvTopic4Normal);
    }
    // Turns the numeric id into its resource name for the message, so the error names the view
    // rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
