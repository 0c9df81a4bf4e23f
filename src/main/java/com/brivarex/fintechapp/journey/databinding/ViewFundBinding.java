/*
 * Binds the view_fund layout, whose root must be a LinearLayout, to four TextView fields. Callers
 * either inflate a fresh copy, optionally attaching it to a parent, or pass an existing view to
 * bind. Both routes end in bind, which must find every child before it builds the binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvHs;

  @NonNull
  public final TextView tvSelf;

  private ViewFundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvExpect, @NonNull TextView tvHs, @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvExpect = tvExpect;
    this.tvHs = tvHs;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is left to the
    // caller's flag, and passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFundBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the exception names exactly the view
    // that was missing. If tv_expect and tv_self are both absent, the search stops at tv_expect
    // and only that name is reported.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expect;
      TextView tvExpect = ViewBindings.findChildViewById(rootView, id);
      if (tvExpect == null) {
        break missingId;
      }

      id = R.id.tv_hs;
      TextView tvHs = ViewBindings.findChildViewById(rootView, id);
      if (tvHs == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so their order must match the constructor's; a
      // swap would still compile but bind the wrong views.
      return new ViewFundBinding((LinearLayout) rootView, tvDate, tvExpect, tvHs, tvSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
