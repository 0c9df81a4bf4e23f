/*
 * Binds the activity_p_w_p layout, whose only required child is a FrameLayout under frame_layout.
 * Each inflate overload inflates the layout and then calls bind. bind casts the root to
 * RelativeLayout and throws with the ID's resource name if the frame is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityPWPBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private ActivityPWPBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameLayout) {
      this.rootView = rootView;
      this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPWPBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPWPBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only to resolve layout params here, since attaching is done explicitly
      // afterwards.
      View root = inflater.inflate(R.layout.activity_p_w_p, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPWPBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // This is the only lookup, so a thrown error from bind always names frame_layout.
        id = R.id.frame_layout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
          break missingId;
        }

        // The root is cast without a check, so a root that is not a RelativeLayout throws
        // ClassCastException here.
        return new ActivityPWPBinding((RelativeLayout) rootView, frameLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
