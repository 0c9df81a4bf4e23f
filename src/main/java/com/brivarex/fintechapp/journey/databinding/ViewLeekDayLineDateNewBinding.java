/*
 * Binds the five period labels of the view_leek_day_line_date_new layout, whose root is a
 * CardView, to typed fields. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each label by id and throws on the first one absent, and only after that runs the
 * private constructor, so a built instance never holds a null view. Callers put the tree on screen
 * through getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewLeekDayLineDateNewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as a CardView rather
   * than a plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and set once from bind, which has already checked that it is
   * non-null.
   */
  @NonNull
  public final TextView fiveYearText;

  @NonNull
  public final TextView oneMonthText;

  @NonNull
  public final TextView oneWeekText;

  @NonNull
  public final TextView oneYearText;

  @NonNull
  public final TextView threeYearText;

  private ViewLeekDayLineDateNewBinding(@NonNull CardView rootView, @NonNull TextView fiveYearText,
      @NonNull TextView oneMonthText, @NonNull TextView oneWeekText, @NonNull TextView oneYearText,
      @NonNull TextView threeYearText) {
    this.rootView = rootView;
    this.fiveYearText = fiveYearText;
    this.oneMonthText = oneMonthText;
    this.oneWeekText = oneWeekText;
    this.oneYearText = oneYearText;
    this.threeYearText = threeYearText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeekDayLineDateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to build its layout params against and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeekDayLineDateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built against it. false keeps
    // the inflater from attaching, and attaching happens just below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_leek_day_line_date_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeekDayLineDateNewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_five_year;
      TextView fiveYearText = ViewBindings.findChildViewById(rootView, id);
      if (fiveYearText == null) {
        break missingId;
      }

      id = R.id.tv_one_month;
      TextView oneMonthText = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthText == null) {
        break missingId;
      }

      id = R.id.tv_one_week;
      TextView oneWeekText = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekText == null) {
        break missingId;
      }

      id = R.id.tv_one_year;
      TextView oneYearText = ViewBindings.findChildViewById(rootView, id);
      if (oneYearText == null) {
        break missingId;
      }

      id = R.id.tv_three_year;
      TextView threeYearText = ViewBindings.findChildViewById(rootView, id);
      if (threeYearText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new ViewLeekDayLineDateNewBinding((CardView) rootView, fiveYearText, oneMonthText,
          oneWeekText, oneYearText, threeYearText);
    }
    // Example: with tv_one_month absent, id still holds R.id.tv_one_month and the message ends in
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
