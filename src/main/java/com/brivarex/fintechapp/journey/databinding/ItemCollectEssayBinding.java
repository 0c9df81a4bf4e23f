/*
 * Declares typed child-view fields for the collect essay item layout, which holds a Barrier, a tag
 * RecyclerView and a split View among its TextViews and images. A generated subclass maps the
 * inflated tree onto these fields. All inflate overloads reach ViewDataBinding.inflateInternal
 * with item_collect_essay, and both bind methods reach ViewDataBinding.bind. Any overload that is
 * not given a component uses DataBindingUtil's default one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;

public abstract class ItemCollectEssayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * Held as a field even though a Barrier only positions other views and draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RoundCornerImageView collectImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView readNumText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View split;

  @NonNull
  public final TextView authorText;

  /**
   * Parameters do not follow the order the fields are declared. The subclass passes its cast slots
   * in exactly this order, so reordering them here must be matched there.
   */
  protected ItemCollectEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout rootLayout, ImageView avatarImage,
      RoundCornerImageView collectImage, RecyclerView tagRecyclerView, View split,
      TextView authorText, TextView likeText, TextView readNumText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.collectImage = collectImage;
    this.tagRecyclerView = tagRecyclerView;
    this.split = split;
    this.authorText = authorText;
    this.likeText = likeText;
    this.readNumText = readNumText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemCollectEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The framework attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCollectEssayBinding>inflateInternal(inflater, R.layout.item_collect_essay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCollectEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with the given component.
    return ViewDataBinding.<ItemCollectEssayBinding>inflateInternal(inflater, R.layout.item_collect_essay, null, false, bindingComponent);
  }

  public static ItemCollectEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectEssayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Assumes the view came from item_collect_essay, since the framework resolves the binding
    // class from that layout id before the cast.
    return (ItemCollectEssayBinding)bind(bindingComponent, view, R.layout.item_collect_essay);
  }
}
