/*
 * Holds references to the six TextViews in the R.layout.item_http_main layout, which is rooted at
 * a RelativeLayout. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere. bind resolves the views in field order, and the first missing one stops the search
 * and is named in a NullPointerException. For example, a layout lacking both tv_method and tv_url
 * reports only tv_method.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHttpMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTime;

  @NonNull
  public final TextView tvResponseTime;

  @NonNull
  public final TextView tvStatusCode;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so instances come only from bind, which guarantees that none of the six views is
   * null.
   */
  private ItemHttpMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvMethod, @NonNull TextView tvMethodTime,
      @NonNull TextView tvResponseTime, @NonNull TextView tvStatusCode, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMethod = tvMethod;
    this.tvMethodTime = tvMethodTime;
    this.tvResponseTime = tvResponseTime;
    this.tvStatusCode = tvStatusCode;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHttpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_http_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHttpMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. A failed lookup breaks out, skipping the remaining
    // lookups and the constructor, and leaves id set to the missing view's resource id for the
    // message below.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_method_time;
      TextView tvMethodTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTime == null) {
        break missingId;
      }

      id = R.id.tv_response_time;
      TextView tvResponseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTime == null) {
        break missingId;
      }

      id = R.id.tv_status_code;
      TextView tvStatusCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCode == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ItemHttpMainBinding((RelativeLayout) rootView, tvCount, tvMethod, tvMethodTime,
          tvResponseTime, tvStatusCode, tvUrl);
    }
    // Resolving the name needs rootView's Resources, and the message carries the full resource
    // name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
