package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.linechart.FundWrapperView;

/**
 * Abstract: the inflate and bind paths produce the concrete class for fragment_property_analyze,
 * which supplies all three views to the constructor.
 */
public abstract class FragmentPropertyAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final FundWrapperView fundWrapperView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvFooter;

  /**
   * Parameter order fundWrapperView, imageView, tvFooter must match the arguments the subclass
   * passes.
   */
  protected FragmentPropertyAnalyzeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FundWrapperView fundWrapperView, ImageView imageView,
      TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundWrapperView = fundWrapperView;
    this.imageView = imageView;
    this.tvFooter = tvFooter;
  }

  /**
   * The short overloads fill in DataBindingUtil's default component, so a globally set component
   * also reaches this layout.
   */
  @NonNull
  public static FragmentPropertyAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, the root's XML layout params are dropped.
    return ViewDataBinding.<FragmentPropertyAnalyzeBinding>inflateInternal(inflater, R.layout.fragment_property_analyze, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyAnalyzeBinding>inflateInternal(inflater, R.layout.fragment_property_analyze, null, false, component);
  }

  public static FragmentPropertyAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyAnalyzeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID decides which binding is created; the cast assumes it is this class.
    return (FragmentPropertyAnalyzeBinding)bind(component, view, R.layout.fragment_property_analyze);
  }
}
