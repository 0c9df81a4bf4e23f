/*
 * Binds the view_feeds_tool layout after inflateInto has inflated it directly into a parent the
 * caller supplies; the parent itself becomes the root. One reference is a nested binding for an
 * included tag block, not a plain view, so callers reach that part through includeTag's own
 * fields. The other four views are found by ID, and a missing one aborts with a
 * NullPointerException that names it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class ViewFeedsToolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Built from the view found under R.id.include_tag, so its fields point at views inside that
   * included block, not at direct children here.
   */
  @NonNull
  public final ViewHomeFeedTopTagBinding includeTag;

  @NonNull
  public final ShapeableImageView ivPost;

  @NonNull
  public final TextView tvToolName;

  @NonNull
  public final TextView tvToolPv;

  @NonNull
  public final TextView tvToolSecondDes;

  private ViewFeedsToolBinding(@NonNull View rootView,
      @NonNull ViewHomeFeedTopTagBinding includeTag, @NonNull ShapeableImageView ivPost,
      @NonNull TextView tvToolName, @NonNull TextView tvToolPv, @NonNull TextView tvToolSecondDes) {
    this.rootView = rootView;
    this.includeTag = includeTag;
    this.ivPost = ivPost;
    this.tvToolName = tvToolName;
    this.tvToolPv = tvToolPv;
    this.tvToolSecondDes = tvToolSecondDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsToolBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as they are inflated, and bind is then run on parent, which
    // makes parent the root returned by getRoot.
    inflater.inflate(R.layout.view_feeds_tool, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeedsToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included view is found as a plain View and wrapped by ViewHomeFeedTopTagBinding.bind
      // before the remaining IDs are checked; if that call throws, the lookups for iv_post and the
      // three text views never run.
      id = R.id.include_tag;
      View includeTag = ViewBindings.findChildViewById(rootView, id);
      if (includeTag == null) {
        break missingId;
      }
      ViewHomeFeedTopTagBinding binding_includeTag = ViewHomeFeedTopTagBinding.bind(includeTag);

      id = R.id.iv_post;
      ShapeableImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tv_tool_name;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      id = R.id.tv_tool_pv;
      TextView tvToolPv = ViewBindings.findChildViewById(rootView, id);
      if (tvToolPv == null) {
        break missingId;
      }

      id = R.id.tv_tool_second_des;
      TextView tvToolSecondDes = ViewBindings.findChildViewById(rootView, id);
      if (tvToolSecondDes == null) {
        break missingId;
      }

      return new ViewFeedsToolBinding(rootView, binding_includeTag, ivPost, tvToolName, tvToolPv,
          tvToolSecondDes);
    }
    // id still holds the ID whose lookup failed, for example R.id.tv_tool_pv if the name view was
    // found but the page-view text was not, and getResourceName puts its readable name into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
