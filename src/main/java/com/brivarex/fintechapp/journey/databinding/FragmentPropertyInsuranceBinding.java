package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.SupportRecyclerView;

/**
 * Field declaration order differs from constructor parameter order. Subclasses must follow the
 * parameter list, which starts with textView.
 */
public abstract class FragmentPropertyInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SupportRecyclerView supportRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Order: textView, two FrameLayouts, two ImageViews, three LinearLayouts, recyclerView,
   * supportRecyclerView, viewPager. Swapping two parameters of the same type, such as
   * frameLayoutOne and frameLayoutTwo, still compiles but wires the fields to the wrong views.
   */
  protected FragmentPropertyInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, FrameLayout frameLayoutOne,
      FrameLayout frameLayoutTwo, ImageView imageViewOne, ImageView imageViewTwo,
      LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo, LinearLayout linearLayoutThree,
      RecyclerView recyclerView, SupportRecyclerView supportRecyclerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.linearLayoutThree = linearLayoutThree;
    this.recyclerView = recyclerView;
    this.supportRecyclerView = supportRecyclerView;
    this.viewPager = viewPager;
  }

  /**
   * The short overloads fill in DataBindingUtil's default component. Without a parent, the root's
   * XML layout params are dropped.
   */
  @NonNull
  public static FragmentPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root during inflation.
    return ViewDataBinding.<FragmentPropertyInsuranceBinding>inflateInternal(inflater, R.layout.fragment_property_insurance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyInsuranceBinding>inflateInternal(inflater, R.layout.fragment_property_insurance, null, false, component);
  }

  public static FragmentPropertyInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID decides which binding is created; the cast assumes it is this class.
    return (FragmentPropertyInsuranceBinding)bind(component, view, R.layout.fragment_property_insurance);
  }
}
