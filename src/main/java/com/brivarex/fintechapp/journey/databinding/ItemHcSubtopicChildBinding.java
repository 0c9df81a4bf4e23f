/*
 * Wraps the item_hc_subtopic_child layout, whose root view is the lone TextView, so rootView and
 * text point at one object. The inflate overloads create that view and pass it to bind, which
 * checks it for null and casts it without searching for children.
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

public final class ItemHcSubtopicChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemHcSubtopicChildBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHcSubtopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHcSubtopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the TextView rather than the parent; the optional attach below
    // calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hc_subtopic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHcSubtopicChildBinding bind(@NonNull View rootView) {
    // The annotation only documents the contract, so this explicit check gives a null argument a
    // clear exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails this cast with ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemHcSubtopicChildBinding((TextView) rootView, text);
  }
}
