/*
 * Binds the top search item. It inflates item_top_serch_layout and finds its one label,
 * tv_index_top, beside the root RelativeLayout; bind throws, naming that ID, if the label is
 * missing.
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

public final class ItemTopSerchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndexTop;

  private ItemTopSerchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIndexTop) {
    this.rootView = rootView;
    this.tvIndexTop = tvIndexTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSerchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSerchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. A true attachToParent triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_serch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSerchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the missing child view.
    int id;
    // There is one lookup, so reaching the code after this block always means tv_index_top was not
    // found.
    missingId: {
      id = R.id.tv_index_top;
      TextView tvIndexTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemTopSerchLayoutBinding((RelativeLayout) rootView, tvIndexTop);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
