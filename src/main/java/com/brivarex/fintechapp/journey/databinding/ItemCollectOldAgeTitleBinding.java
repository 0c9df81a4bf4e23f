/*
 * Wraps a layout made of just a ConstraintLayout root, with no child views looked up. inflate
 * creates the tree, optionally adds it to parent, and passes it to bind. bind casts the root and
 * stores it twice, as the private root returned by getRoot and as rootContainer.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemCollectOldAgeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ItemCollectOldAgeTitleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCollectOldAgeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectOldAgeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops inflate from attaching, so the view is added at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.item_collect_old_age_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectOldAgeTitleBinding bind(@NonNull View rootView) {
    // Because casting null succeeds in Java, this check is what stops a null view from producing a
    // binding with null roots.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;

    return new ItemCollectOldAgeTitleBinding((ConstraintLayout) rootView, rootContainer);
  }
}
