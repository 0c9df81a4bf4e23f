/*
 * Binds the PK part of a discussion view: a FlowLayout, an icon, two TextViews, an
 * AdapterViewFlipper and a nested binding for an included progress layout. bind looks up each
 * child by id. For the include, it finds the included view and hands it to
 * LayoutPkProgressBaseBinding.bind, storing the resulting binding rather than the view. The
 * inflate overloads inflate without attaching, add the view to the parent only when asked, and
 * then call bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;

public final class LayoutDiscussBindPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared first but passed last to the constructor and looked up last in bind, because its id
   * viewFlipper_comment_container sorts after the others.
   */
  @NonNull
  public final AdapterViewFlipper commentFlipper;

  @NonNull
  public final FlowLayout flowLayout;

  /**
   * A nested binding, not a View; the included layout's root and children are reached through it.
   */
  @NonNull
  public final LayoutPkProgressBaseBinding includePkProgress;

  @NonNull
  public final ImageView ivPkIcon;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvPkTitle;

  /**
   * Parameter order follows bind's lookup order, not field order; tvJoinCount and tvPkTitle share
   * a type, so swapping them would compile and bind the wrong views.
   */
  private LayoutDiscussBindPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull LayoutPkProgressBaseBinding includePkProgress,
      @NonNull ImageView ivPkIcon, @NonNull TextView tvJoinCount, @NonNull TextView tvPkTitle,
      @NonNull AdapterViewFlipper commentFlipper) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.includePkProgress = includePkProgress;
    this.ivPkIcon = ivPkIcon;
    this.tvJoinCount = tvJoinCount;
    this.tvPkTitle = tvPkTitle;
    this.commentFlipper = commentFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussBindPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscussBindPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_discuss_bind_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussBindPkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The id is flowLayout_flag, which differs from the field name.
      id = R.id.flowLayout_flag;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.include_pk_progress;
      // Looked up as a plain View because only the include's id is checked here; its contents are
      // resolved by the nested bind below.
      View includePkProgress = ViewBindings.findChildViewById(rootView, id);
      if (includePkProgress == null) {
        break missingId;
      }
      // The nested bind runs before iv_pk_icon and the later ids are checked; anything it raises
      // for the included layout's own children comes from that call, not from this method's
      // missing-id message.
      LayoutPkProgressBaseBinding binding_includePkProgress = LayoutPkProgressBaseBinding.bind(includePkProgress);

      id = R.id.iv_pk_icon;
      ImageView ivPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPkIcon == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_pk_title;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper_comment_container;
      AdapterViewFlipper commentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (commentFlipper == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, after all six
      // lookups have passed.
      return new LayoutDiscussBindPkBinding((ConstraintLayout) rootView, flowLayout, binding_includePkProgress,
          ivPkIcon, tvJoinCount, tvPkTitle, commentFlipper);
    }
    // id is never reset after the nested bind, so it names whichever of the six top-level ids
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
