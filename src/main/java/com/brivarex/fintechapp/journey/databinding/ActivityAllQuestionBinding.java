/*
 * Declares the typed view fields of the activity_all_question layout and static factories that
 * inflate it or bind an existing view through the data-binding runtime. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.activity_all_question to ViewDataBinding and cast the result; a subclass
 * constructor fills the final fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public abstract class ActivityAllQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout questionSecondTab;

  @NonNull
  public final TabLayout questionTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is final and assigned exactly once here, from views a subclass has already located;
   * _localFieldCount goes unchanged to the ViewDataBinding constructor.
   */
  protected ActivityAllQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout questionSecondTab, TabLayout questionTab, Toolbar toolbar, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionSecondTab = questionSecondTab;
    this.questionTab = questionTab;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAllQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAllQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAllQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ActivityAllQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_question, null, false, component);
  }

  @Deprecated
  public static ActivityAllQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for a view that is already
    // inflated.
    return (ActivityAllQuestionBinding)bind(component, view, R.layout.activity_all_question);
  }
}
