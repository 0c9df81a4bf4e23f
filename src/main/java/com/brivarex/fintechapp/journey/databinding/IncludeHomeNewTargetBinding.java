/*
 * Binds the include_home_new_target layout, whose root is a ConstraintLayout, to ten typed child
 * views. inflate creates the view tree without letting the inflater attach it, adds it to the
 * parent if asked, and then calls bind. bind resolves the children by id in a fixed order and
 * passes them, with the cast root, to the private constructor. Any child that cannot be found
 * aborts binding with a NullPointerException naming the first missing id, so the layout and this
 * class must declare the same ids.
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

public final class IncludeHomeNewTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llFinishTargetProcess;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TextView tvFinishTargetIndex;

  @NonNull
  public final TextView tvIndexTarget;

  @NonNull
  public final TextView tvLabelFinishTarget;

  @NonNull
  public final TextView tvLabelTarget;

  @NonNull
  public final TextView tvProgress;

  /**
   * Declared as a plain View, so a view of any type with id view_bg is accepted; the same holds
   * for viewProcess and viewProcessEnd.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewProcess;

  @NonNull
  public final View viewProcessEnd;

  private IncludeHomeNewTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llFinishTargetProcess, @NonNull RecyclerView rvTarget,
      @NonNull TextView tvFinishTargetIndex, @NonNull TextView tvIndexTarget,
      @NonNull TextView tvLabelFinishTarget, @NonNull TextView tvLabelTarget,
      @NonNull TextView tvProgress, @NonNull View viewBg, @NonNull View viewProcess,
      @NonNull View viewProcessEnd) {
    this.rootView = rootView;
    this.llFinishTargetProcess = llFinishTargetProcess;
    this.rvTarget = rvTarget;
    this.tvFinishTargetIndex = tvFinishTargetIndex;
    this.tvIndexTarget = tvIndexTarget;
    this.tvLabelFinishTarget = tvLabelFinishTarget;
    this.tvLabelTarget = tvLabelTarget;
    this.tvProgress = tvProgress;
    this.viewBg = viewBg;
    this.viewProcess = viewProcess;
    this.viewProcessEnd = viewProcessEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeNewTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and the layout params of the layout's root
    // element are not generated against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeNewTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root itself, which
    // bind needs; the optional attach happens through addView below.
    View root = inflater.inflate(R.layout.include_home_new_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeNewTargetBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it names the child that was missing; if
    // two children are missing, the one earlier in this sequence is reported, for example
    // ll_finish_target_process before rv_target.
    int id;
    missingId: {
      id = R.id.ll_finish_target_process;
      RelativeLayout llFinishTargetProcess = ViewBindings.findChildViewById(rootView, id);
      if (llFinishTargetProcess == null) {
        break missingId;
      }

      id = R.id.rv_target;
      RecyclerView rvTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.tv_finish_target_index;
      TextView tvFinishTargetIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTargetIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_target;
      TextView tvIndexTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTarget == null) {
        break missingId;
      }

      id = R.id.tv_label_finish_target;
      TextView tvLabelFinishTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFinishTarget == null) {
        break missingId;
      }

      id = R.id.tv_label_target;
      TextView tvLabelTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTarget == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_process;
      View viewProcess = ViewBindings.findChildViewById(rootView, id);
      if (viewProcess == null) {
        break missingId;
      }

      id = R.id.view_process_end;
      View viewProcessEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewProcessEnd == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root of another type fails here
      // with ClassCastException instead of the missing-view error.
      return new IncludeHomeNewTargetBinding((ConstraintLayout) rootView, llFinishTargetProcess,
          rvTarget, tvFinishTargetIndex, tvIndexTarget, tvLabelFinishTarget, tvLabelTarget,
          tvProgress, viewBg, viewProcess, viewProcessEnd);
    }
    // getResourceName gives the fully qualified name of the missing id, so the message reads like
    // a package:id/entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
