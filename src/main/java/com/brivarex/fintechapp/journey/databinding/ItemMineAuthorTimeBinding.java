package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Binding for item_mine_author_time: a LinearLayout root with one required child, tvTime.
 */
public final class ItemMineAuthorTimeBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ItemMineAuthorTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static ItemMineAuthorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent, while the parent still
    // supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_mine_author_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemMineAuthorTimeBinding.bind(root);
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
  public static ItemMineAuthorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // so whoever adds the view supplies them.
    return ItemMineAuthorTimeBinding.inflate(inflater, null, false);
  }

  /**
   * Binds the layout.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The root view of the inflated layout.
   * @return The binding object of the inflated layout.
   */
  @NonNull
  public static ItemMineAuthorTimeBinding bind(@NonNull View rootView) {
    int id = R.id.tv_time;
    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_time fails here, at bind time, with the resource name instead of a later null
    // dereference.
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout root to be a LinearLayout, or ClassCastException.
    return new ItemMineAuthorTimeBinding((LinearLayout) rootView, tvTime);
  }
}
