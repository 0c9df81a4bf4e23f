/*
 * Declares the data-binding class for the item_photo_picker_album_list layout, holding the cover
 * image and the name and count texts. Every static factory inflates or binds with this layout id
 * through the ViewDataBinding helpers. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly. The concrete subclass
 * ItemPhotoPickerAlbumListBindingImpl fills these fields from the views it maps.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public abstract class ItemPhotoPickerAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes zero.
   */
  protected ItemPhotoPickerAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView coverImage, TextView countText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.countText = countText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemPhotoPickerAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoPickerAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPickerAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for it, typed to this class.
    return ViewDataBinding.<ItemPhotoPickerAlbumListBinding>inflateInternal(inflater, R.layout.item_photo_picker_album_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPickerAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attach false, the returned binding's root is detached, so the caller must
    // add getRoot() to a parent.
    return ViewDataBinding.<ItemPhotoPickerAlbumListBinding>inflateInternal(inflater, R.layout.item_photo_picker_album_list, null, false, component);
  }

  public static ItemPhotoPickerAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPickerAlbumListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout; the layout id tells the library which
    // binding class to build.
    return (ItemPhotoPickerAlbumListBinding)bind(component, view, R.layout.item_photo_picker_album_list);
  }
}
