/*
 * Binds the header_gif layout, which is inflated straight into a caller's ViewGroup rather than as
 * a separate root. inflateInto inflates the layout into the given parent and then runs bind over
 * that parent. bind finds the GIF loading view, the llNoSecondFloor layout and the tvRefresh text
 * by id, then returns a binding whose root is the parent itself. There is no inflate overload, so
 * an instance comes only from inflateInto or from bind on an already populated container.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding class for the layout named header_gif
 */
public final class HeaderGifBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the caller supplied, not a view created
   * from this layout.
   */
  @NonNull
  private final View root;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final LinearLayoutCompat noSecondFloorLayout;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final View givLoading;

  private HeaderGifBinding(@NonNull View root, @NonNull GifImageView loadingView,
      @NonNull LinearLayoutCompat noSecondFloorLayout, @NonNull TextView refreshText,
      @NonNull View givLoading) {
    this.root = root;
    this.loadingView = loadingView;
    this.noSecondFloorLayout = noSecondFloorLayout;
    this.refreshText = refreshText;
    this.givLoading = givLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HeaderGifBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search under rootView, which after inflateInto is the caller's parent, so that
      // parent's other children are searched as well.
      id = R.id.givLoading;
      GifImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.llNoSecondFloor;
      LinearLayoutCompat noSecondFloorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSecondFloorLayout == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.givLoading;
      View givLoading = ViewBindings.findChildViewById(rootView, id);
      if (givLoading == null) {
        break missingId;
      }

      // No cast is needed, since the root keeps the View type of whatever was passed in.
      return new HeaderGifBinding(rootView, loadingView, noSecondFloorLayout, refreshText, givLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderGifBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Checks the parent before inflating. A null root fails with the message parent.
    if (root == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout's views under root. No detached copy is
    // returned; bind is run over root itself.
    inflater.inflate(R.layout.header_gif, root);
    return bind(root);
  }
}
