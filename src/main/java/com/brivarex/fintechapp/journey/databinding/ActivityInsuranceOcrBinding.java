/*
 * Declares the typed view fields of the insurance OCR screen as an abstract data binding base
 * class. The constructor stores fifteen views: two buttons, a checkbox, a header bar, seven
 * images, two RelativeLayouts and two text views. The static factories inflate
 * R.layout.activity_insurance_ocr through ViewDataBinding.inflateInternal, or wrap an existing
 * view through ViewDataBinding.bind. They use the default component unless one is passed in.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;

public abstract class ActivityInsuranceOcrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The arguments are positional. Swapping two ImageView or TextView arguments would still compile
   * but would attach the wrong views to the named fields.
   */
  protected ActivityInsuranceOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, CheckBox checkBox,
      HeaderBar headerBar, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage,
      RelativeLayout firstLayout, RelativeLayout secondLayout, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.checkBox = checkBox;
    this.headerBar = headerBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ActivityInsuranceOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsuranceOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation, so with attachToRoot true the view
    // is added to root while it is inflated.
    return ViewDataBinding.<ActivityInsuranceOcrBinding>inflateInternal(inflater, R.layout.activity_insurance_ocr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInsuranceOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuranceOcrBinding>inflateInternal(inflater, R.layout.activity_insurance_ocr, null, false, component);
  }

  public static ActivityInsuranceOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_insurance_ocr tree. The layout id selects which binding
    // type is produced, and the result is cast to this class.
    return (ActivityInsuranceOcrBinding)bind(component, view, R.layout.activity_insurance_ocr);
  }
}
