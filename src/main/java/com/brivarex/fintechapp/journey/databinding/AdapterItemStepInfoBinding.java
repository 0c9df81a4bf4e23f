/*
 * Binds a step info item, a ConstraintLayout root holding a title, a subtitle and a go-action
 * text. Each inflate overload passes through to bind, which searches for the three texts by id and
 * either builds the binding around the cast root or throws, naming the first id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class AdapterItemStepInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView goActionText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private AdapterItemStepInfoBinding(@NonNull ConstraintLayout root,
      @NonNull TextView goActionText, @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.root = root;
    this.goActionText = goActionText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStepInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the item root for bind; when attachToParent is
    // true, the non-null parent gets it through addView.
    View root = inflater.inflate(R.layout.adapter_item_step_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStepInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Lookup order is go action, then sub title, then title, and that order decides which id an
    // error names when several are missing.
    missingId: {
      id = R.id.tv_go_action;
      TextView goActionText = ViewBindings.findChildViewById(rootView, id);
      if (goActionText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new AdapterItemStepInfoBinding((ConstraintLayout) rootView, goActionText, subTitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
