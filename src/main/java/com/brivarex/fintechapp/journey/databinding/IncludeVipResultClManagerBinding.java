/*
 * Binds the include_vip_result_cl_manager layout to typed fields: the root LinearLayout plus an
 * image, three nested LinearLayouts, a RecyclerView and seven text views. Callers either inflate,
 * which creates the view and then calls bind, or call bind on a view they already hold. bind looks
 * up the children in one fixed order, stops at the first one absent and throws with its resource
 * name. Only when all are found does it build the instance, so every public field is non-null
 * afterwards.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivarex.fintechapp.journey.R;

public final class IncludeVipResultClManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClManager;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Resolved from ll_strategy1_root, and strategy2Root from ll_strategy2_root; field names drop
   * parts of their ids, so match fields to the layout by id.
   */
  @NonNull
  public final LinearLayout strategy1Root;

  @NonNull
  public final LinearLayout llStrategy2;

  @NonNull
  public final LinearLayout strategy2Root;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView goConnectManager;

  @NonNull
  public final TextView tvStrategy1;

  /**
   * These three come from vip_achievement_all_task, vipAchievementAllWealth and
   * vipAchievementNowWealth; the ids mix naming styles, and goConnectManager likewise comes from
   * tv_go_connect_manager.
   */
  @NonNull
  public final TextView achievementAllTask;

  @NonNull
  public final TextView achievementAllWealth;

  @NonNull
  public final TextView achievementNowWealth;

  private IncludeVipResultClManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClManager, @NonNull ShapeableImageView img,
      @NonNull LinearLayout strategy1Root, @NonNull LinearLayout llStrategy2,
      @NonNull LinearLayout strategy2Root, @NonNull RecyclerView rvTask,
      @NonNull TextView scoreTv, @NonNull TextView titleTv, @NonNull TextView goConnectManager,
      @NonNull TextView tvStrategy1, @NonNull TextView achievementAllTask,
      @NonNull TextView achievementAllWealth, @NonNull TextView achievementNowWealth) {
    this.rootView = rootView;
    this.llClManager = llClManager;
    this.img = img;
    this.strategy1Root = strategy1Root;
    this.llStrategy2 = llStrategy2;
    this.strategy2Root = strategy2Root;
    this.rvTask = rvTask;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
    this.goConnectManager = goConnectManager;
    this.tvStrategy1 = tvStrategy1;
    this.achievementAllTask = achievementAllTask;
    this.achievementAllWealth = achievementAllWealth;
    this.achievementNowWealth = achievementNowWealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipResultClManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipResultClManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent give layout params; the manual addView below then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_vip_result_cl_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipResultClManagerBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it is the id of the missing view, which the message
    // below reports.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout llClManager = (LinearLayout) rootView;

      id = R.id.img;
      // findChildViewById returns null when nothing under the root has this id; a view with the id
      // but of another type fails the cast to ShapeableImageView instead.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_strategy1_root;
      LinearLayout strategy1Root = ViewBindings.findChildViewById(rootView, id);
      if (strategy1Root == null) {
        break missingId;
      }

      id = R.id.ll_strategy2;
      LinearLayout llStrategy2 = ViewBindings.findChildViewById(rootView, id);
      if (llStrategy2 == null) {
        break missingId;
      }

      id = R.id.ll_strategy2_root;
      LinearLayout strategy2Root = ViewBindings.findChildViewById(rootView, id);
      if (strategy2Root == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_go_connect_manager;
      TextView goConnectManager = ViewBindings.findChildViewById(rootView, id);
      if (goConnectManager == null) {
        break missingId;
      }

      id = R.id.tv_strategy1;
      TextView tvStrategy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategy1 == null) {
        break missingId;
      }

      id = R.id.vip_achievement_all_task;
      TextView achievementAllTask = ViewBindings.findChildViewById(rootView, id);
      if (achievementAllTask == null) {
        break missingId;
      }

      id = R.id.vipAchievementAllWealth;
      TextView achievementAllWealth = ViewBindings.findChildViewById(rootView, id);
      if (achievementAllWealth == null) {
        break missingId;
      }

      id = R.id.vipAchievementNowWealth;
      TextView achievementNowWealth = ViewBindings.findChildViewById(rootView, id);
      if (achievementNowWealth == null) {
        break missingId;
      }

      return new IncludeVipResultClManagerBinding((LinearLayout) rootView, llClManager, img,
          strategy1Root, llStrategy2, strategy2Root, rvTask, scoreTv, titleTv,
          goConnectManager, tvStrategy1, achievementAllTask, achievementAllWealth,
          achievementNowWealth);
    }
    // Resources.getResourceName yields the full package:type/entry name, so if rv_task is the
    // first one missing the message names that entry, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
