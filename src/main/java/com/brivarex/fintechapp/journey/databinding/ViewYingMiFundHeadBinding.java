/*
 * Binds the fund head layout, whose root is a RelativeLayout, to typed fields: an image, a top
 * LinearLayout, and two text views for trend and type name. inflateWithAttach inflates the layout
 * and passes the tree to bind, as inflate also does when there is no parent. bind resolves the
 * views in a fixed order, casting the root midway. It throws NullPointerException naming the first
 * ID not found. The private constructor stores every field once, so a binding exists only for a
 * tree that had all four IDs.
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
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * ViewYingMiFundHeadBinding is used to access the UI
 * elements
 * of the layout in the view_ying_mi_fund_head.xml.
 */
public final class ViewYingMiFundHeadBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView trendText;

  @NonNull
  public final TextView typeNameText;

  private ViewYingMiFundHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgView,
      @NonNull LinearLayout topLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView trendText, @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.topLayout = topLayout;
    this.rootLayout = rootLayout;
    this.trendText = trendText;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYingMiFundHeadBinding inflateWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach
  ) {
    // The parent contributes only layout parameters. With attach true the view is added
    // afterwards, which needs a non-null root.
    View root_ = inflater.inflate(R.layout.view_ying_mi_fund_head, root, false);
    if (attach) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ViewYingMiFundHeadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id on the failing view. A layout with
    // iv_img and ll_top but no tv_trend stops at the third check with id equal to R.id.tv_trend.
    missingId: {
      id = R.id.iv_img;
      // findViewById also considers the root view, so an ID set on the root itself would match
      // here.
      ImageView imgView = (ImageView) rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups and uses no ID. A root that is not a RelativeLayout
      // throws ClassCastException after ll_top was found, before tv_trend is searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_trend;
      TextView trendText = (TextView) rootView.findViewById(id);
      if (trendText == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView typeNameText = (TextView) rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      // The root is passed twice: once as the value getRoot returns, and once as the public
      // rootLayout field.
      return new ViewYingMiFundHeadBinding((RelativeLayout) rootView, imgView, topLayout, rootLayout,
          trendText, typeNameText);
    }
    // Resolves the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewYingMiFundHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithAttach(inflater, null, false);
  }
}
