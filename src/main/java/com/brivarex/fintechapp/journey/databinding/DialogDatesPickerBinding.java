/*
 * Binds the views of the dialog_dates_picker layout to typed fields, so the dialog code can reach
 * its month list, weekday headers, title, tips and confirm and reset controls without looking them
 * up again. Callers either use inflate, which builds the layout and hands its root to bind, or
 * call bind on a root they inflated themselves. bind looks up fourteen child ids in a fixed order.
 * It either returns an instance with every field set or throws naming the first id it could not
 * find, so a constructed binding never holds a null view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountdownTextView;

public final class DialogDatesPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final View splitLabel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  /**
   * Typed as the project's CountdownTextView, so the view under tv_tips must be of that class. The
   * generic lookup in bind is cast implicitly on assignment and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final CountdownTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Private: only bind creates instances, and only after all fourteen lookups have returned
   * non-null views.
   */
  private DialogDatesPickerBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout llRoot,
      @NonNull RecyclerView rvMonth, @NonNull View splitLabel, @NonNull TextView tvConfirm,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvReset,
      @NonNull TextView tvSaturday, @NonNull TextView tvSunday, @NonNull TextView tvThursday,
      @NonNull CountdownTextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTuesday,
      @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvMonth = rvMonth;
    this.splitLabel = splitLabel;
    this.tvConfirm = tvConfirm;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvReset = tvReset;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done below with addView, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_dates_picker, parent, false);
    // Attaching needs a non-null parent; passing null with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatesPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. Success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.ll_root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.split_label;
      View splitLabel = ViewBindings.findChildViewById(rootView, id);
      if (splitLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CountdownTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      return new DialogDatesPickerBinding((FrameLayout) rootView, llRoot, rvMonth, splitLabel,
          tvConfirm, tvFriday, tvMonday, tvReset, tvSaturday, tvSunday, tvThursday, tvTips, tvTitle,
          tvTuesday, tvWednesday);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing rv_month is
    // reported as package:id/rv_month rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
