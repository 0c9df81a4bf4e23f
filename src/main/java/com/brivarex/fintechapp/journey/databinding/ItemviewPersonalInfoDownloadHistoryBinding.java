/*
 * Gives typed access to a LinearLayout row with four text views for apply date, apply device,
 * collect period and file format. Both inflate overloads create the tree and pass it to bind. bind
 * checks the children in a fixed order and returns a binding only when all four were found.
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

/**
 * View binding for itemview_personal_info_download_history: the views of that layout that the code reaches, by id.
 */
public final class ItemviewPersonalInfoDownloadHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDevice;

  @NonNull
  public final TextView tvCollectPeriod;

  @NonNull
  public final TextView tvFileFormat;

  private ItemviewPersonalInfoDownloadHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyDevice,
      @NonNull TextView tvCollectPeriod,
      @NonNull TextView tvFileFormat) {
    this.rootView = rootView;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDevice = tvApplyDevice;
    this.tvCollectPeriod = tvCollectPeriod;
    this.tvFileFormat = tvFileFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPersonalInfoDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPersonalInfoDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment happens separately below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_personal_info_download_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPersonalInfoDownloadHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return; id then holds the lookup that failed. If
    // tv_collect_period is missing, for example, tv_file_format is never checked and the message
    // names tv_collect_period.
    missingId: {
      id = R.id.tv_apply_date;
      // A view with this id but not a TextView throws ClassCastException here instead of taking
      // the break.
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_device;
      TextView tvApplyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDevice == null) {
        break missingId;
      }

      id = R.id.tv_collect_period;
      TextView tvCollectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectPeriod == null) {
        break missingId;
      }

      id = R.id.tv_file_format;
      TextView tvFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFormat == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the argument order follows the constructor's
      // parameters.
      return new ItemviewPersonalInfoDownloadHistoryBinding((LinearLayout) rootView, tvApplyDate, tvApplyDevice, tvCollectPeriod, tvFileFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
