/*
 * Holds typed references into the bottom_make_review_tips layout: a note EditText, five star
 * images, a remind-time group, an InvestNoteView and five text views under a LinearLayout root.
 * The inflate overloads both finish in bind. bind looks up all thirteen children by id in a fixed
 * order and builds the binding only once every one is found, otherwise throwing with the first
 * absent id's name. Every field is final, so the references are fixed from construction on.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;

/**
 * View binding for bottom_make_review_tips: the views of that layout that the code reaches, by id.
 */
public final class BottomMakeReviewTipsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  /**
   * First of five separate star fields, ivStar1 to ivStar5, each bound to its own id iv_star1 to
   * iv_star5. They are not an array, so code that walks the stars must name all five.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayout llRemindTime;

  /**
   * Typed as InvestNoteView, so its own API is reachable without a cast, and bind requires the
   * view at note_view to be of that type.
   */
  @NonNull
  public final InvestNoteView noteView;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvKeep;

  /**
   * Private; bind is the only caller and passes thirteen children already checked non-null.
   */
  private BottomMakeReviewTipsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNote,
      @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5,
      @NonNull LinearLayout llRemindTime,
      @NonNull InvestNoteView noteView,
      @NonNull TextView tvBreak,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvCount,
      @NonNull TextView tvKeep) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llRemindTime = llRemindTime;
    this.noteView = noteView;
    this.tvBreak = tvBreak;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvKeep = tvKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMakeReviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMakeReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root and not the parent.
    // addView does the attaching afterwards, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_make_review_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMakeReviewTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // The stars are looked up in order one to five. If iv_star3 and iv_star4 were both absent,
      // only iv_star3 would be reported.
      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_remind_time;
      LinearLayout llRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (llRemindTime == null) {
        break missingId;
      }

      id = R.id.note_view;
      InvestNoteView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tv_break;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException
      // here.
      return new BottomMakeReviewTipsBinding((LinearLayout) rootView, etNote, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llRemindTime, noteView, tvBreak, tvCancel, tvConfirm, tvCount, tvKeep);
    }
    // On this path id names the lookup that failed, and getResourceName turns it into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
