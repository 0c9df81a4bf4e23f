/*
 * Wraps the item_mine_gender_view layout, whose only view is a TextView used as the root. inflate
 * creates it detached, adds it to parent only when attachToParent is true, and passes it to bind.
 * bind casts the root instead of searching for children.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * The layout is a single TextView, so rootView and textView are the same object.
 */
public final class ItemMineGenderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemMineGenderViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_gender_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGenderViewBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with the message rootView instead of producing a binding
    // that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException here if the layout root is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemMineGenderViewBinding((TextView) rootView, textView);
  }
}
