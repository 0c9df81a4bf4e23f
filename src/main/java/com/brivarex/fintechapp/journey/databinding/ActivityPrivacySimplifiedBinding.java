/*
 * Binds the activity_privacy_simplified layout, a LinearLayoutCompat root holding one
 * BridgeWebView. inflate builds the tree and bind looks the web view up by ID, so a returned
 * binding always carries both the root and bwv.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView;

public final class ActivityPrivacySimplifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BridgeWebView bwv;

  private ActivityPrivacySimplifiedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BridgeWebView bwv) {
    this.rootView = rootView;
    this.bwv = bwv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySimplifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySimplifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView, so the returned root is the layout root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_simplified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySimplifiedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // bwv is the only child checked, so a thrown message can only name that ID.
    missingId: {
      id = R.id.bwv;
      BridgeWebView bwv = ViewBindings.findChildViewById(rootView, id);
      if (bwv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, the type getRoot declares; any other root type
      // fails with ClassCastException.
      return new ActivityPrivacySimplifiedBinding((LinearLayoutCompat) rootView, bwv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
