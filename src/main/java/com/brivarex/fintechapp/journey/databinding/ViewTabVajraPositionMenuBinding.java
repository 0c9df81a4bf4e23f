/*
 * Wraps the view tree of the view_tab_vajra_position_menu layout and exposes nine of its
 * descendant views as public final fields. The LinearLayout root is kept private and returned by
 * getRoot. Both inflate overloads end in bind, which looks up each required ID in a fixed order
 * and builds the binding only when every lookup finds a view. The first null lookup stops the
 * search and throws a NullPointerException naming that ID, so a caller gets either a fully
 * populated binding or an exception, never one with null fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

public final class ViewTabVajraPositionMenuBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. bind casts it to LinearLayout without a check, so binding a
   * root of another type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopTools;

  @NonNull
  public final RoundImageView ivBannerBottom;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvRecommendTool;

  @NonNull
  public final TextView tvToolMore;

  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView bannerImage;

  @NonNull
  public final android.widget.Button moreButton;

  @NonNull
  public final RecyclerView toolsList;

  @NonNull
  public final LinearLayout topToolsLayout;

  /**
   * Private, so every instance comes from bind, which calls it only after all nine lookups have
   * returned non-null views.
   */
  private ViewTabVajraPositionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopTools, @NonNull RoundImageView ivBannerBottom,
      @NonNull RecyclerView rvTools, @NonNull TextView tvRecommendTool,
      @NonNull TextView tvToolMore,
      @NonNull com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView bannerImage,
      @NonNull android.widget.Button moreButton,
      @NonNull RecyclerView toolsList,
      @NonNull LinearLayout topToolsLayout) {
    this.rootView = rootView;
    this.clTopTools = clTopTools;
    this.ivBannerBottom = ivBannerBottom;
    this.rvTools = rvTools;
    this.tvRecommendTool = tvRecommendTool;
    this.tvToolMore = tvToolMore;
    this.bannerImage = bannerImage;
    this.moreButton = moreButton;
    this.toolsList = toolsList;
    this.topToolsLayout = topToolsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabVajraPositionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabVajraPositionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root itself rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_tab_vajra_position_menu, parent, false);
    // Attaching requires a non-null parent, and the root is added after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabVajraPositionMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.cl_top_tools;
      ConstraintLayout clTopTools = ViewBindings.findChildViewById(rootView, id);
      if (clTopTools == null) {
        break missingId;
      }

      id = R.id.iv_banner_bottom;
      RoundImageView ivBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBottom == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tool;
      TextView tvRecommendTool = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTool == null) {
        break missingId;
      }

      id = R.id.tv_tool_more;
      TextView tvToolMore = ViewBindings.findChildViewById(rootView, id);
      if (tvToolMore == null) {
        break missingId;
      }

      id = R.id.banner_image;
      com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.more_button;
      android.widget.Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tools_list;
      RecyclerView toolsList = ViewBindings.findChildViewById(rootView, id);
      if (toolsList == null) {
        break missingId;
      }

      id = R.id.top_tools_layout;
      LinearLayout topToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topToolsLayout == null) {
        break missingId;
      }

      return new ViewTabVajraPositionMenuBinding((LinearLayout) rootView, clTopTools,
          ivBannerBottom, rvTools, tvRecommendTool, tvToolMore, bannerImage, moreButton, toolsList, topToolsLayout);
    }
    // getResourceName gives the full package:type/entry name, so if rv_tools is the first ID not
    // found, the message ends in id/rv_tools.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
