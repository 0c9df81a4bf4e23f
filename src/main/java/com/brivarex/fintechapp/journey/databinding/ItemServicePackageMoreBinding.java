/*
 * Wraps the "more" item layout, a LinearLayout root with one TextView, tvMore. Callers either
 * inflate R.layout.item_service_package_more through inflate, which then calls bind, or call bind
 * on an existing view. bind returns a binding, or throws NullPointerException when tv_more is not
 * found below the root.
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
 * A view binding class for the layout R.layout.item_service_package_more.
 */
@SuppressWarnings("unused")
public final class ItemServicePackageMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMore;

  private ItemServicePackageMoreBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvMore) {
    this.rootLayout = rootLayout;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemServicePackageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_package_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackageMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sets id first so the message built after the labeled block reports tv_more when it is
      // absent.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemServicePackageMoreBinding((LinearLayout) rootView, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
