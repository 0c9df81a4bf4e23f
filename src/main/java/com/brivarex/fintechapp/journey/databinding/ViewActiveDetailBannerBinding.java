/*
 * Binds the single LinearLayoutCompat found under ll_indicator_container to a typed field. inflate
 * adds the layout's views into a caller-supplied parent and then binds that parent, so the parent
 * itself becomes the root returned by getRoot. bind throws with the missing view's resource name
 * when the container cannot be found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewActiveDetailBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat indicatorContainer;

  private ViewActiveDetailBannerBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat indicatorContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check keeps the @NonNull contract at runtime, because the parent is both the
    // attach target and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_active_detail_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewActiveDetailBannerBinding bind(@NonNull View rootView) {

    int id;
    // id is set before the lookup and kept on break, so the code after the block knows which ID
    // failed.
    missingId: {
      id = R.id.ll_indicator_container;
      LinearLayoutCompat indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      return new ViewActiveDetailBannerBinding((View) rootView, indicatorContainer);
    }
    // Reached only through the break, when ll_indicator_container is not found among rootView's
    // descendants; getResourceName turns the int ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
