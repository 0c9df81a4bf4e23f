/*
 * Binds the view_mine_banner_view layout, whose only required child is a Banner from the
 * com.youth.banner library with id vp_banner. Instead of inflate overloads it offers inflateInto,
 * which adds the layout's content into a caller-given parent and then binds that parent. The
 * parent thus becomes this binding's root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the {@link R.layout#view_mine_banner_view} view
 * layout.
 */
public final class ViewMineBannerViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * The {@link Banner} view in the layout.
   */
  @NonNull
  public final Banner banner;

  private ViewMineBannerViewBinding(@NonNull View root, @NonNull Banner banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewMineBannerViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the inflated views
    // land directly inside parent.
    inflater.inflate(R.layout.view_mine_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, matching the View return type of getRoot.
      return new ViewMineBannerViewBinding(rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
