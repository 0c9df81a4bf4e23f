/*
 * Gives typed access to the popup_environment layout: a RelativeLayout root with four TextViews,
 * tvDev, tvMot, tvSit and tvUat. Inflate and bind share one path. bind looks up each view in that
 * order and either builds the binding or throws NullPointerException naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class PopupEnvironmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvMot;

  @NonNull
  public final TextView tvSit;

  @NonNull
  public final TextView tvUat;

  private PopupEnvironmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDev,
      @NonNull TextView tvMot, @NonNull TextView tvSit, @NonNull TextView tvUat) {
    this.rootView = rootView;
    this.tvDev = tvDev;
    this.tvMot = tvMot;
    this.tvSit = tvSit;
    this.tvUat = tvUat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEnvironmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup break out with id already set, so a single throw
    // after the block serves all four views.
    missingId: {
      id = R.id.tv_dev;
      TextView tvDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDev == null) {
        break missingId;
      }

      id = R.id.tv_mot;
      TextView tvMot = ViewBindings.findChildViewById(rootView, id);
      if (tvMot == null) {
        break missingId;
      }

      id = R.id.tv_sit;
      TextView tvSit = ViewBindings.findChildViewById(rootView, id);
      if (tvSit == null) {
        break missingId;
      }

      id = R.id.tv_uat;
      TextView tvUat = ViewBindings.findChildViewById(rootView, id);
      if (tvUat == null) {
        break missingId;
      }

      // All four views were found; the root must be a RelativeLayout for this cast to succeed.
      return new PopupEnvironmentBinding((RelativeLayout) rootView, tvDev, tvMot, tvSit, tvUat);
    }
    // Only reached through a break, since the block's success path returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
