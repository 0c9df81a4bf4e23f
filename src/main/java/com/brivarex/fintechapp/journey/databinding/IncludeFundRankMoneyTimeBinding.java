/*
 * Binds the include_fund_rank_money_time layout, a horizontally scrolling root that holds eight
 * text labels, to typed fields. Both inflate overloads end in bind, and a caller can also pass
 * bind a view it has already inflated. bind looks up every label before it builds the holder, so a
 * returned instance always has all eight fields filled and callers can read them without null
 * checks. Nothing is cached, and each call to inflate or bind gives a new holder.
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

public final class IncludeFundRankMoneyTimeBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Same object as the private root: bind casts the root once and passes that one view to both
   * constructor parameters.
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

  private IncludeFundRankMoneyTimeBinding(@NonNull HorizontalScrollView rootView,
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
  public static IncludeFundRankMoneyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated view gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFundRankMoneyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view detached; the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_fund_rank_money_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFundRankMoneyTimeBinding bind(@NonNull View rootView) {
    // The root must itself be a HorizontalScrollView; any other type fails this cast with
    // ClassCastException before any label is looked up.
    HorizontalScrollView rootScrollView = (HorizontalScrollView) rootView;

    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in order from tv_lab1 to tv_lab8 and stop at the first one that is absent.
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

      return new IncludeFundRankMoneyTimeBinding((HorizontalScrollView) rootView, rootScrollView,
          label1, label2, label3, label4, label5, label6, label7, label8);
    }
    // Example: if tv_lab3 is absent, id still holds R.id.tv_lab3 here, so the message names that
    // resource and labels 4 to 8 were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
