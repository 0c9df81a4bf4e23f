/*
 * Binds the views of the item_detailed_flow_content_child layout into typed fields so callers need
 * no repeated findViewById lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up each required child by ID and stops at the first one that is absent,
 * throwing an exception that names it. When every lookup succeeds, bind passes all the found views
 * to the private constructor, and the binding only holds those references from then on.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ItemDetailedFlowContentChildBinding implements ViewBinding {
  /**
   * The layout root, which is the same object exposed publicly as horizontalScroll.
   */
  @NonNull
  private final CustomHorizontalScrollView rootView;

  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final CustomHorizontalScrollView horizontalScroll;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvConfirmStatus;

  @NonNull
  public final TextView tvExpectedConfirmation;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTransferType;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ItemDetailedFlowContentChildBinding(@NonNull CustomHorizontalScrollView rootView,
      @NonNull RelativeLayout flRoot, @NonNull CustomHorizontalScrollView horizontalScroll,
      @NonNull TextView itemDelete, @NonNull TextView itemEdit, @NonNull ImageView ivIcon,
      @NonNull View line, @NonNull TextView tvAccountValue, @NonNull TextView tvConfirmStatus,
      @NonNull TextView tvExpectedConfirmation, @NonNull TextView tvNote,
      @NonNull TextView tvTransferType) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.horizontalScroll = horizontalScroll;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvAccountValue = tvAccountValue;
    this.tvConfirmStatus = tvConfirmStatus;
    this.tvExpectedConfirmation = tvExpectedConfirmation;
    this.tvNote = tvNote;
    this.tvTransferType = tvTransferType;
  }

  @Override
  @NonNull
  public CustomHorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ItemDetailedFlowContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but with attachToRoot false, so the root gets layout params from
   * parent without being added to it. addView attaches it only when attachToParent is true, and
   * that path needs a non-null parent.
   */
  @NonNull
  public static ItemDetailedFlowContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_flow_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first absent one stops the search, so when
   * several IDs are missing only the earliest in this order is reported.
   */
  @NonNull
  public static ItemDetailedFlowContentChildBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the successful return and lands on the error path
    // below it.
    missingId: {
      id = R.id.fl_root;
      RelativeLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than searched for. The cast runs
      // only after fl_root is found, and a root of any other type throws ClassCastException here.
      CustomHorizontalScrollView horizontalScroll = (CustomHorizontalScrollView) rootView;

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm_status;
      TextView tvConfirmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmStatus == null) {
        break missingId;
      }

      id = R.id.tv_expected_confirmation;
      TextView tvExpectedConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as horizontalScroll, so getRoot() and the
      // horizontalScroll field return the same object.
      return new ItemDetailedFlowContentChildBinding(horizontalScroll, flRoot,
          horizontalScroll, itemDelete, itemEdit, ivIcon, line, tvAccountValue, tvConfirmStatus,
          tvExpectedConfirmation, tvNote, tvTransferType);
    }
    // For example, if item_delete and tv_note are both absent, id still equals R.id.item_delete
    // here, and that resource name is the one put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
