package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Binding for item_mine_cartoon: a ConstraintLayout root with two required children, divide and
 * tvTitle.
 */
public final class ItemMineCartoonBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide;

  @NonNull
  public final TextView tvTitle;

  private ItemMineCartoonBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divide = divide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds the layout, optionally attaching it to the parent view.
   *
   * @throws NullPointerException if attachToParent is true and the parent is null.
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * in the layout.
   * @param parent The view to attach the inflated layout.
   * @param attachToParent Whether the inflated layout should be attached to the parent view.
   * @return The binding object of the inflated layout.
   */
  @NonNull
  public static ItemMineCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_mine_cartoon, parent, false);
    if (attachToParent) {
      // The attach is done here so that bind below always receives the inflated root.
      parent.addView(root);
    }
    return ItemMineCartoonBinding.bind(root);
  }

  /**
   * Inflates and binds the layout.
   *
   * @throws NullPointerException if the inflater is null.
   * @param inflater The LayoutInflater object that can be used to inflate any views
   * in the layout.
   * @return The binding object of the inflated layout.
   */
  @NonNull
  public static ItemMineCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemMineCartoonBinding.inflate(inflater, null, false);
  }

  /**
   * Binds the layout.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The root view of the inflated layout.
   * @return The binding object of the inflated layout.
   */
  @NonNull
  public static ItemMineCartoonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // divide is checked before tv_title. If both are missing, only divide is reported, because id
    // holds the last ID tried.
    missingId: {
      id = R.id.divide;
      // divide is typed as plain View, so a view of any class with that ID satisfies it.
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or ClassCastException.
      return new ItemMineCartoonBinding((ConstraintLayout) rootView, divide, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
