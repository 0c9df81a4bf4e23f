/*
 * Binds the activity_account_guide layout to typed references for its header include, indicator,
 * text views and ViewPager2. The inflate overloads inflate the layout and hand its root to bind,
 * which looks up each required id in turn and throws on the first absent one. Otherwise the
 * private constructor stores the views, and getRoot returns the ConstraintLayout root.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.sample.widget.SampleIndicatorView;

/**
 * Fields are final and set once at construction, so the binding reflects the tree as it was when
 * bind ran.
 */
public final class ActivityAccountGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View bgStart;

  @NonNull
  public final IncludeHomeHeaderFirstBinding include;

  @NonNull
  public final SampleIndicatorView indicator;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityAccountGuideBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bgStart,
      @NonNull IncludeHomeHeaderFirstBinding include, @NonNull SampleIndicatorView indicator,
      @NonNull View line, @NonNull TextView tvSample, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootLayout;
    this.bgStart = bgStart;
    this.include = include;
    this.indicator = indicator;
    this.line = line;
    this.tvSample = tvSample;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params, with attachToRoot false so that root is the inflated
    // layout itself; attachToParent true needs a non-null parent, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_account_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountGuideBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id to report it.
    int id;
    // Each break leaves id holding the id whose lookup returned null. For example, if the
    // indicator view is absent, id is R.id.indicator, and line, tv_sample and the rest are never
    // searched.
    missingId: {
      id = R.id.bg_start;
      View bgStart = ViewBindings.findChildViewById(rootView, id);
      if (bgStart == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the include view is confirmed to exist, so callers reach the header's
      // children through the include field's own binding rather than through a plain View.
      IncludeHomeHeaderFirstBinding binding_include = IncludeHomeHeaderFirstBinding.bind(include);

      id = R.id.indicator;
      SampleIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout; the argument
      // order must match the constructor, where several TextView parameters could be swapped
      // without a compile error.
      return new ActivityAccountGuideBinding((ConstraintLayout) rootView, bgStart,
          binding_include, indicator, line, tvSample, tvStart, tvTitle, tvTitle2, tvTitle3,
          viewPager2);
    }
    // Turns the failing id into its resource name for the message; because the exception is thrown
    // here, a partly bound object is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
