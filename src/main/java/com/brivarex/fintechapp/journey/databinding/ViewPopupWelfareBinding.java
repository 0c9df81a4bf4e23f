/*
 * Binds the view_popup_welfare layout, whose LinearLayout root contains a top and a bottom
 * LinearLayout section, each paired with a content TextView. Both inflate overloads funnel into
 * bind, which resolves the four children by ID and either returns a binding or throws naming the
 * first absent one.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewPopupWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvTopContent;

  /**
   * Fields are final and set once here; there are no setters, so binding a new tree means calling
   * bind again on its root.
   */
  private ViewPopupWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llTopView,
      @NonNull TextView tvBottomContent, @NonNull TextView tvTopContent) {
    this.rootView = rootView;
    this.llBottomView = llBottomView;
    this.llTopView = llTopView;
    this.tvBottomContent = tvBottomContent;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView runs only when attachToParent
    // is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.view_popup_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupWelfareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Order is ll_bottom_view, ll_top_view, tv_bottom_content, tv_top_content; e.g. a root lacking
    // both TextViews fails with tv_bottom_content's name because that lookup comes first.
    missingId: {
      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      // Throws ClassCastException when bind gets a root that is not a LinearLayout.
      return new ViewPopupWelfareBinding((LinearLayout) rootView, llBottomView, llTopView,
          tvBottomContent, tvTopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
