/*
 * Gives typed access to the view_income_expend_empty layout, whose root is a LinearLayout holding
 * an icon, an option row with its text, a tips text and a second image. inflate builds the layout
 * as a standalone root and attaches it to a parent only when asked. bind then resolves the child
 * views by ID and also exposes the root itself as rootContainer.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewIncomeExpendEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind assigns both from casts of the same root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ImageView emptyIcon;

  private ViewIncomeExpendEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout optionLayout,
      @NonNull TextView optionText, @NonNull TextView tipsText, @NonNull ImageView emptyIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.rootContainer = rootContainer;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
    this.tipsText = tipsText;
    this.emptyIcon = emptyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomeExpendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncomeExpendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind; parent, when given, only
    // supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.view_income_expend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncomeExpendEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast comes after the iv_icon lookup, so a root missing that ID reports the missing
      // view, while a non-LinearLayout root with the ID fails here with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ll_option;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_income_expend_empty_iv;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      return new ViewIncomeExpendEmptyBinding((LinearLayout) rootView, icon, rootContainer,
          optionLayout, optionText, tipsText, emptyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
