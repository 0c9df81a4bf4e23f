/*
 * Declares the binding type for R.layout.activity_save_plan_detail. It holds final references to
 * fifteen views of that layout and offers static methods that inflate the layout or bind an
 * existing view. The methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants hand the same
 * layout id to ViewDataBinding, so every path reaches the same layout resource. A concrete
 * subclass finds the views and passes them in, already cast, through the protected constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.HeaderBar;
import com.brivarex.fintechapp.journey.common.widget.NoScrollSeekBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers depend only on these public fields, while the subclass decides how the views are found;
 * instances come from the static methods below.
 */
public abstract class ActivitySavePlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NoScrollSeekBar sbProgress;

  /**
   * One of two SmartRefreshLayout fields; this one and smartRefreshLayout are separate views, each
   * received through its own constructor argument.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A subclass must pass the views in exactly this parameter order, because same-typed arguments
   * such as the five TextViews would otherwise land in the wrong fields without any error;
   * _localFieldCount is handed to the base class unchanged.
   */
  protected ActivitySavePlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, HeaderBar header, ImageView ivFull, RecyclerView listItem,
      LinearLayout llContent, LinearLayout llEmpty, RelativeLayout rlTop, NoScrollSeekBar sbProgress,
      SmartRefreshLayout smart, TextView tips, TextView tvAlready, TextView tvDate, TextView tvTerm,
      TextView tvTotal,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.emptyImage = emptyImage;
    this.header = header;
    this.ivFull = ivFull;
    this.listItem = listItem;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.rlTop = rlTop;
    this.sbProgress = sbProgress;
    this.smart = smart;
    this.tips = tips;
    this.tvAlready = tvAlready;
    this.tvDate = tvDate;
    this.tvTerm = tvTerm;
    this.tvTotal = tvTotal;
  }

  @Deprecated
  public static ActivitySavePlanDetailBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for view by the layout id; the cast relies on that
    // layout being mapped to this class.
    return (ActivitySavePlanDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_save_plan_detail);
  }

  @Deprecated
  @NonNull
  public static ActivitySavePlanDetailBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed here as it is in
    // bindLegacy.
    return ViewDataBinding.<ActivitySavePlanDetailBinding>inflateInternal(inflater, R.layout.activity_save_plan_detail, root, attachToRoot, component);
  }

  public static ActivitySavePlanDetailBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavePlanDetailBinding inflateDetachedLegacy(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout parameters from a parent
    // and must be added to a view hierarchy by the caller.
    return ViewDataBinding.<ActivitySavePlanDetailBinding>inflateInternal(inflater, R.layout.activity_save_plan_detail, null, false, component);
  }

  @NonNull
  public static ActivitySavePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the root is attached to root is decided by attachToRoot, as in the deprecated
    // variant it delegates to.
    return inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySavePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), but reached through the detached variant.
    return inflateDetachedLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
