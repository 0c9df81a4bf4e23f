/*
 * Binds the bottom_income_expend_add layout, whose root is a LinearLayout. The root is exposed
 * twice, as rootView through getRoot and as bottomRoot. The inflate overloads build the tree and
 * call bind. bind casts the root, then resolves thirteen required descendants in a fixed order and
 * throws with the name of the first absent one. The fields mix platform views, an AndroidX
 * ConstraintLayout, a FlexboxLayout from the Google flexbox library and the app's own
 * LimitStrNoPhizEt.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;

public final class BottomIncomeExpendAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final TextView bottomIncomeExpendAddCancel;

  @NonNull
  public final TextView bottomIncomeExpendAddConfirm;

  @NonNull
  public final LimitStrNoPhizEt bottomIncomeExpendAddEdt;

  @NonNull
  public final RelativeLayout bottomIncomeExpendAddRl;

  @NonNull
  public final TextView bottomIncomeExpendAddTitle;

  @NonNull
  public final FrameLayout flFlex;

  @NonNull
  public final FlexboxLayout flexAdd;

  @NonNull
  public final TextView tvFlexType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Declared as plain View, so any view class with the flex_frame ID satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View flexFrame;

  @NonNull
  public final LinearLayout flexLayout;

  @NonNull
  public final TextView flexTypeText;

  /**
   * Private, so every instance comes from bind with all fifteen references non-null. Field
   * assignment order does not matter.
   */
  private BottomIncomeExpendAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull TextView bottomIncomeExpendAddCancel,
      @NonNull TextView bottomIncomeExpendAddConfirm,
      @NonNull LimitStrNoPhizEt bottomIncomeExpendAddEdt,
      @NonNull RelativeLayout bottomIncomeExpendAddRl,
      @NonNull TextView bottomIncomeExpendAddTitle, @NonNull FrameLayout flFlex,
      @NonNull FlexboxLayout flexAdd, @NonNull TextView tvFlexType, @NonNull TextView tvType,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @NonNull View flexFrame,
      @NonNull LinearLayout flexLayout,
      @NonNull TextView flexTypeText) {
    this.container = container;
    this.flexFrame = flexFrame;
    this.flexLayout = flexLayout;
    this.flexTypeText = flexTypeText;
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.bottomIncomeExpendAddCancel = bottomIncomeExpendAddCancel;
    this.bottomIncomeExpendAddConfirm = bottomIncomeExpendAddConfirm;
    this.bottomIncomeExpendAddEdt = bottomIncomeExpendAddEdt;
    this.bottomIncomeExpendAddRl = bottomIncomeExpendAddRl;
    this.bottomIncomeExpendAddTitle = bottomIncomeExpendAddTitle;
    this.flFlex = flFlex;
    this.flexAdd = flexAdd;
    this.tvFlexType = tvFlexType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller receives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomIncomeExpendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives this layout's root rather than
    // parent. parent only contributes layout params here.
    View root = inflater.inflate(R.layout.bottom_income_expend_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomIncomeExpendAddBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each break leaves this block with id holding the ID that failed, which is then turned into a
    // resource name.
    missingId: {
      // findChildViewById never returns the root itself, so the root is cast. A non-LinearLayout
      // root throws ClassCastException here, before any lookup runs.
      LinearLayout bottomRoot = (LinearLayout) rootView;

      id = R.id.bottom_income_expend_add_cancel;
      TextView bottomIncomeExpendAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomIncomeExpendAddCancel == null) {
        break missingId;
      }

      id = R.id.bottom_income_expend_add_confirm;
      TextView bottomIncomeExpendAddConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bottomIncomeExpendAddConfirm == null) {
        break missingId;
      }

      id = R.id.bottom_income_expend_add_edt;
      // The generic result is checked against LimitStrNoPhizEt on assignment. A different view
      // class under this ID throws ClassCastException instead of the missing-view exception.
      LimitStrNoPhizEt bottomIncomeExpendAddEdt = ViewBindings.findChildViewById(rootView, id);
      if (bottomIncomeExpendAddEdt == null) {
        break missingId;
      }

      id = R.id.bottom_income_expend_add_rl;
      RelativeLayout bottomIncomeExpendAddRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomIncomeExpendAddRl == null) {
        break missingId;
      }

      id = R.id.bottom_income_expend_add_title;
      TextView bottomIncomeExpendAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomIncomeExpendAddTitle == null) {
        break missingId;
      }

      id = R.id.fl_flex;
      FrameLayout flFlex = ViewBindings.findChildViewById(rootView, id);
      if (flFlex == null) {
        break missingId;
      }

      id = R.id.flex_add;
      FlexboxLayout flexAdd = ViewBindings.findChildViewById(rootView, id);
      if (flexAdd == null) {
        break missingId;
      }

      id = R.id.tv_flex_type;
      TextView tvFlexType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A descendant with ID container must exist and be a ConstraintLayout; it is distinct from
      // the root because the root is never matched.
      id = R.id.container;
      androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flex_frame;
      View flexFrame = ViewBindings.findChildViewById(rootView, id);
      if (flexFrame == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      LinearLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      // The last check: if only flex_type_text is missing, every earlier lookup succeeds and this
      // ID is the one reported.
      id = R.id.flex_type_text;
      TextView flexTypeText = ViewBindings.findChildViewById(rootView, id);
      if (flexTypeText == null) {
        break missingId;
      }

      return new BottomIncomeExpendAddBinding((LinearLayout) rootView, bottomRoot,
          bottomIncomeExpendAddCancel, bottomIncomeExpendAddConfirm, bottomIncomeExpendAddEdt,
          bottomIncomeExpendAddRl, bottomIncomeExpendAddTitle, flFlex, flexAdd, tvFlexType, tvType, container, flexFrame, flexLayout, flexTypeText);
    }
    // Reached only through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
