/*
 * Holds typed references to the thirteen views of the item_video_list layout for the data-binding
 * framework, and offers static factories that either inflate that layout or attach to a root that
 * is already inflated. A concrete subclass finds each view and passes it to the protected
 * constructor, which only stores the references. Factories without a component argument forward to
 * the deprecated ones that take a component, supplying DataBindingUtil.getDefaultComponent(). So
 * every path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.item_video_list, and the result is cast to this type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView;
import com.brivarex.fintechapp.journey.sns.module.video.widget.TSVideoPlayer;

public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DetailBottomBarView bottomMenu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHeadPic;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final RecyclerView recyclerVideoFlag;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final TSVideoPlayer videoPlayer;

  /**
   * Stores the views handed over by the subclass; _localFieldCount tells the base class how many
   * observable local fields it must track, and the subclass shown here passes 0.
   */
  protected ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, DetailBottomBarView bottomMenu, ImageView ivBack, ShapeableImageView ivHeadPic,
      ImageView ivVideoShare, RecyclerView recyclerVideoFlag, Space spaceBottom,
      TextView tvDisclaimer, TextView tvLookNum, TextView tvUserName, TextView tvVideoTitle,
      View vPlaceholder, TSVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomMenu = bottomMenu;
    this.ivBack = ivBack;
    this.ivHeadPic = ivHeadPic;
    this.ivVideoShare = ivVideoShare;
    this.recyclerVideoFlag = recyclerVideoFlag;
    this.spaceBottom = spaceBottom;
    this.tvDisclaimer = tvDisclaimer;
    this.tvLookNum = tvLookNum;
    this.tvUserName = tvUserName;
    this.tvVideoTitle = tvVideoTitle;
    this.vPlaceholder = vPlaceholder;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Binds a root view that already exists instead of inflating a new tree; the component is passed
   * to the base class unchanged, and the returned binding is cast to this type.
   */
  @Deprecated
  public static ItemVideoListBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (ItemVideoListBinding)ViewDataBinding.bind(component, root, R.layout.item_video_list);
  }

  /**
   * Inflates under root; when attachToRoot is false, root still supplies layout parameters under
   * LayoutInflater's usual rules, but the new view is not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemVideoListBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  /**
   * Uses the default component registered through DataBindingUtil, which is null if none was set.
   */
  public static ItemVideoListBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view gets no parent layout parameters and
   * stays detached until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemVideoListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVideoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }

  /**
   * Shortcut that supplies the default component to inflateWithGroup.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut that supplies the default component to the detached, parentless inflate path.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
