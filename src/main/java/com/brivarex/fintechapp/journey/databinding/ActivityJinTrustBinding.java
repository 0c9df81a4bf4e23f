/*
 * Wraps the activity_jin_trust layout, whose root must be a LinearLayout holding a RecyclerView
 * with id rv_jin_trust_main; inflate builds the layout, and bind either returns both references or
 * throws naming the missing id.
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

public final class ActivityJinTrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJinTrustMain;

  private ActivityJinTrustBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJinTrustMain) {
    this.rootView = rootView;
    this.rvJinTrustMain = rvJinTrustMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinTrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets a non-null parent provide
    // layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_jin_trust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinTrustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_jin_trust_main;
      RecyclerView rvJinTrustMain = ViewBindings.findChildViewById(rootView, id);
      if (rvJinTrustMain == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, while the RecyclerView is found
      // among the views beneath it.
      return new ActivityJinTrustBinding((LinearLayout) rootView, rvJinTrustMain);
    }
    // Only reached through the break above; the message ends with the full resource name of
    // rv_jin_trust_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
