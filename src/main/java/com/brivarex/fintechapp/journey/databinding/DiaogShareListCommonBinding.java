/*
 * Binds the diaog_share_list_common layout, a LinearLayoutCompat root with thirteen named
 * children: a ConstraintLayout content area, three ImageViews, a RecyclerView, four TextViews and
 * four plain Views. The inflate overloads build the hierarchy and call bind, which resolves all
 * thirteen IDs before constructing the instance. The class sets no adapter, text or other state on
 * any view; it only hands out references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class DiaogShareListCommonBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as ConstraintLayout. The lookup assigns through a generic cast, so a different view
   * class under cl_content throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivLogoBottomLeft;

  @NonNull
  public final ImageView ivQrcodeBottomRight;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvHintBottom;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Looked up by the camelCase ID viewBottomSpace, unlike the snake_case IDs of the other
   * children.
   */
  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerBottom;

  /**
   * Bound from ID vw_content_top.
   */
  @NonNull
  public final View vwContentTop;

  private DiaogShareListCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivLogoBottomLeft, @NonNull ImageView ivQrcodeBottomRight,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDateMonth,
      @NonNull TextView tvDateYear, @NonNull TextView tvHintBottom,
      @NonNull TextView tvShareTitle, @NonNull View viewBottomSpace, @NonNull View viewDivider,
      @NonNull View viewDividerBottom, @NonNull View vwContentTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBgTop = ivBgTop;
    this.ivLogoBottomLeft = ivLogoBottomLeft;
    this.ivQrcodeBottomRight = ivQrcodeBottomRight;
    this.rvContent = rvContent;
    this.tvDateMonth = tvDateMonth;
    this.tvDateYear = tvDateYear;
    this.tvHintBottom = tvHintBottom;
    this.tvShareTitle = tvShareTitle;
    this.viewBottomSpace = viewBottomSpace;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
    this.vwContentTop = vwContentTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogShareListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogShareListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root. With true it would return parent,
    // and bind would then search the wrong view and cast parent to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.diaog_share_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogShareListCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run from cl_content to vw_content_top, so when several IDs are missing only the
    // earliest one in this order is reported. Fixing the layout may then reveal the next missing
    // ID on the following run.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_logo_bottom_left;
      ImageView ivLogoBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_bottom_right;
      ImageView ivQrcodeBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeBottomRight == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      TextView tvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonth == null) {
        break missingId;
      }

      id = R.id.tv_date_year;
      TextView tvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDateYear == null) {
        break missingId;
      }

      id = R.id.tv_hint_bottom;
      TextView tvHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBottom == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomSpace;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.vw_content_top;
      View vwContentTop = ViewBindings.findChildViewById(rootView, id);
      if (vwContentTop == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point, which is what the @NonNull fields
      // promise to callers.
      return new DiaogShareListCommonBinding((LinearLayoutCompat) rootView, clContent, ivBgTop,
          ivLogoBottomLeft, ivQrcodeBottomRight, rvContent, tvDateMonth, tvDateYear, tvHintBottom,
          tvShareTitle, viewBottomSpace, viewDivider, viewDividerBottom, vwContentTop);
    }
    // For example, a layout lacking only tv_hint_bottom yields Missing required view with ID:
    // <package>:id/tv_hint_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
