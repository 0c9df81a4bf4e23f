/*
 * Binds R.layout.activity_search through view binding, with a LinearLayout root and five required
 * child views. inflate always inflates unattached, attaches to parent only on request, and passes
 * the layout root to bind. bind resolves the views in a fixed order inside a labeled block. It
 * returns a fully filled binding, or throws NullPointerException naming the first id it could not
 * find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RecyclerView keyWordRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText tvCompleteAuto;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivGif, @NonNull RecyclerView keyWordRecyclerView,
      @NonNull TextView tvCancel, @NonNull EditText tvCompleteAuto) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivGif = ivGif;
    this.keyWordRecyclerView = keyWordRecyclerView;
    this.tvCancel = tvCancel;
    this.tvCompleteAuto = tvCompleteAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value; parent is still used to
    // build layout parameters when given.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can report which view was absent.
    int id;
    // Any break jumps past the constructor call to the error path below; when several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.key_word_recycler_view;
      RecyclerView keyWordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keyWordRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto;
      // Declared as EditText, so the view with R.id.tv_complete_auto must be an EditText or a
      // subclass, or the assignment throws ClassCastException.
      EditText tvCompleteAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      // The cast requires the root of rootView to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, frameLayout, ivGif,
          keyWordRecyclerView, tvCancel, tvCompleteAuto);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
