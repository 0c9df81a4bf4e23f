/*
 * Binds a hot-rank panel: a hint image, a RecyclerView, a title and an included empty-state layout
 * that has its own binding. Unlike the other inflate forms, inflate adds the layout's contents
 * straight into a required parent and then binds that parent, so the parent itself becomes the
 * root. bind resolves the include first and delegates it to
 * ItemviewLiveHotRankEmptyViewBinding.bind before looking up the remaining views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewLivePwpHotRankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemviewLiveHotRankEmptyViewBinding emptyBinding;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final RecyclerView rvPwpHotRank;

  @NonNull
  public final TextView tvTitle;

  private ViewLivePwpHotRankBinding(@NonNull View rootView,
      @NonNull ItemviewLiveHotRankEmptyViewBinding emptyBinding, @NonNull ImageView ivHint,
      @NonNull RecyclerView rvPwpHotRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyBinding = emptyBinding;
    this.ivHint = ivHint;
    this.rvPwpHotRank = rvPwpHotRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePwpHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated into it; the annotation alone is not
    // enforced at runtime, hence the explicit check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent; its return value is ignored because
    // bind searches from parent, which therefore becomes this binding's root.
    inflater.inflate(R.layout.view_live_pwp_hot_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLivePwpHotRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged, since nothing here
      // catches it, so it is not reported through this method's message.
      ItemviewLiveHotRankEmptyViewBinding emptyBinding = ItemviewLiveHotRankEmptyViewBinding.bind(includeEmpty);

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.rvPwpHotRank;
      RecyclerView rvPwpHotRank = ViewBindings.findChildViewById(rootView, id);
      if (rvPwpHotRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so the parent passed by inflate can be any
      // ViewGroup.
      return new ViewLivePwpHotRankBinding(rootView, emptyBinding, ivHint, rvPwpHotRank, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
