package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.jsbridge.BridgeWebView;

/**
 * Abstract: the inflate and bind paths produce the concrete class for fragment_preload, which
 * supplies both views to the constructor.
 */
public abstract class FragmentPreloadBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final BridgeWebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected FragmentPreloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.webView = webView;
  }

  /**
   * The short overloads fill in DataBindingUtil's default component, so one set globally also
   * applies here.
   */
  @NonNull
  public static FragmentPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root null, the root's XML layout params are dropped, as with a plain inflater call.
   */
  @Deprecated
  @NonNull
  public static FragmentPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreloadBinding>inflateInternal(inflater, R.layout.fragment_preload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreloadBinding>inflateInternal(inflater, R.layout.fragment_preload, null, false, component);
  }

  public static FragmentPreloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID decides which binding is created; the cast assumes it is this class.
    return (FragmentPreloadBinding)bind(component, view, R.layout.fragment_preload);
  }
}
