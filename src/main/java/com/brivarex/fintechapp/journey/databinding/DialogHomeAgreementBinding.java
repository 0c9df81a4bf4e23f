/*
 * Binds the dialog_home_agreement layout, a LinearLayout root with a RecyclerView, a ScrollView
 * and five text views. The inflate overloads build the tree and pass it to bind. bind uses the
 * root itself as the container field and resolves the seven child ids in order, throwing with the
 * first absent one named. The private constructor fills every field only after all lookups
 * succeed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DialogHomeAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container refers to the root LinearLayout, not a separate child; it and rootView are the same
   * object.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * bind only exposes the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView rvAgreement,
      @NonNull ScrollView scrollView, @NonNull TextView tvAgreement, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.rvAgreement = rvAgreement;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast happens before id is first assigned. That is allowed because this step never
      // breaks out of the block; every break comes after an assignment. A root of another type
      // throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_agreement;
      RecyclerView rvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreement == null) {
        break missingId;
      }

      // findChildViewById searches every descendant but skips the root itself, so a view nested at
      // any depth below the root is found, whatever its container.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The same root object is passed
      // twice: once as the root and once as container.
      return new DialogHomeAgreementBinding((LinearLayout) rootView, container, rvAgreement,
          scrollView, tvAgreement, tvCancel, tvContent, tvTips, tvTitle);
    }
    // For example, a layout lacking tv_tips breaks out with id equal to R.id.tv_tips. tv_title is
    // then never checked, and the message names tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
