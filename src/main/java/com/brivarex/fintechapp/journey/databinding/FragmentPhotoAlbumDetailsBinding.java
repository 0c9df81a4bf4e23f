/*
 * Declares the data-binding holder for R.layout.fragment_photo_album_details: a nested title bar
 * binding, a RecyclerView, a RelativeLayout and two TextViews. Callers inflate or bind through the
 * static overloads. The overloads without a component supply DataBindingUtil's default and
 * delegate to the component-taking ones, which call the ViewDataBinding helpers keyed by this
 * layout id. A subclass constructor such as FragmentPhotoAlbumDetailsBindingImpl fills the fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentPhotoAlbumDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btComplete;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitleBar;

  @NonNull
  public final RelativeLayout llBottomContainer;

  @NonNull
  public final RecyclerView rvAlbumDetails;

  @NonNull
  public final TextView tvPreview;

  /**
   * The fields are final and assigned only here. _localFieldCount tells the base class how many
   * observable slots to track; FragmentPhotoAlbumDetailsBindingImpl passes 0.
   */
  protected FragmentPhotoAlbumDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btComplete, LayoutCommonTitleBarBinding layoutTitleBar,
      RelativeLayout llBottomContainer, RecyclerView rvAlbumDetails, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btComplete = btComplete;
    this.layoutTitleBar = layoutTitleBar;
    this.llBottomContainer = llBottomContainer;
    this.rvAlbumDetails = rvAlbumDetails;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static FragmentPhotoAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component currently registered as default with DataBindingUtil, so behaviour
    // follows whatever was set there beforehand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is outside any
    // hierarchy until the caller adds it.
    return ViewDataBinding.<FragmentPhotoAlbumDetailsBinding>inflateInternal(inflater, R.layout.fragment_photo_album_details, null, false, component);
  }

  @NonNull
  public static FragmentPhotoAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every non-deprecated inflate ends here or in the overload above, so changes to these two
    // affect all callers.
    return ViewDataBinding.<FragmentPhotoAlbumDetailsBinding>inflateInternal(inflater, R.layout.fragment_photo_album_details, root, attachToRoot, component);
  }

  public static FragmentPhotoAlbumDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoAlbumDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding for the given layout id, and the cast assumes the view is
    // the root of this layout.
    return (FragmentPhotoAlbumDetailsBinding)bind(component, view, R.layout.fragment_photo_album_details);
  }
}
