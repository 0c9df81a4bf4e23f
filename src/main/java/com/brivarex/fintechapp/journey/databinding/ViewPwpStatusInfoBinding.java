/*
 * Binds the view_pwp_status_info layout: a ConstraintLayout root with four TextViews for a status
 * name, a description title and subtitle, and a go-check label. inflate builds and optionally
 * attaches the tree, then bind resolves the four TextViews by ID; any absent one aborts
 * construction with an exception naming it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewPwpStatusInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoCheck;

  @NonNull
  public final TextView tvStatusDescSubTitle;

  @NonNull
  public final TextView tvStatusDescTitle;

  @NonNull
  public final TextView tvStatusName;

  private ViewPwpStatusInfoBinding(@NonNull ConstraintLayout rootView , @NonNull TextView tvGoCheck,
      @NonNull TextView tvStatusDescSubTitle, @NonNull TextView tvStatusDescTitle,
      @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.tvGoCheck = tvGoCheck;
    this.tvStatusDescSubTitle = tvStatusDescSubTitle;
    this.tvStatusDescTitle = tvStatusDescTitle;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPwpStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPwpStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself; attaching happens only on
    // attachToParent true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_pwp_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPwpStatusInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup so that, on a break, the message below names exactly the
    // ID that failed, e.g. tv_status_desc_title when only that TextView is absent.
    missingId: {
      id = R.id.tv_go_check;
      TextView tvGoCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCheck == null) {
        break missingId;
      }

      id = R.id.tv_status_desc_sub_title;
      TextView tvStatusDescSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_desc_title;
      TextView tvStatusDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      return new ViewPwpStatusInfoBinding((ConstraintLayout) rootView, tvGoCheck,
          tvStatusDescSubTitle, tvStatusDescTitle, tvStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
