/*
 * Binds a layout with a LinearLayout root containing a plain divider View and a RecyclerView,
 * under divider_line and recycler_cms. bind checks the divider first and then the list,
 * constructing the binding only when both exist; the inflate overloads create the tree and pass it
 * to bind. Nothing here sets an adapter or layout manager on the RecyclerView.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for sns_share_layout_cms_column_info: the views of that layout that the code reaches, by id.
 */
public final class SnsShareLayoutCmsColumnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the lookup accepts whatever view class carries divider_line.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView recyclerCms;

  private SnsShareLayoutCmsColumnInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine,
      @NonNull RecyclerView recyclerCms) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.recyclerCms = recyclerCms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnsShareLayoutCmsColumnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnsShareLayoutCmsColumnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; it is not attached at this
    // call.
    View root = inflater.inflate(R.layout.sns_share_layout_cms_column_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnsShareLayoutCmsColumnInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Checked only after divider_line is found; if both are absent, the error names
      // divider_line.
      id = R.id.recycler_cms;
      RecyclerView recyclerCms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCms == null) {
        break missingId;
      }

      return new SnsShareLayoutCmsColumnInfoBinding((LinearLayout) rootView, dividerLine, recyclerCms);
    }
    // Throws NullPointerException rather than returning null, so callers never get a partly bound
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
