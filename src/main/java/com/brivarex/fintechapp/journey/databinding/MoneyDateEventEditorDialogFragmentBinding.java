/*
 * Binds the views of the money_date_event_editor_dialog_fragment layout to typed fields, so
 * callers can reach each widget without looking it up themselves. Callers either use one of the
 * inflate overloads, which both end in bind, or call bind directly on a view that already holds
 * this layout. bind resolves every child by resource ID in a fixed order and passes the results to
 * the private constructor, so a binding object exists only when every required child was found
 * with a matching type. getRoot hands back the top-level LinearLayoutCompat under which bind found
 * all those children.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView;
import com.brivarex.fintechapp.journey.common.widget.Inner1RecyclerView;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance, and a binding never changes which views it points at.
 */
public final class MoneyDateEventEditorDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as LinearLayoutCompat
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Maps to R.id.cl_date. Several fields here have names that differ from their IDs (notifySwitch
   * comes from R.id.mNotifySwitch, endDateLayout from R.id.mEndDateLayout, noteProgress from
   * R.id.tv_note_progress), so trace a field to the layout by the ID used in bind, not by the
   * field name.
   */
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llRemind;

  @NonNull
  public final TextView mCancelLabel;

  @NonNull
  public final TextView mConfirmLabel;

  @NonNull
  public final ImageView mCycleIconImg;

  @NonNull
  public final FrameLayout mCycleLayout;

  @NonNull
  public final TextView mDatePickLabel;

  @NonNull
  public final LinearLayoutCompat mDatePickLayout;

  /**
   * Typed as Inner1RecyclerView, while datePickRecyclerView further down is a plain RecyclerView
   * bound to the separate ID R.id.date_pick_recycler_view; they are two distinct views and the
   * layout must contain both.
   */
  @NonNull
  public final Inner1RecyclerView mDatePickRecyclerView;

  @NonNull
  public final TextView mDeleteLabel;

  @NonNull
  public final ImageView mEndDateIconImg;

  @NonNull
  public final TextView mEndDateLabel;

  @NonNull
  public final LinearLayoutCompat endDateLayout;

  @NonNull
  public final LinearLayoutCompat endDatePickLayout;

  @NonNull
  public final Inner1RecyclerView endDatePickRecyclerView;

  @NonNull
  public final EditText mEventNameEdt;

  @NonNull
  public final ConstraintLayout mEventNameLayout;

  @NonNull
  public final RecyclerView eventNameRecyclerView;

  @NonNull
  public final EditText mEventNoteEdt;

  /**
   * Bound from R.id.mNotifySwitch and typed as the framework android.widget.Switch, so the view
   * under that ID must be a Switch or subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final Switch notifySwitch;

  @NonNull
  public final LinearLayoutCompat mRemindCycleLayout;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final TextView mTimeUnitLabel;

  @NonNull
  public final WheelView timeUnitWheelView;

  @NonNull
  public final TextView mTitleLabel;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView noteProgress;

  @NonNull
  public final View view10;

  @NonNull
  public final View view14;

  /**
   * A Button bound to R.id.cancel_btn, separate from the TextView mCancelLabel bound to
   * R.id.mCancelLabel; the same pairing exists for deleteBtn and mDeleteLabel, and bind requires
   * all of them.
   */
  @NonNull
  public final android.widget.Button cancelBtn;

  /**
   * Typed as the app's ToggleTextView, so the view at R.id.confirm_btn must be that class or a
   * subclass, or bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.common.widget.ToggleTextView confirmBtn;

  @NonNull
  public final TextView datePick;

  @NonNull
  public final android.widget.LinearLayout datePickLayout;

  @NonNull
  public final RecyclerView datePickRecyclerView;

  @NonNull
  public final android.widget.Button deleteBtn;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView endDateIcon;

  @NonNull
  public final android.widget.LinearLayout endDateTitleLayout;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final ImageView timeUnitIcon;

  @NonNull
  public final android.widget.LinearLayout timeUnitLayout;

  @NonNull
  public final android.widget.LinearLayout timeUnitTitleLayout;

  @NonNull
  public final android.widget.LinearLayout timeUnitWheelLayout;

  @NonNull
  public final TextView title;

  private MoneyDateEventEditorDialogFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDate, @NonNull View line, @NonNull LinearLayoutCompat llRemind,
      @NonNull TextView mCancelLabel, @NonNull TextView mConfirmLabel,
      @NonNull ImageView mCycleIconImg, @NonNull FrameLayout mCycleLayout,
      @NonNull TextView mDatePickLabel, @NonNull LinearLayoutCompat mDatePickLayout,
      @NonNull Inner1RecyclerView mDatePickRecyclerView, @NonNull TextView mDeleteLabel,
      @NonNull ImageView mEndDateIconImg, @NonNull TextView mEndDateLabel,
      @NonNull LinearLayoutCompat endDateLayout, @NonNull LinearLayoutCompat endDatePickLayout,
      @NonNull Inner1RecyclerView endDatePickRecyclerView, @NonNull EditText mEventNameEdt,
      @NonNull ConstraintLayout mEventNameLayout, @NonNull RecyclerView eventNameRecyclerView,
      @NonNull EditText mEventNoteEdt, @NonNull Switch notifySwitch,
      @NonNull LinearLayoutCompat mRemindCycleLayout, @NonNull Space mSpace,
      @NonNull TextView mTimeUnitLabel, @NonNull WheelView timeUnitWheelView,
      @NonNull TextView mTitleLabel, @NonNull TextView textView57, @NonNull TextView textView58,
      @NonNull TextView textView59, @NonNull TextView textView60, @NonNull TextView noteProgress,
      @NonNull View view10, @NonNull View view14,
      @NonNull android.widget.Button cancelBtn,
      @NonNull com.brivarex.fintechapp.journey.common.widget.ToggleTextView confirmBtn,
      @NonNull TextView datePick,
      @NonNull android.widget.LinearLayout datePickLayout,
      @NonNull RecyclerView datePickRecyclerView,
      @NonNull android.widget.Button deleteBtn,
      @NonNull TextView endDate,
      @NonNull ImageView endDateIcon,
      @NonNull android.widget.LinearLayout endDateTitleLayout,
      @NonNull TextView timeUnit,
      @NonNull ImageView timeUnitIcon,
      @NonNull android.widget.LinearLayout timeUnitLayout,
      @NonNull android.widget.LinearLayout timeUnitTitleLayout,
      @NonNull android.widget.LinearLayout timeUnitWheelLayout,
      @NonNull TextView title) {
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.datePick = datePick;
    this.datePickLayout = datePickLayout;
    this.datePickRecyclerView = datePickRecyclerView;
    this.deleteBtn = deleteBtn;
    this.endDate = endDate;
    this.endDateIcon = endDateIcon;
    this.endDateTitleLayout = endDateTitleLayout;
    this.timeUnit = timeUnit;
    this.timeUnitIcon = timeUnitIcon;
    this.timeUnitLayout = timeUnitLayout;
    this.timeUnitTitleLayout = timeUnitTitleLayout;
    this.timeUnitWheelLayout = timeUnitWheelLayout;
    this.title = title;
    this.rootView = rootView;
    this.clDate = clDate;
    this.line = line;
    this.llRemind = llRemind;
    this.mCancelLabel = mCancelLabel;
    this.mConfirmLabel = mConfirmLabel;
    this.mCycleIconImg = mCycleIconImg;
    this.mCycleLayout = mCycleLayout;
    this.mDatePickLabel = mDatePickLabel;
    this.mDatePickLayout = mDatePickLayout;
    this.mDatePickRecyclerView = mDatePickRecyclerView;
    this.mDeleteLabel = mDeleteLabel;
    this.mEndDateIconImg = mEndDateIconImg;
    this.mEndDateLabel = mEndDateLabel;
    this.endDateLayout = endDateLayout;
    this.endDatePickLayout = endDatePickLayout;
    this.endDatePickRecyclerView = endDatePickRecyclerView;
    this.mEventNameEdt = mEventNameEdt;
    this.mEventNameLayout = mEventNameLayout;
    this.eventNameRecyclerView = eventNameRecyclerView;
    this.mEventNoteEdt = mEventNoteEdt;
    this.notifySwitch = notifySwitch;
    this.mRemindCycleLayout = mRemindCycleLayout;
    this.mSpace = mSpace;
    this.mTimeUnitLabel = mTimeUnitLabel;
    this.timeUnitWheelView = timeUnitWheelView;
    this.mTitleLabel = mTitleLabel;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.noteProgress = noteProgress;
    this.view10 = view10;
    this.view14 = view14;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayoutCompat without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: delegates with a null parent and attachToParent false, so the
   * root's layout_ attributes get no parent to turn into layout params and the view stays detached
   * until the caller adds it.
   */
  @NonNull
  public static MoneyDateEventEditorDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. The parent goes to LayoutInflater only so the root's layout_
   * attributes become layout params for that parent type; attaching is done separately below. When
   * attachToParent is true the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static MoneyDateEventEditorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout's own
    // root rather than the parent; that root is what bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.money_date_event_editor_dialog_fragment, parent, false);
    // Attaching happens before bind, so if a required child is missing, the root is already in the
    // parent when the NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's IDs, whether the root came from inflate or
   * from a hierarchy built elsewhere. rootView itself must be a LinearLayoutCompat, or the cast
   * when the binding is built throws ClassCastException.
   */
  @NonNull
  public static MoneyDateEventEditorDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the throw below.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // error code after the block while id still holds the ID that was not found. The label and the
    // String declared after the block can both be named missingId because Java keeps labels in
    // their own namespace.
    missingId: {
      // Each step stores the ID in id before the lookup, which is what makes the error name the
      // right view. Only the first failure is reported, so the order of these steps decides which
      // ID appears when several views are missing.
      id = R.id.cl_date;
      // The generic return type is inferred from the local variable, so a view that exists under
      // this ID but has an incompatible class fails with ClassCastException on this assignment,
      // not with the missing-view NullPointerException.
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayoutCompat llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.mCancelLabel;
      TextView mCancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCancelLabel == null) {
        break missingId;
      }

      id = R.id.mConfirmLabel;
      TextView mConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmLabel == null) {
        break missingId;
      }

      id = R.id.mCycleIconImg;
      ImageView mCycleIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mCycleIconImg == null) {
        break missingId;
      }

      id = R.id.mCycleLayout;
      FrameLayout mCycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCycleLayout == null) {
        break missingId;
      }

      id = R.id.mDatePickLabel;
      TextView mDatePickLabel = ViewBindings.findChildViewById(rootView, id);
      if (mDatePickLabel == null) {
        break missingId;
      }

      id = R.id.mDatePickLayout;
      LinearLayoutCompat mDatePickLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDatePickLayout == null) {
        break missingId;
      }

      id = R.id.mDatePickRecyclerView;
      Inner1RecyclerView mDatePickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mDatePickRecyclerView == null) {
        break missingId;
      }

      id = R.id.mDeleteLabel;
      TextView mDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteLabel == null) {
        break missingId;
      }

      id = R.id.mEndDateIconImg;
      ImageView mEndDateIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mEndDateIconImg == null) {
        break missingId;
      }

      id = R.id.mEndDateLabel;
      TextView mEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (mEndDateLabel == null) {
        break missingId;
      }

      id = R.id.mEndDateLayout;
      LinearLayoutCompat endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.mEndDatePickLayout;
      LinearLayoutCompat endDatePickLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDatePickLayout == null) {
        break missingId;
      }

      id = R.id.mEndDatePickRecyclerView;
      Inner1RecyclerView endDatePickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (endDatePickRecyclerView == null) {
        break missingId;
      }

      id = R.id.mEventNameEdt;
      EditText mEventNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (mEventNameEdt == null) {
        break missingId;
      }

      id = R.id.mEventNameLayout;
      ConstraintLayout mEventNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEventNameLayout == null) {
        break missingId;
      }

      id = R.id.mEventNameRecyclerView;
      RecyclerView eventNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.mEventNoteEdt;
      EditText mEventNoteEdt = ViewBindings.findChildViewById(rootView, id);
      if (mEventNoteEdt == null) {
        break missingId;
      }

      id = R.id.mNotifySwitch;
      Switch notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.mRemindCycleLayout;
      LinearLayoutCompat mRemindCycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRemindCycleLayout == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mTimeUnitLabel;
      TextView mTimeUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTimeUnitLabel == null) {
        break missingId;
      }

      id = R.id.mTimeUnitWheelView;
      WheelView timeUnitWheelView = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitWheelView == null) {
        break missingId;
      }

      id = R.id.mTitleLabel;
      TextView mTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLabel == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.tv_note_progress;
      TextView noteProgress = ViewBindings.findChildViewById(rootView, id);
      if (noteProgress == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      android.widget.Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      com.brivarex.fintechapp.journey.common.widget.ToggleTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.date_pick;
      TextView datePick = ViewBindings.findChildViewById(rootView, id);
      if (datePick == null) {
        break missingId;
      }

      id = R.id.date_pick_layout;
      android.widget.LinearLayout datePickLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickLayout == null) {
        break missingId;
      }

      id = R.id.date_pick_recycler_view;
      RecyclerView datePickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickRecyclerView == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      android.widget.Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_icon;
      ImageView endDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (endDateIcon == null) {
        break missingId;
      }

      id = R.id.end_date_title_layout;
      android.widget.LinearLayout endDateTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateTitleLayout == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      id = R.id.time_unit_icon;
      ImageView timeUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitIcon == null) {
        break missingId;
      }

      id = R.id.time_unit_layout;
      android.widget.LinearLayout timeUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitLayout == null) {
        break missingId;
      }

      id = R.id.time_unit_title_layout;
      android.widget.LinearLayout timeUnitTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitTitleLayout == null) {
        break missingId;
      }

      id = R.id.time_unit_wheel_layout;
      android.widget.LinearLayout timeUnitWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitWheelLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no argument is null. The root is cast
      // here, after all child checks, so a missing child is reported ahead of a root of the wrong
      // class.
      return new MoneyDateEventEditorDialogFragmentBinding((LinearLayoutCompat) rootView, clDate,
          line, llRemind, mCancelLabel, mConfirmLabel, mCycleIconImg, mCycleLayout, mDatePickLabel,
          mDatePickLayout, mDatePickRecyclerView, mDeleteLabel, mEndDateIconImg, mEndDateLabel,
          endDateLayout, endDatePickLayout, endDatePickRecyclerView, mEventNameEdt,
          mEventNameLayout, eventNameRecyclerView, mEventNoteEdt, notifySwitch,
          mRemindCycleLayout, mSpace, mTimeUnitLabel, timeUnitWheelView, mTitleLabel, textView57,
          textView58, textView59, textView60, noteProgress, view10, view14, cancelBtn, confirmBtn, datePick, datePickLayout, datePickRecyclerView, deleteBtn, endDate, endDateIcon, endDateTitleLayout, timeUnit, timeUnitIcon, timeUnitLayout, timeUnitTitleLayout, timeUnitWheelLayout, title);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, a missing
    // R.id.line gives a message ending in ":id/line" after the app package, which is easier to
    // match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
