/*
 * Binds a ConstraintLayout-rooted layout that holds a title TextView, two LinearLayouts and four
 * plain View children. inflate builds the view tree detached, adds it to the parent if asked, then
 * passes it to bind. bind resolves the seven children in a fixed order and stops at the first
 * absent one. The holder keeps final references that are set once in the private constructor, so
 * each field is filled whenever an instance exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentPerfectInfoTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fourV, oneV, threeV and twoV are typed only as View, so only their ids are checked, not their
   * widget class.
   */
  @NonNull
  public final View fourV;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final View oneV;

  @NonNull
  public final View threeV;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View twoV;

  private FragmentPerfectInfoTwoBinding(@NonNull ConstraintLayout rootView, @NonNull View fourV,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCalendar, @NonNull View oneV,
      @NonNull View threeV, @NonNull TextView tvTitle, @NonNull View twoV) {
    this.rootView = rootView;
    this.fourV = fourV;
    this.linearLayout = linearLayout;
    this.llCalendar = llCalendar;
    this.oneV = oneV;
    this.threeV = threeV;
    this.tvTitle = tvTitle;
    this.twoV = twoV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfectInfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's
    // layout_width and layout_height are not applied until another container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_perfect_info_two, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectInfoTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's id. If ll_calendar is absent, the lookups for oneV and later
    // never run and the message names ll_calendar.
    missingId: {
      id = R.id.fourV;
      View fourV = ViewBindings.findChildViewById(rootView, id);
      if (fourV == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.oneV;
      View oneV = ViewBindings.findChildViewById(rootView, id);
      if (oneV == null) {
        break missingId;
      }

      id = R.id.threeV;
      View threeV = ViewBindings.findChildViewById(rootView, id);
      if (threeV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.twoV;
      View twoV = ViewBindings.findChildViewById(rootView, id);
      if (twoV == null) {
        break missingId;
      }

      return new FragmentPerfectInfoTwoBinding((ConstraintLayout) rootView, fourV, linearLayout,
          llCalendar, oneV, threeV, tvTitle, twoV);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
