/*
 * Binds the view_save_plan_detail_header layout, which is inflated directly into a required parent
 * that then serves as the root. bind finds the term and title text views under that root, and the
 * private constructor stores them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewSavePlanDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  private ViewSavePlanDetailHeaderBinding(@NonNull View rootView, @NonNull TextView tvTerm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSavePlanDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message parent, since the layout is attached into
    // it and the parent becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_save_plan_detail_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSavePlanDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run term first, then title. A missing view breaks out with id still set to it, so
    // the exception names the first absent view.
    missingId: {
      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSavePlanDetailHeaderBinding(rootView, tvTerm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
