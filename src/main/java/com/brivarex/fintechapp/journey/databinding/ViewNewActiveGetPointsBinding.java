/*
 * Binds the five required child views of view_new_active_get_points: an image, two text views, a
 * LinearLayoutCompat and a RelativeLayout. inflate puts the layout into a parent and binds from
 * that parent, while bind works on any tree that contains these ids. Lookups run in a fixed order,
 * and the first absent id ends bind with a NullPointerException carrying its resource name, so
 * callers get either every field filled or no binding at all.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewNewActiveGetPointsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNotify;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so the view under R.id.ll_get_more_points has to be
   * that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat llGetMorePoints;

  @NonNull
  public final RelativeLayout rlGetPoints;

  @NonNull
  public final TextView tvConsumePoints;

  @NonNull
  public final TextView tvRecord;

  private ViewNewActiveGetPointsBinding(@NonNull View rootView, @NonNull ImageView ivNotify,
      @NonNull LinearLayoutCompat llGetMorePoints, @NonNull RelativeLayout rlGetPoints,
      @NonNull TextView tvConsumePoints, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.llGetMorePoints = llGetMorePoints;
    this.rlGetPoints = rlGetPoints;
    this.tvConsumePoints = tvConsumePoints;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewActiveGetPointsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, as @NonNull gives no
    // run-time check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; bind then searches below parent and stores it as the root.
    inflater.inflate(R.layout.view_new_active_get_points, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNewActiveGetPointsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.ll_get_more_points;
      LinearLayoutCompat llGetMorePoints = ViewBindings.findChildViewById(rootView, id);
      if (llGetMorePoints == null) {
        break missingId;
      }

      id = R.id.rl_get_points;
      RelativeLayout rlGetPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlGetPoints == null) {
        break missingId;
      }

      id = R.id.tv_consume_points;
      TextView tvConsumePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumePoints == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ViewNewActiveGetPointsBinding(rootView, ivNotify, llGetMorePoints, rlGetPoints,
          tvConsumePoints, tvRecord);
    }
    // For example, if iv_notify and ll_get_more_points are found but rl_get_points is not, id is
    // R.id.rl_get_points here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
