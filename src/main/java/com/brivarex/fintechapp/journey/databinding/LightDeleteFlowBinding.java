/*
 * Binds the light_delete_flow layout. inflate builds the tree and calls bind, which requires the
 * ll_flow and tv_now ids and a LinearLayout root. On the first absent id it throws a
 * NullPointerException naming it. The binding keeps only the root, returned by getRoot.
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

public final class LightDeleteFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LightDeleteFlowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFlow,
      @NonNull TextView tvNow) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightDeleteFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching returns the layout root that bind expects; attachToParent true
   * then needs a non-null parent for addView.
   */
  @NonNull
  public static LightDeleteFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_delete_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDeleteFlowBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_flow;
      // ll_flow is a LinearLayout found by id in the tree, separate from the LinearLayout root
      // cast in the return below.
      LinearLayout llFlow = rootView.findViewById(id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of the wrong type surfaces here
      // as ClassCastException.
      return new LightDeleteFlowBinding((LinearLayout) rootView, llFlow, tvNow);
    }
    // If ll_flow is absent, tv_now is not checked and the message names ll_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
