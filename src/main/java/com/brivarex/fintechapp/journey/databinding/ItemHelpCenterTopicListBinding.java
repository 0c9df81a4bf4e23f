/*
 * Binds the item_help_center_topic_list layout, whose root is a RelativeLayout, to typed fields
 * for a ConstraintLayout, a RecyclerView and a TextView. Creation flows from inflate to the
 * three-argument inflate to bind. bind does the lookups and the root cast, so a binding exists
 * only when all three children were found under the root. The fields are final and public, and
 * getRoot returns the same view that bind received.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHelpCenterTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSubtopic;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  private ItemHelpCenterTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSubtopic, @NonNull RecyclerView rvData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSubtopic = clSubtopic;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is passed with attach set to false, the inflater can build layout params
    // from the parent without attaching. If attach were true, the inflater would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_help_center_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterTopicListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_subtopic;
      // findChildViewById searches the views under rootView and not rootView itself. An ID placed
      // on the root would therefore count as missing here.
      ConstraintLayout clSubtopic = ViewBindings.findChildViewById(rootView, id);
      if (clSubtopic == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. That
      // failure can only happen after all three lookups have succeeded.
      return new ItemHelpCenterTopicListBinding((RelativeLayout) rootView, clSubtopic, rvData,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
