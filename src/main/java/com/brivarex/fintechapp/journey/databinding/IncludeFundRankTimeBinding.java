/*
 * Binds the include_fund_rank_time layout to typed fields: a HorizontalScrollView root and eight
 * TextView labels under it. The two inflate overloads inflate the layout and then hand it to bind,
 * and bind can also wrap a view inflated elsewhere. bind resolves the labels one after another and
 * builds a holder only when all of them are found; otherwise it throws and names the first absent
 * id. Each call creates a fresh holder over the given views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeFundRankTimeBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Refers to the same view as the private root, because bind passes its single cast of the root
   * for both.
   */
  @NonNull
  public final HorizontalScrollView rootScrollView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  private IncludeFundRankTimeBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView rootScrollView, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8) {
    this.rootView = rootView;
    this.rootScrollView = rootScrollView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFundRankTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result has no parent-derived layout
    // params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFundRankTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_fund_rank_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFundRankTimeBinding bind(@NonNull View rootView) {
    // A root of any type other than HorizontalScrollView throws ClassCastException here, before
    // the labels are searched.
    HorizontalScrollView rootScrollView = (HorizontalScrollView) rootView;

    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for reporting: the first absent label in the sequence tv_lab1 to
      // tv_lab8 is the one named.
      id = R.id.tv_lab1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.tv_lab2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv_lab3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.tv_lab4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.tv_lab5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.tv_lab6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.tv_lab7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.tv_lab8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      return new IncludeFundRankTimeBinding((HorizontalScrollView) rootView, rootScrollView,
          label1, label2, label3, label4, label5, label6, label7, label8);
    }
    // Example: with tv_lab1 to tv_lab6 present and tv_lab7 absent, id holds R.id.tv_lab7, its
    // resource name goes into the message, and tv_lab8 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
