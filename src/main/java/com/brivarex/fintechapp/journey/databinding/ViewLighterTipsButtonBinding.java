/*
 * Binds the view_lighter_tips_button layout: inflate builds the tree from that resource and passes
 * its root to bind, which finds the one required button and returns a holder for it and the
 * RelativeLayout root.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ViewLighterTipsButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnIKnow;

  private ViewLighterTipsButtonBinding(@NonNull RelativeLayout root, @NonNull Button btnIKnow) {
    this.root = root;
    this.btnIKnow = btnIKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLighterTipsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is a detached tree whose root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLighterTipsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lighter_tips_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLighterTipsButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_i_know;
      Button btnIKnow = (Button) rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ViewLighterTipsButtonBinding((RelativeLayout) rootView, btnIKnow);
    }
    // Only reached when btn_i_know is not found, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
