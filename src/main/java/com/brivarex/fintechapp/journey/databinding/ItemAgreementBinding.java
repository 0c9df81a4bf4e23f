/*
 * Holds typed references to the eight children of an inflated item_agreement tree: an ImageView, a
 * RecyclerView, a NestedScrollView and five TextViews. Callers either inflate through one of the
 * overloads, both of which call bind, or give bind an existing root. bind looks the children up
 * one by one in a fixed order and stops at the first one missing. It throws naming that child, so
 * a layout lacking several of them reports only the earliest in that order.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_agreement: the views of that layout that the code reaches, by id.
 */
public final class ItemAgreementBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The root passed to bind must be a LinearLayout, because it is cast
   * without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private ItemAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck,
      @NonNull RecyclerView rvAgreement,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgreement,
      @NonNull TextView tvCancel,
      @NonNull TextView tvContent,
      @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rvAgreement = rvAgreement;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand below. A null parent is allowed
    // only while attachToParent is false, since addView would otherwise be called on null.
    View root = inflater.inflate(R.layout.item_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is iv_check, rv_agreement, scroll_view, tv_agreement, tv_cancel,
      // tv_content, tv_name, tv_title. For example, if both tv_cancel and tv_title are missing,
      // the break happens at tv_cancel and tv_title is never checked.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rv_agreement;
      RecyclerView rvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreement == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The declared type must match the layout's view, since findChildViewById's result is cast
      // to it on assignment. A different widget there would raise ClassCastException rather than
      // the missing-view error.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every public field holds a view.
      return new ItemAgreementBinding((LinearLayout) rootView, ivCheck, rvAgreement, scrollView, tvAgreement, tvCancel, tvContent, tvName, tvTitle);
    }
    // id still holds the value set just before the failing lookup, which is how the message names
    // the right child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
