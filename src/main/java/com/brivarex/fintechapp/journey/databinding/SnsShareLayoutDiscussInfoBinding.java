/*
 * Binds a layout with a LinearLayout root holding two TextViews, tv_content and tv_title. bind
 * looks them up in that order, throwing on the first absent one, and hands both to the private
 * constructor; inflate produces the tree from the layout resource and delegates to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for sns_share_layout_discuss_info: the views of that layout that the code reaches, by id.
 */
public final class SnsShareLayoutDiscussInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView under tv_content; it is fetched before tv_title, so its absence is the one
   * reported if both are missing.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private SnsShareLayoutDiscussInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnsShareLayoutDiscussInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnsShareLayoutDiscussInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_share_layout_discuss_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnsShareLayoutDiscussInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every break shares the one error path after the block, instead of each failed lookup needing
    // its own throw.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both TextViews exist; the root is cast to LinearLayout here, so another
      // root type throws ClassCastException.
      return new SnsShareLayoutDiscussInfoBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
