/*
 * Abstract data-binding holder for R.layout.fragment_photo_album_list, exposing the included title
 * bar's binding and a RecyclerView. The static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given. They route to ViewDataBinding helpers keyed by that layout
 * id. A subclass constructor such as FragmentPhotoAlbumListBindingImpl sets the two final fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;

public abstract class FragmentPhotoAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rvAlbumList;

  protected FragmentPhotoAlbumListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonTitleBarBinding layoutTitleBar,
      RecyclerView rvAlbumList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.rvAlbumList = rvAlbumList;
  }

  @NonNull
  public static FragmentPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoAlbumListBinding>inflateInternal(inflater, R.layout.fragment_photo_album_list, null, false, component);
  }

  @NonNull
  public static FragmentPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated four-argument overload is the path this one takes, so changes there affect
    // every caller that passes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoAlbumListBinding>inflateInternal(inflater, R.layout.fragment_photo_album_list, root, attachToRoot, component);
  }

  public static FragmentPhotoAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoAlbumListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding from the layout id passed here, and the cast assumes view is
    // this layout's root.
    return (FragmentPhotoAlbumListBinding)bind(component, view, R.layout.fragment_photo_album_list);
  }
}
