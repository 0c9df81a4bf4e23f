/*
 * Binds the layout_stock_watching_danmu_input layout to an EditText, five TextViews and two plain
 * Views beneath a framework LinearLayout root. Callers inflate through either inflate overload or
 * pass an existing root to bind. bind looks up eight ids in a fixed order and throws
 * NullPointerException with the resource name of the first id that is absent. The fields are
 * final, so the binding always refers to the tree it was created from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class LayoutStockWatchingDanmuInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view at et_content must be an EditText or a subclass, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCountRecord;

  @NonNull
  public final TextView tvSend;

  /**
   * Held as a plain View, so a view of any class at view_bg satisfies the lookup; bind checks only
   * that it is present.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View backgroundView;

  /**
   * Held as a TextView even though it is looked up from content_edit_text. An EditText there is
   * accepted because EditText extends TextView, but callers see only TextView methods.
   */
  @NonNull
  public final TextView contentEditText;

  @NonNull
  public final TextView countRecordText;

  @NonNull
  public final TextView sendText;

  private LayoutStockWatchingDanmuInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvCountRecord, @NonNull TextView tvSend,
      @NonNull View viewBg,
      @NonNull View backgroundView,
      @NonNull TextView contentEditText,
      @NonNull TextView countRecordText,
      @NonNull TextView sendText) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCountRecord = tvCountRecord;
    this.tvSend = tvSend;
    this.viewBg = viewBg;
    this.backgroundView = backgroundView;
    this.contentEditText = contentEditText;
    this.countRecordText = countRecordText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockWatchingDanmuInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockWatchingDanmuInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent,
    // while parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_stock_watching_danmu_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockWatchingDanmuInputBinding bind(@NonNull View rootView) {
    int id;
    // With et_content and tv_count_record present but tv_send absent, the block exits after three
    // lookups and the message names tv_send; view_bg and the later ids are never searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_count_record;
      TextView tvCountRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRecord == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.content_edit_text;
      TextView contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.count_record_text;
      TextView countRecordText = ViewBindings.findChildViewById(rootView, id);
      if (countRecordText == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // The root element must be a LinearLayout or a subclass of it; otherwise this cast throws
      // ClassCastException even after all eight lookups have passed.
      return new LayoutStockWatchingDanmuInputBinding((LinearLayout) rootView, etContent,
          tvCountRecord, tvSend, viewBg, backgroundView, contentEditText, countRecordText, sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
