/*
 * Holds typed references to the seven views of the activity_keep_property layout under a
 * FrameLayout root. inflate creates the layout and passes its root to bind. bind looks each view
 * up in turn and throws a NullPointerException naming the first id not found, so a returned
 * instance never holds a null field. The object keeps no other state.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityKeepPropertyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button activeStatusBtn;

  @NonNull
  public final LinearLayoutCompat llToolbarRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareImg;

  /**
   * toolbarRoot and llToolbarRoot come from distinct ids, toolbar_root and ll_toolbar_root, and
   * bind requires both.
   */
  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvTitle;

  private ActivityKeepPropertyBinding(@NonNull FrameLayout rootView,
      @NonNull Button activeStatusBtn, @NonNull LinearLayoutCompat llToolbarRoot,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView shareImg, @NonNull Toolbar toolbarRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activeStatusBtn = activeStatusBtn;
    this.llToolbarRoot = llToolbarRoot;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.shareImg = shareImg;
    this.toolbarRoot = toolbarRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so a null parent is only allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_keep_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepPropertyBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the error path below can name the view that broke out
    // of the block; for example a missing shareImg leaves id equal to R.id.shareImg after the
    // first four lookups succeed.
    int id;
    missingId: {
      id = R.id.active_status_btn;
      Button activeStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeStatusBtn == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_root;
      LinearLayoutCompat llToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarRoot == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The lookup uses the id shareImg exactly as written, so its spelling in the layout must
      // match this name.
      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type makes bind fail
      // with ClassCastException after all lookups succeed.
      return new ActivityKeepPropertyBinding((FrameLayout) rootView, activeStatusBtn,
          llToolbarRoot, recycleView, scrollView, shareImg, toolbarRoot, tvTitle);
    }
    // Only reached through a break; the message ends with the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
