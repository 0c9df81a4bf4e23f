/*
 * Binds the include_grow_up_head layout: a ConstraintLayout root with a total container, a
 * RecyclerView, three text views and a background view. The inflate overloads inflate the layout
 * and pass it to bind. bind resolves each child by id in a fixed order, then either returns a
 * fully populated holder or throws a NullPointerException that names the first id it could not
 * find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeGrowUpHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as the private root: bind passes the root, cast to ConstraintLayout, for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final RecyclerView circleList;

  @NonNull
  public final TextView growUpValue;

  @NonNull
  public final TextView growUpValueIntro;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final RecyclerView rvCircle;

  private IncludeGrowUpHeadBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout totalContainer,
      @NonNull RecyclerView circleList, @NonNull TextView growUpValue,
      @NonNull TextView growUpValueIntro, @NonNull TextView tipText, @NonNull View bottomBg,
      @NonNull RecyclerView rvCircle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.totalContainer = totalContainer;
    this.circleList = circleList;
    this.growUpValue = growUpValue;
    this.growUpValueIntro = growUpValueIntro;
    this.tipText = tipText;
    this.bottomBg = bottomBg;
    this.rvCircle = rvCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeGrowUpHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGrowUpHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the layout params; the view joins the parent through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_grow_up_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGrowUpHeadBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before any child
    // lookup.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each child is checked in order, starting with clTotalContainer and ending with the second
      // rv_circle lookup.
      id = R.id.clTotalContainer;
      ConstraintLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.rv_circle;
      RecyclerView circleList = ViewBindings.findChildViewById(rootView, id);
      if (circleList == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_value;
      TextView growUpValue = ViewBindings.findChildViewById(rootView, id);
      if (growUpValue == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_value_intro;
      TextView growUpValueIntro = ViewBindings.findChildViewById(rootView, id);
      if (growUpValueIntro == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      // This second lookup of R.id.rv_circle finds the same view that circleList got, so both
      // fields reference one RecyclerView; if that id were absent, the earlier lookup would
      // already have broken out.
      id = R.id.rv_circle;
      RecyclerView rvCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvCircle == null) {
        break missingId;
      }

      return new IncludeGrowUpHeadBinding((ConstraintLayout) rootView, rootLayout, totalContainer,
          circleList, growUpValue, growUpValueIntro, tipText, bottomBg, rvCircle);
    }
    // Example: if tv_tip is absent, the first four lookups succeed, id holds R.id.tv_tip, the
    // message names it, and viewBottomBg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
