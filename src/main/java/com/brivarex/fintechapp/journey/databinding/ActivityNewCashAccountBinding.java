/*
 * Holds typed references to the views of the activity_new_cash_account layout. The inflate
 * overloads inflate that layout and hand the root to bind. bind looks up five required children in
 * order and builds an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class ActivityNewCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat ivMakeANote;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSubMainTitle;

  /**
   * Private, and called only from bind with views in this parameter order.
   */
  private ActivityNewCashAccountBinding(@NonNull LinearLayout root, @NonNull ImageView imgBack,
      @NonNull LinearLayoutCompat ivMakeANote, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSubMainTitle) {
    this.root = root;
    this.imgBack = imgBack;
    this.ivMakeANote = ivMakeANote;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvSubMainTitle = tvSubMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned view is the layout root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCashAccountBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.img_back;
      // Null means no descendant of rootView carries this id. The break then skips all later
      // lookups.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_make_a_note;
      LinearLayoutCompat ivMakeANote = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeANote == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_main_title;
      TextView tvSubMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMainTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityNewCashAccountBinding((LinearLayout) rootView, imgBack, ivMakeANote,
          recyclerView, rlTitle, tvSubMainTitle);
    }
    // Example: with img_back and iv_make_a_note found but recycler_view absent, id still holds
    // R.id.recycler_view. The message then ends in its resource name, which ends in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
