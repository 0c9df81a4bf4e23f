/*
 * Binds the include_interest_view layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView. The inflate overloads lead into bind, which looks up rv_interest and then
 * tv_interest_title and throws with the name of the first one absent.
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

public final class IncludeInterestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is kept; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView interestList;

  @NonNull
  public final TextView interestTitle;

  private IncludeInterestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView interestList, @NonNull TextView interestTitle) {
    this.rootView = rootView;
    this.interestList = interestList;
    this.interestTitle = interestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInterestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInterestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_interest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInterestViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if rv_interest is present but tv_interest_title is missing, the first check
      // passes, id becomes R.id.tv_interest_title, and the thrown message ends with
      // id/tv_interest_title.
      id = R.id.rv_interest;
      RecyclerView interestList = ViewBindings.findChildViewById(rootView, id);
      if (interestList == null) {
        break missingId;
      }

      id = R.id.tv_interest_title;
      TextView interestTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported before a
      // root of the wrong type.
      return new IncludeInterestViewBinding((ConstraintLayout) rootView, interestList,
          interestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
