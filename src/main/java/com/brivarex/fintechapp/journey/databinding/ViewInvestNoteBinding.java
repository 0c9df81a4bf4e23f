/*
 * Inflates or wraps the view_invest_note layout and exposes its seven required child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which is the only place a binding is built. bind checks each child id in a fixed order and
 * then either returns a fully populated binding or throws NullPointerException naming the first
 * absent id. The root must be a LinearLayout, because bind casts it.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_invest_note: the views of that layout that the code reaches, by id.
 */
public final class ViewInvestNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after the lookup for R.id.et_note succeeds, so it is never null on a constructed
   * binding.
   */
  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayoutCompat llRemind;

  @NonNull
  public final LinearLayout llRemindTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the sole caller, and every argument has already passed its null check.
   */
  private ViewInvestNoteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNote,
      @NonNull ImageView ivClear,
      @NonNull LinearLayoutCompat llRemind,
      @NonNull LinearLayout llRemindTime,
      @NonNull TextView tvCount,
      @NonNull TextView tvRemindTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivClear = ivClear;
    this.llRemind = llRemind;
    this.llRemindTime = llRemindTime;
    this.tvCount = tvCount;
    this.tvRemindTime = tvRemindTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvestNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvestNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater take layout params from parent while
    // attachment is left to the next step; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_invest_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvestNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and falls through to the error path with id still set to the
    // lookup that failed: if iv_clear is absent, et_note has matched, id holds R.id.iv_clear, and
    // the message names iv_clear.
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayoutCompat llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.ll_remind_time;
      LinearLayout llRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (llRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new ViewInvestNoteBinding((LinearLayout) rootView, etNote, ivClear, llRemind, llRemindTime, tvCount, tvRemindTime, tvTitle);
    }
    // getResourceName returns the package:type/entry form, which makes the failing id readable in
    // the crash text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
