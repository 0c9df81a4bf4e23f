/*
 * Binds fragment_save_share_dialog, which looks up no child ids, so the binding holds only its
 * LinearLayout root; inflate builds the tree and passes its root straight to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class FragmentSaveShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSaveShareDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; addView attaches it
    // when requested.
    View root = inflater.inflate(R.layout.fragment_save_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveShareDialogBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so without this test a null root would be cast and
    // stored instead of failing here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentSaveShareDialogBinding((LinearLayout) rootView);
  }
}
