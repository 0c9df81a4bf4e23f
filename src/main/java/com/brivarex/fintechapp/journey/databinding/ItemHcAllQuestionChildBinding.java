/*
 * Wraps the item_hc_all_question_child layout, whose root is itself the only TextView, so getRoot
 * and the text field return the same object. Both inflate overloads end in bind, which just checks
 * for null and casts, with no child lookup.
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

public final class ItemHcAllQuestionChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemHcAllQuestionChildBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHcAllQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHcAllQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the TextView itself comes back, not parent; attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hc_all_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHcAllQuestionChildBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root fails here with a named
    // NullPointerException instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the root is the text view; a root of any other class throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemHcAllQuestionChildBinding((TextView) rootView, text);
  }
}
