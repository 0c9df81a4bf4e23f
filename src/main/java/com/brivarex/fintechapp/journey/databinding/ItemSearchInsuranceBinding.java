/*
 * Holds typed references for the insurance row of the search results: three text views and one
 * divider-style plain view under a LinearLayout root. Both inflate overloads build the
 * item_search_insurance layout and pass its root to bind. bind resolves the four children in order
 * and throws at the first missing one, so the private constructor is only ever given non-null
 * views.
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

public final class ItemSearchInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  private ItemSearchInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView insuranceText, @NonNull TextView titleText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.insuranceText = insuranceText;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root. When attachToParent is
    // true, the row is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.item_search_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchInsuranceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id always holds the last id searched, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_insurance_l;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Only View is required here, so any class of view with this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point. The cast requires a LinearLayout root.
      return new ItemSearchInsuranceBinding((LinearLayout) rootView, contentText, insuranceText,
          titleText, lineView);
    }
    // Turns the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
