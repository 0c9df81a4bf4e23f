/*
 * Holds typed references to the views of the fragment_insurance_list layout and provides static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_insurance_list, which
 * builds the concrete subclass and returns it as this type. The ten view fields are final and are
 * filled once, in constructor parameter order, by the subclass.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

/**
 * Abstract data binding for fragment_insurance_list: one field per view with an id, set from the
 * generated FragmentInsuranceListBindingImpl.
 */
public abstract class FragmentInsuranceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRecyclerView rvInsurance;

  @NonNull
  public final MoneyTextView tvAlreadyAssureDay;

  @NonNull
  public final MoneyTextView tvAssureAmount;

  @NonNull
  public final TextView tvAssureEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass has already located these views. Parameter order is the only thing that ties each
   * view to its field. Swapping two neighbours of the same type, such as the two MoneyTextView or
   * the five TextView parameters, still compiles but fills the wrong fields. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentInsuranceListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ConstraintLayout rootLayout, SwipeRecyclerView rvInsurance, MoneyTextView tvAlreadyAssureDay, MoneyTextView tvAssureAmount, TextView tvAssureEndDate, TextView tvName, TextView tvTag, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.rvInsurance = rvInsurance;
    this.tvAlreadyAssureDay = tvAlreadyAssureDay;
    this.tvAssureAmount = tvAssureAmount;
    this.tvAssureEndDate = tvAssureEndDate;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout parameters for the inflated view. With attachToRoot true, the view is
   * also added to root. The binding component is DataBindingUtil's default.
   */
  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * someone adds it.
   */
  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component end in inflateInternal with this layout id. The
   * component is only passed through.
   */
  @Deprecated
  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceListBinding>inflateInternal(inflater, R.layout.fragment_insurance_list, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceListBinding>inflateInternal(inflater, R.layout.fragment_insurance_list, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout and inflates nothing.
   */
  public static FragmentInsuranceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns a plain ViewDataBinding. The layout id passed
   * here selects which binding class is built, so the view must come from fragment_insurance_list.
   */
  @Deprecated
  public static FragmentInsuranceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsuranceListBinding)bind(component, view, R.layout.fragment_insurance_list);
  }
}
