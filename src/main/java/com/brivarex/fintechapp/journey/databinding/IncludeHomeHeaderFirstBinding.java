/*
 * Binds the include_home_header_first layout, a LinearLayoutCompat root with a single ImageView,
 * to typed fields. The inflate overloads inflate the layout and pass it to bind. bind builds the
 * holder only when mBackImg is found under the root; otherwise it throws and names that id.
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

public final class IncludeHomeHeaderFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayoutCompat rootView;

  private IncludeHomeHeaderFirstBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull ImageView backImage, @NonNull LinearLayoutCompat rootView) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeHomeHeaderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeHeaderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the addView below attaches it, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_home_header_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeHeaderFirstBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mBackImg;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // The root is cast after the image lookup, so a missing mBackImg is reported before a wrong
      // root type would throw ClassCastException.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      return new IncludeHomeHeaderFirstBinding((LinearLayoutCompat) rootView, backImage, rootView1);
    }
    // mBackImg is the only lookup, so it is the only id that can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
