/*
 * Wraps the homepage banner item layout, whose root is a CardView, in a ViewBinding. Both inflate
 * overloads end in bind. bind requires the image view homepage_banner_iv to exist, throws
 * NullPointerException naming its id if it is absent, and otherwise wraps the root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemHomepageBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemHomepageBannerBinding(@NonNull CardView rootView, @NonNull ImageView homepageBannerIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, which
    // bind needs for its cast; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_homepage_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageBannerBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it is tested, so breaking out of this block leaves it on the
    // id that was not found.
    missingId: {
      ImageView homepageBannerIv = (ImageView) rootView.findViewById(id = R.id.homepage_banner_iv);
      if (homepageBannerIv == null) {
        break missingId;
      }

      return new ItemHomepageBannerBinding((CardView) rootView, homepageBannerIv);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like com.brivarex.fintechapp.journey:id/homepage_banner_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
