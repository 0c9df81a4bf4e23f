/*
 * Inflates the fourth info-completion screen layout and keeps references to its RecyclerView and a
 * TextView. Both inflate overloads hand the inflated root to bind, which looks up rvPerect and
 * textView3 in that order and returns a binding only when both exist. A missing view ends in a
 * NullPointerException naming its resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentPerfectInfoFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView perfectList;

  @NonNull
  public final TextView textView;

  private FragmentPerfectInfoFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView perfectList, @NonNull TextView textView) {
    this.rootView = rootView;
    this.perfectList = perfectList;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfectInfoFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectInfoFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens after, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_perfect_info_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectInfoFourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the absent view.
      id = R.id.rvPerect;
      RecyclerView perfectList = ViewBindings.findChildViewById(rootView, id);
      if (perfectList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentPerfectInfoFourBinding((ConstraintLayout) rootView, perfectList, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking textView3 yields a message ending in id/textView3, while
    // rvPerect was already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
