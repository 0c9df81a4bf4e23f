/*
 * Binds the related-info part of a discussion view, a title TextView and a LinearLayoutCompat
 * container, under a ConstraintLayout root. Inflation never attaches directly; addView runs only
 * when asked. bind then looks up both children by id and either fills both fields or throws naming
 * the id that failed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LayoutDiscussBindInfosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound; views placed inside it get no fields in this binding.
   */
  @NonNull
  public final LinearLayoutCompat llInfoContainer;

  @NonNull
  public final TextView tvRelatedInfo;

  private LayoutDiscussBindInfosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llInfoContainer, @NonNull TextView tvRelatedInfo) {
    this.rootView = rootView;
    this.llInfoContainer = llInfoContainer;
    this.tvRelatedInfo = tvRelatedInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussBindInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscussBindInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only, and addView does any attach; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_discuss_bind_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussBindInfosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_info_container;
      LinearLayoutCompat llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_related_info;
      TextView tvRelatedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedInfo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutDiscussBindInfosBinding((ConstraintLayout) rootView, llInfoContainer,
          tvRelatedInfo);
    }
    // Reached only via a break, with id holding ll_info_container or tv_related_info, whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
