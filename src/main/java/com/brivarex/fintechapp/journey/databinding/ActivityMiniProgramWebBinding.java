/*
 * Holds the views of the mini-program web screen. The LinearLayout top element holds four
 * ImageViews, a title TextView, a ProgressBar, a plain View and a BridgeWebView. inflate creates
 * the tree from the layout resource and delegates to bind. bind resolves the eight children in a
 * fixed order and returns a holder only when each was found; otherwise it throws with the name of
 * the first absent id. Fields are final and public, so callers reach each view directly through
 * this object.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityMiniProgramWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The lookup result is assigned without a check, so a different class under web_view fails with
   * ClassCastException in bind rather than with the missing-id error.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.jsbridge.BridgeWebView webView;

  /**
   * Assignment order does not matter; each final field is set exactly once before the constructor
   * returns.
   */
  private ActivityMiniProgramWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivHome, @NonNull ImageView ivMore,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull com.brivarex.fintechapp.journey.jsbridge.BridgeWebView webView) {
    this.webView = webView;
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivHome = ivHome;
    this.ivMore = ivMore;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniProgramWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniProgramWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching afterwards keeps root equal to the
    // layout's LinearLayout, which bind expects.
    View root = inflater.inflate(R.layout.activity_mini_program_web, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniProgramWebBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup so the error path can report it.
    int id;
    // A null from any lookup breaks to the error path; the return is reached only after all eight
    // succeed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.web_view;
      com.brivarex.fintechapp.journey.jsbridge.BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the top element to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityMiniProgramWebBinding((LinearLayout) rootView, ivBack, ivClose, ivHome,
          ivMore, pbProgress, tvTitle, viewLine, webView);
    }
    // Turns the failing id into its resource name, e.g.
    // com.brivarex.fintechapp.journey:id/web_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
