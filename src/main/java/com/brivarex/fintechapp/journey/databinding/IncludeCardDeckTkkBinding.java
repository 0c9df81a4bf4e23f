/*
 * Binds the include_card_deck_tkk layout, whose root is a LinearLayoutCompat, exposing one child
 * ImageView and the root itself under a second name. inflate builds the layout, and bind checks
 * for the single required child before returning.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeCardDeckTkkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView kkIcon;

  /**
   * Same object as the root returned by getRoot. bind fills it by casting rootView, not by an ID
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat container;

  private IncludeCardDeckTkkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView kkIcon, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.kkIcon = kkIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardDeckTkkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardDeckTkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root itself, which bind casts;
    // attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.include_card_deck_tkk, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardDeckTkkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Only kkIcon is looked up, so it is the only ID this method can report as missing.
    missingId: {
      id = R.id.kkIcon;
      ImageView kkIcon = ViewBindings.findChildViewById(rootView, id);
      if (kkIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. The
      // constructor then receives the same view twice, as root and as container.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      return new IncludeCardDeckTkkBinding((LinearLayoutCompat) rootView, kkIcon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
