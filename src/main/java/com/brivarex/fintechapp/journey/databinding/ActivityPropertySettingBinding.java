/*
 * Declares typed view fields for the activity_property_setting layout on top of the data binding
 * runtime, and leaves the binding logic to a subclass. The static inflate and bind methods hand
 * the layout id and a binding component to ViewDataBinding. ViewDataBinding returns the concrete
 * binding for that layout, which fills these fields through the protected constructor. The fields
 * are final and set once; nothing here reads or changes the views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.StatusButton;
import com.brivarex.fintechapp.journey.wealth.view.FrequencySwitchView;

public abstract class ActivityPropertySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrequencySwitchView fsvView;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlFrequency;

  @NonNull
  public final StatusButton confirmButton;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final Switch notifySwitch;

  @NonNull
  public final android.widget.LinearLayout dateLayout;

  @NonNull
  public final android.widget.LinearLayout frequencyLayout;

  @NonNull
  public final TextView pointText;

  /**
   * Views arrive in a fixed parameter order that a subclass must match when it passes the views it
   * looked up. _localFieldCount is forwarded to the base class as its count of local fields.
   */
  protected ActivityPropertySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrequencySwitchView fsvView, HeaderBar header, RelativeLayout rlDate,
      RelativeLayout rlFrequency, StatusButton confirmButton, TextView tvPoint, Switch notifySwitch,
      android.widget.LinearLayout dateLayout,
      android.widget.LinearLayout frequencyLayout,
      TextView pointText) {
    // The base constructor must run first. The assignments below only copy the passed references,
    // and their order has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.frequencyLayout = frequencyLayout;
    this.pointText = pointText;
    this.fsvView = fsvView;
    this.header = header;
    this.rlDate = rlDate;
    this.rlFrequency = rlFrequency;
    this.confirmButton = confirmButton;
    this.tvPoint = tvPoint;
    this.notifySwitch = notifySwitch;
  }

  @NonNull
  public static ActivityPropertySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach false, so the root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityPropertySettingBinding>inflateInternal(inflater, R.layout.activity_property_setting, null, false, component);
  }

  public static ActivityPropertySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast relies on the result being
    // this layout's binding type.
    return (ActivityPropertySettingBinding)bind(component, view, R.layout.activity_property_setting);
  }
}
