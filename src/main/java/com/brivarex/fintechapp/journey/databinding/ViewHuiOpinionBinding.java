/*
 * Gives typed access to the four views of the view_hui_opinion layout, inflated directly into a
 * caller-supplied parent that then acts as the binding's root. bind maps the snake_case layout IDs
 * to camelCase fields and throws on the first ID it cannot resolve, so every field of a built
 * binding is non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewHuiOpinionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView huiOpinionTips;

  @NonNull
  public final TextView huiOpinionTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSeeMore;

  private ViewHuiOpinionBinding(@NonNull View rootView, @NonNull TextView huiOpinionTips,
      @NonNull TextView huiOpinionTv, @NonNull RecyclerView recycleView,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.huiOpinionTips = huiOpinionTips;
    this.huiOpinionTv = huiOpinionTv;
    this.recycleView = recycleView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuiOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views under parent; bind then searches parent for them.
    inflater.inflate(R.layout.view_hui_opinion, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHuiOpinionBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID under lookup so the fallthrough below can report it; for example, a missing
    // recycle_view ends the block before tv_see_more is checked.
    missingId: {
      id = R.id.hui_opinion_tips;
      TextView huiOpinionTips = ViewBindings.findChildViewById(rootView, id);
      if (huiOpinionTips == null) {
        break missingId;
      }

      id = R.id.hui_opinion_tv;
      TextView huiOpinionTv = ViewBindings.findChildViewById(rootView, id);
      if (huiOpinionTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new ViewHuiOpinionBinding(rootView, huiOpinionTips, huiOpinionTv, recycleView,
          tvSeeMore);
    }
    // The numeric ID is turned into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
