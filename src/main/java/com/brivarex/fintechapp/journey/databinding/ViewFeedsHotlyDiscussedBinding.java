/*
 * Exposes the single discussed_content TextView of view_feeds_hotly_discussed along with its
 * LinearLayout root. inflate feeds the inflated tree to bind, which returns a binding only if that
 * one id is found beneath the root and throws otherwise.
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
 * View binding for view_feeds_hotly_discussed: the views of that layout that the code reaches, by id.
 */
public final class ViewFeedsHotlyDiscussedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discussedContent;

  private ViewFeedsHotlyDiscussedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discussedContent) {
    this.rootView = rootView;
    this.discussedContent = discussedContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsHotlyDiscussedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedsHotlyDiscussedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent afterwards,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.view_feeds_hotly_discussed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedsHotlyDiscussedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With one lookup, any failure reports discussed_content, as id was set to it just before.
      id = R.id.discussed_content;
      TextView discussedContent = ViewBindings.findChildViewById(rootView, id);
      if (discussedContent == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root.
      return new ViewFeedsHotlyDiscussedBinding((LinearLayout) rootView, discussedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
