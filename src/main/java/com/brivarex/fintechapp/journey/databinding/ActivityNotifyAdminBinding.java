/*
 * Binds the activity_notify_admin layout, whose only required child is the RecyclerView under
 * rv_notify_admin, to a typed field. The inflate overloads inflate the layout and then call bind.
 * bind throws, naming the ID, if that child is absent, and casts the root to LinearLayout for
 * getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityNotifyAdminBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvNotifyAdmin;

    private ActivityNotifyAdminBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvNotifyAdmin) {
      this.rootView = rootView;
      this.rvNotifyAdmin = rvNotifyAdmin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityNotifyAdminBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false so the inflater returns the layout root itself; attaching to parent happens
      // only through the explicit addView below.
      View root = inflater.inflate(R.layout.activity_notify_admin, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityNotifyAdminBinding bind(@NonNull View rootView) {
      int id;
      // With a single lookup, leaving this block can only mean rv_notify_admin was not found.
      missingId: {
        id = R.id.rv_notify_admin;
        RecyclerView rvNotifyAdmin = ViewBindings.findChildViewById(rootView, id);
        if (rvNotifyAdmin == null) {
          break missingId;
        }

        return new ActivityNotifyAdminBinding((LinearLayout) rootView, rvNotifyAdmin);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
