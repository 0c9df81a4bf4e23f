/*
 * Declares the typed view fields for the evaluation view-stub layout and the static entry points
 * that produce a binding through the data binding library. Every inflate and bind overload ends up
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_viewstub_evaluation. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The views themselves are handed in by a subclass through
 * the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

public abstract class LayoutViewstubEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView avatarImage;

  @NonNull
  public final TextView wholeView;

  @NonNull
  public final TextView nameEditText;

  @NonNull
  public final TextView modifyText;

  @NonNull
  public final TabRecyclerView tagsRecyclerView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The five views
   * must already have been found in the inflated tree by the subclass that calls this.
   */
  protected LayoutViewstubEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView avatarImage, TextView wholeView,
      TextView nameEditText, TextView modifyText, TabRecyclerView tagsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.wholeView = wholeView;
    this.nameEditText = nameEditText;
    this.modifyText = modifyText;
    this.tagsRecyclerView = tagsRecyclerView;
  }

  @NonNull
  public static LayoutViewstubEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewstubEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutViewstubEvaluationBinding>inflateInternal(inflater, R.layout.layout_viewstub_evaluation, null, false, component);
  }

  @NonNull
  public static LayoutViewstubEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewstubEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is attached to root, so root must then be
    // non-null.
    return ViewDataBinding.<LayoutViewstubEvaluationBinding>inflateInternal(inflater, R.layout.layout_viewstub_evaluation, root, attachToRoot, component);
  }

  public static LayoutViewstubEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutViewstubEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create. The cast assumes view came from
    // layout_viewstub_evaluation.
    return (LayoutViewstubEvaluationBinding)bind(component, view, R.layout.layout_viewstub_evaluation);
  }
}
