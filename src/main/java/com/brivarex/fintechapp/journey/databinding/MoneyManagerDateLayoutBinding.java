/*
 * Connects the money_manager_date_layout screen to typed references for eleven required children:
 * three RecyclerViews, four TextViews, a FrameLayout, a LinearLayoutCompat, a LoadingView and a
 * plain View. Either inflate overload leads to bind. bind resolves the children in a fixed order
 * and builds the holder only when none is missing. The first missing id becomes the text of a
 * NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingView;

/**
 * Wraps money_manager_date_layout. Ten child views are required, including two separate
 * RecyclerViews, mDateEventRV and pageRecyclerView.
 */
public final class MoneyManagerDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView mDateEventRV;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final TextView eventAddLabel;

  /**
   * LoadingView is the app's own class from common.arch.loading. The view under
   * R.id.mEventLoadingView must be assignable to it.
   */
  @NonNull
  public final LoadingView eventLoadingView;

  @NonNull
  public final TextView eventTipLabel;

  @NonNull
  public final RecyclerView pageRecyclerView;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final View view9;

  /**
   * A third RecyclerView, found under R.id.date_event_recycler_view and separate from
   * mDateEventRV, which comes from R.id.mDateEventRV.
   */
  @NonNull
  public final RecyclerView dateEventRecyclerView;

  /**
   * Private and reached only from bind, so no holder exists with an unset child. All fields are
   * final and fixed here.
   */
  private MoneyManagerDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView mDateEventRV,
      @NonNull TextView dateLabel, @NonNull LinearLayoutCompat dateLayout,
      @NonNull TextView eventAddLabel, @NonNull LoadingView eventLoadingView,
      @NonNull TextView eventTipLabel, @NonNull RecyclerView pageRecyclerView,
      @NonNull TextView textView44, @NonNull View view9,
      @NonNull RecyclerView dateEventRecyclerView) {
    this.dateEventRecyclerView = dateEventRecyclerView;
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mDateEventRV = mDateEventRV;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.eventAddLabel = eventAddLabel;
    this.eventLoadingView = eventLoadingView;
    this.eventTipLabel = eventTipLabel;
    this.pageRecyclerView = pageRecyclerView;
    this.textView44 = textView44;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyManagerDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than parent.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.money_manager_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyManagerDateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failing lookup breaks out with id still set to its own id, and the rest are
    // skipped. For example, if frameLayout and mDateEventRV exist but mDateLabel does not, the
    // message names mDateLabel, and mDateLayout and the views after it are never searched.
    missingId: {
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id = R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      RecyclerView mDateEventRV = ViewBindings.findChildViewById(rootView, id = R.id.mDateEventRV);
      if (mDateEventRV == null) {
        break missingId;
      }

      TextView dateLabel = ViewBindings.findChildViewById(rootView, id = R.id.mDateLabel);
      if (dateLabel == null) {
        break missingId;
      }

      LinearLayoutCompat dateLayout = ViewBindings.findChildViewById(rootView, id = R.id.mDateLayout);
      if (dateLayout == null) {
        break missingId;
      }

      TextView eventAddLabel = ViewBindings.findChildViewById(rootView, id = R.id.mEventAddLabel);
      if (eventAddLabel == null) {
        break missingId;
      }

      // A view with this id that is not a LoadingView fails the implicit cast here with
      // ClassCastException, not at the null check.
      LoadingView eventLoadingView = ViewBindings.findChildViewById(rootView, id = R.id.mEventLoadingView);
      if (eventLoadingView == null) {
        break missingId;
      }

      TextView eventTipLabel = ViewBindings.findChildViewById(rootView, id = R.id.mEventTipLabel);
      if (eventTipLabel == null) {
        break missingId;
      }

      RecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.mPageRecyclerView);
      if (pageRecyclerView == null) {
        break missingId;
      }

      TextView textView44 = ViewBindings.findChildViewById(rootView, id = R.id.textView44);
      if (textView44 == null) {
        break missingId;
      }

      // view9 only has to exist; its declared type is View, so any widget satisfies it.
      View view9 = ViewBindings.findChildViewById(rootView, id = R.id.view9);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. dateLayout being a LinearLayoutCompat does not
      // affect it.
      id = R.id.date_event_recycler_view;
      RecyclerView dateEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateEventRecyclerView == null) {
        break missingId;
      }

      return new MoneyManagerDateLayoutBinding((ConstraintLayout) rootView, frameLayout,
          mDateEventRV, dateLabel, dateLayout, eventAddLabel, eventLoadingView, eventTipLabel,
          pageRecyclerView, textView44, view9, dateEventRecyclerView);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
