/*
 * Binds the view_small_loading layout, which is always inflated straight into a caller-given
 * parent, and exposes its one ProgressBar. bind throws a NullPointerException naming the ID when
 * that bar cannot be found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * 加载中view
 */
public final class ViewSmallLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingPb;

  private ViewSmallLoadingBinding(@NonNull View rootView, @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the layout is always inflated into parent and parent itself
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and bind then searches parent, so
    // getRoot returns parent, not a view of this layout.
    inflater.inflate(R.layout.view_small_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSmallLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup so the error below can name it if loading_pb is absent.
    missingId: {
      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      return new ViewSmallLoadingBinding(rootView, loadingPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
