/*
 * Wraps the view_account_bo_travel layout in a holder of its root LinearLayout and fifteen
 * required children, mostly TextViews plus some containers and plain views. Callers get an
 * instance only through the inflate overloads or bind. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind resolves the ids one
 * by one in alphabetical order of their names. It either passes all fifteen results to the private
 * constructor or throws a NullPointerException that names the first unresolved id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_account_bo_travel: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountBoTravelBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the view it receives to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetCountView;

  @NonNull
  public final TextView assetNameView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView dateView;

  /**
   * Typed as plain View, so bind accepts any widget class under detail_view; the same holds for
   * summaryView and viewDetailsView.
   */
  @NonNull
  public final View detailView;

  /**
   * Declared as LinearLayoutCompat, so the view under the emptyView id must be that class or a
   * subclass; its id is written in camelCase, unlike the others, and code must refer to it as
   * R.id.emptyView.
   */
  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final TextView flowCountView;

  @NonNull
  public final TextView recordView;

  @NonNull
  public final TextView remarkCountView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final LinearLayout starContainer;

  @NonNull
  public final View summaryView;

  @NonNull
  public final LinearLayout tradeIdeaContainer;

  @NonNull
  public final TextView tradeIdeaView;

  @NonNull
  public final View viewDetailsView;

  private ViewAccountBoTravelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetCountView,
      @NonNull TextView assetNameView,
      @NonNull TextView changeView,
      @NonNull TextView dateView,
      @NonNull View detailView,
      @NonNull LinearLayoutCompat emptyView,
      @NonNull TextView flowCountView,
      @NonNull TextView recordView,
      @NonNull TextView remarkCountView,
      @NonNull TextView remarkView,
      @NonNull LinearLayout starContainer,
      @NonNull View summaryView,
      @NonNull LinearLayout tradeIdeaContainer,
      @NonNull TextView tradeIdeaView,
      @NonNull View viewDetailsView) {
    this.rootView = rootView;
    this.assetCountView = assetCountView;
    this.assetNameView = assetNameView;
    this.changeView = changeView;
    this.dateView = dateView;
    this.detailView = detailView;
    this.emptyView = emptyView;
    this.flowCountView = flowCountView;
    this.recordView = recordView;
    this.remarkCountView = remarkCountView;
    this.remarkView = remarkView;
    this.starContainer = starContainer;
    this.summaryView = summaryView;
    this.tradeIdeaContainer = tradeIdeaContainer;
    this.tradeIdeaView = tradeIdeaView;
    this.viewDetailsView = viewDetailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBoTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the
    // result is detached and no layout parameters are generated from a parent for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBoTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; passing the parent here only lets it build layout
    // parameters for the root, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_account_bo_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountBoTravelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives one exit for all fifteen checks: each null result breaks out with
    // id still holding the id just tried, and only a full pass reaches the return. Because each
    // step overwrites id, a new child needs its own assignment, lookup and check inside the block,
    // placed before the return.
    missingId: {
      id = R.id.asset_count_view;
      // findChildViewById takes its return type from the variable, so a view of the wrong class
      // under a typed id fails here with ClassCastException rather than with the missing-view
      // message.
      TextView assetCountView = ViewBindings.findChildViewById(rootView, id);
      if (assetCountView == null) {
        break missingId;
      }

      id = R.id.asset_name_view;
      TextView assetNameView = ViewBindings.findChildViewById(rootView, id);
      if (assetNameView == null) {
        break missingId;
      }

      id = R.id.change_view;
      TextView changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flow_count_view;
      TextView flowCountView = ViewBindings.findChildViewById(rootView, id);
      if (flowCountView == null) {
        break missingId;
      }

      id = R.id.record_view;
      TextView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.remark_count_view;
      TextView remarkCountView = ViewBindings.findChildViewById(rootView, id);
      if (remarkCountView == null) {
        break missingId;
      }

      id = R.id.remark_view;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.star_container;
      LinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      id = R.id.summary_view;
      View summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.trade_idea_container;
      LinearLayout tradeIdeaContainer = ViewBindings.findChildViewById(rootView, id);
      if (tradeIdeaContainer == null) {
        break missingId;
      }

      id = R.id.trade_idea_view;
      TextView tradeIdeaView = ViewBindings.findChildViewById(rootView, id);
      if (tradeIdeaView == null) {
        break missingId;
      }

      id = R.id.view_details_view;
      View viewDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two of the same type, such as two TextViews, would still compile and bind the
      // wrong views.
      return new ViewAccountBoTravelBinding((LinearLayout) rootView, assetCountView, assetNameView, changeView, dateView, detailView, emptyView, flowCountView, recordView, remarkCountView, remarkView, starContainer, summaryView, tradeIdeaContainer, tradeIdeaView, viewDetailsView);
    }
    // Example: if every lookup up to remark_view succeeds but star_container returns null, id here
    // is R.id.star_container and the message ends with a name of the form
    // package:id/star_container; the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
