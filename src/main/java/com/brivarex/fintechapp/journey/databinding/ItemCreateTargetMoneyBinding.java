/*
 * Binds the item_create_target_money layout, whose ConstraintLayout root holds one required
 * AppCompatTextView with ID tv_select. inflate builds the view tree and passes it to bind, which
 * casts the root, finds the text view and wraps both in an immutable holder.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemCreateTargetMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns, because bind fills both from the single root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView selectText;

  private ItemCreateTargetMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView selectText) {
    this.rootView = rootView;
    this.layout = layout;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateTargetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateTargetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_target_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateTargetMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as layout, so it gets no lookup and no missing-ID check; a root of
      // another type fails with ClassCastException instead.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_select;
      AppCompatTextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      return new ItemCreateTargetMoneyBinding((ConstraintLayout) rootView, layout, selectText);
    }
    // Reached only when tv_select is absent, the single lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
