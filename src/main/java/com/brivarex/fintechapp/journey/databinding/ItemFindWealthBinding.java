/*
 * Provides typed access to the item_find_wealth layout: a FrameLayout root, an inner
 * ConstraintLayout and the choose-fund, make-a-note and see-my-fund icons. The inflate overloads
 * build the tree and always finish in bind. bind resolves five ids in sequence and throws a
 * NullPointerException with the resource name of the first id whose view is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemFindWealthBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; a different root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView chooseFundIcon;

  @NonNull
  public final ImageView makeNoteIcon;

  @NonNull
  public final ImageView seeFundIcon;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private ItemFindWealthBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView chooseFundIcon,
      @NonNull ImageView makeNoteIcon, @NonNull ImageView seeFundIcon,
      @NonNull TextView wealthMessage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.chooseFundIcon = chooseFundIcon;
    this.makeNoteIcon = makeNoteIcon;
    this.seeFundIcon = seeFundIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent yet passing false gives the root layout params for parent without attaching
    // it; addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_find_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindWealthBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it pointing at the
    // view that was absent, for example tv_wealth_message if only that one is missing.
    missingId: {
      id = R.id.item_find_wealth_root;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.iv_choose_fund;
      ImageView chooseFundIcon = rootView.findViewById(id);
      if (chooseFundIcon == null) {
        break missingId;
      }

      id = R.id.iv_make_a_note;
      ImageView makeNoteIcon = rootView.findViewById(id);
      if (makeNoteIcon == null) {
        break missingId;
      }

      id = R.id.iv_see_my_fund;
      ImageView seeFundIcon = rootView.findViewById(id);
      if (seeFundIcon == null) {
        break missingId;
      }

      id = R.id.tv_wealth_message;
      TextView wealthMessage = rootView.findViewById(id);
      if (wealthMessage == null) {
        break missingId;
      }

      return new ItemFindWealthBinding((FrameLayout) rootView, rootLayout, chooseFundIcon,
          makeNoteIcon, seeFundIcon, wealthMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
