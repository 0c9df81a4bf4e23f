/*
 * Gives typed access to the six views of the fragment_live_pwp_authorization_dialog layout.
 * Inflating passes the detached root to bind, which looks up each child by id in field order and
 * builds the binding only when all are found. The root must be a LinearLayoutCompat. A missing
 * child ends bind with a NullPointerException naming its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentLivePwpAuthorizationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAuthorization;

  /**
   * llContainer is a LinearLayoutCompat found beneath the root. It is a separate view from the
   * root, which is reached through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle;

  private FragmentLivePwpAuthorizationDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAuthorization, @NonNull LinearLayoutCompat llContainer,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContent, @NonNull TextView tvExit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAuthorization = btnAuthorization;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePwpAuthorizationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the inflater returns the new root, then attaches it by hand.
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentLivePwpAuthorizationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_pwp_authorization_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePwpAuthorizationDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message below. Lookups
    // run in field order, so the first missing one is reported.
    missingId: {
      id = R.id.btn_authorization;
      Button btnAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorization == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // This id is camelCase (tvTitle) while btn_authorization and tv_exit use underscores. Each
      // id must match the layout exactly.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root of another class throws
      // ClassCastException here.
      return new FragmentLivePwpAuthorizationDialogBinding((LinearLayoutCompat) rootView,
          btnAuthorization, llContainer, scrollView, tvContent, tvExit, tvTitle);
    }
    // Example: with every child present except tv_exit, the five lookups before it pass, id holds
    // R.id.tv_exit, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
