/*
 * Wraps item_activity_filter: a LinearLayout root with one required TextView under tv_text,
 * exposed as filterText. inflate builds the view detached, adds it to the parent only when asked
 * and then calls bind. bind resolves the child and throws with its resource name if it is absent.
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

/**
 * A view binding class for the layout file res/layout/item_activity_filter.xml.
 * This class implements {@link ViewBinding}.
 */
public final class ItemActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterText;

  private ItemActivityFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does that when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The only lookup, so a failure always reports tv_text.
      id = R.id.tv_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child is
      // found.
      return new ItemActivityFilterBinding((LinearLayout) rootView, filterText);
    }
    // Reached only by the break, and turns the int id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
