/*
 * Binds the activity_update_have layout, whose root is a RelativeLayout, to typed fields for its
 * fourteen child views. The inflate overloads build the view tree and call bind. bind looks up
 * each child by id in a fixed order and builds the instance from the results. If any view is
 * absent, it throws a NullPointerException that names the first missing id. No included layouts
 * are involved, so every field is a plain view resolved directly in bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class ActivityUpdateHaveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the RelativeLayout type. bind's cast means the
   * layout's root must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * etAmount and etEarning use the app's NumberEditText, so the views under et_amount and
   * et_earning must be of that class. Otherwise the assignment in bind fails with
   * ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final NumberEditText etAmount;

  @NonNull
  public final NumberEditText etEarning;

  @NonNull
  public final InvestNoteView invNote;

  @NonNull
  public final ToggleImage ivEarnings;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayoutCompat llYinkui;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * viewLine1 is typed only as View, so any view class under view_line1 satisfies bind.
   */
  @NonNull
  public final View viewLine1;

  private ActivityUpdateHaveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull NumberEditText etAmount,
      @NonNull NumberEditText etEarning, @NonNull InvestNoteView invNote,
      @NonNull ToggleImage ivEarnings, @NonNull AppCompatImageView ivFinish,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llTop,
      @NonNull LinearLayoutCompat llYinkui, @NonNull TextView tvBottomContent,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvTimeSelect, @NonNull TextView tvTopTitle,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etAmount = etAmount;
    this.etEarning = etEarning;
    this.invNote = invNote;
    this.ivEarnings = ivEarnings;
    this.ivFinish = ivFinish;
    this.llDate = llDate;
    this.llTop = llTop;
    this.llYinkui = llYinkui;
    this.tvBottomContent = tvBottomContent;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTimeSelect = tvTimeSelect;
    this.tvTopTitle = tvTopTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateHaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against one, and the returned
    // hierarchy is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attachToRoot false, so it only shapes layout params.
    // Attachment is done separately below, and bind then sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_update_have, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateHaveBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and break out on the first null, with id still holding that
    // view's resource. Views after it are never searched, so one run reports at most one missing
    // view.
    missingId: {
      id = R.id.btn_sure;
      // findChildViewById's result takes the type of the local it is assigned to. A view of
      // another class under btn_sure therefore throws ClassCastException here instead of taking
      // the null branch.
      AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_amount;
      NumberEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_earning;
      NumberEditText etEarning = ViewBindings.findChildViewById(rootView, id);
      if (etEarning == null) {
        break missingId;
      }

      id = R.id.inv_note;
      InvestNoteView invNote = ViewBindings.findChildViewById(rootView, id);
      if (invNote == null) {
        break missingId;
      }

      id = R.id.iv_earnings;
      ToggleImage ivEarnings = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnings == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_yinkui;
      LinearLayoutCompat llYinkui = ViewBindings.findChildViewById(rootView, id);
      if (llYinkui == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_select;
      TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reaching this line means all fourteen lookups returned views. The cast then requires the
      // root itself to be a RelativeLayout.
      return new ActivityUpdateHaveBinding((RelativeLayout) rootView, btnSure, etAmount, etEarning,
          invNote, ivEarnings, ivFinish, llDate, llTop, llYinkui, tvBottomContent, tvBottomTitle,
          tvTimeSelect, tvTopTitle, viewLine1);
    }
    // Example: if btn_sure through iv_finish are found but ll_date is not, id still holds
    // R.id.ll_date, and the message ends in ":id/ll_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
