/*
 * Binds the item_wealth_account layout, exposing a title TextView and an assets-count TextView
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind, which finds
 * the two text views by id and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.brivarex.fintechapp.journey.R;

public final class ItemWealthAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetsCount;

  @NonNull
  public final TextView title;

  /**
   * title comes before assetsCount here, and bind passes them in that order; both are TextView, so
   * swapped arguments would still compile.
   */
  private ItemWealthAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull TextView assetsCount) {
    this.rootView = rootView;
    this.assetsCount = assetsCount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to the parent only through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wealth_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthAccountBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // title is checked first, so when both views are absent, id, and therefore the message, names
    // tv_account_title.
    missingId: {
      id = R.id.tv_account_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_assets_count;
      TextView assetsCount = rootView.findViewById(id);
      if (assetsCount == null) {
        break missingId;
      }

      // The same cast root object fills both the root and container parameters.
      return new ItemWealthAccountBinding(container, container, title, assetsCount);
    }
    // The message is the fixed text followed by the name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
