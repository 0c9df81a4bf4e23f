/*
 * Binds an accept-consult row of a hot-rank list: an avatar image and four TextViews under a
 * LinearLayout root. inflate creates the row and hands its root to bind, which finds the five
 * children in a fixed order. A binding is built only when all of them exist; otherwise bind throws
 * with the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for itemview_live_pwp_hot_rank_accept_consult: the views of that layout that the code reaches, by id.
 */
public final class ItemviewLivePwpHotRankAcceptConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass with id siv_avatar is accepted.
   */
  @NonNull
  public final ImageView sivAvatar;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemviewLivePwpHotRankAcceptConsultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sivAvatar,
      @NonNull TextView tvConsult,
      @NonNull TextView tvInviteNum,
      @NonNull TextView tvName,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.sivAvatar = sivAvatar;
    this.tvConsult = tvConsult;
    this.tvInviteNum = tvInviteNum;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewLivePwpHotRankAcceptConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewLivePwpHotRankAcceptConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, keeping the returned root as the row itself.
    View root = inflater.inflate(R.layout.itemview_live_pwp_hot_rank_accept_consult, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewLivePwpHotRankAcceptConsultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run siv_avatar, tv_consult, tv_invite_num, tv_name, tv_rank, and the first one
      // that is null leaves the block.
      id = R.id.siv_avatar;
      ImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A view with this id that is not a TextView throws ClassCastException rather than reaching
      // the missing-view path.
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // All five views were found; the cast requires the row's root to be a LinearLayout.
      return new ItemviewLivePwpHotRankAcceptConsultBinding((LinearLayout) rootView, sivAvatar, tvConsult, tvInviteNum, tvName, tvRank);
    }
    // Example: with siv_avatar and tv_consult found but tv_invite_num absent, id is
    // R.id.tv_invite_num and the message ends in a name of the form package:id/tv_invite_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
