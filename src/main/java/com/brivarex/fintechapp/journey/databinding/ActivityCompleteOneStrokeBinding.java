/*
 * Finds the views of a completion screen under a root ConstraintLayout and returns a holder
 * exposing eight of them, including a nested binding for the included top navigation. bind
 * searches twelve IDs in a fixed order, and either inflate overload routes through it. A missing
 * ID stops the search and raises a NullPointerException naming that ID.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ActivityCompleteOneStrokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final IncludeTopNavigationBinding topNavigation;

  @NonNull
  public final AppCompatButton tvAgain;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatButton tvLook;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * cl, guideline8, tvState and vOneLine must be present for bind to succeed, but the constructor
   * stores none of them; only the eight public fields stay reachable.
   */
  private ActivityCompleteOneStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull Guideline guideline8,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivPic,
      @NonNull LinearLayout llBg, @NonNull IncludeTopNavigationBinding topNavigation,
      @NonNull AppCompatButton tvAgain, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatButton tvLook, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTitle, @NonNull View vOneLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.llBg = llBg;
    this.topNavigation = topNavigation;
    this.tvAgain = tvAgain;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteOneStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteOneStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent supplies only layout params. Attachment happens
    // through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_one_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteOneStrokeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which failure is reported: if both cl and tv_state are
      // absent, the exception names cl, because the search stops at the first null.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      // The ID R.id.iv is exposed as the field ivIcon; field names do not always follow the layout
      // IDs.
      id = R.id.iv;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The view found under R.id.top is handed to the included layout's own bind, so its children
      // are resolved inside that binding.
      IncludeTopNavigationBinding topNavigation = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv_again;
      AppCompatButton tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      AppCompatButton tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_one_line;
      View vOneLine = rootView.findViewById(id);
      if (vOneLine == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCompleteOneStrokeBinding((ConstraintLayout) rootView, cl, guideline8,
          ivIcon, ivPic, llBg, topNavigation, tvAgain, tvContent, tvLook, tvState, tvTitle,
          vOneLine);
    }
    // id still holds the last ID tried, which is the missing one, so the message points straight
    // at the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
