/*
 * Collects the root LinearLayout of dialog_add_pension_asset and twelve named descendants into one
 * holder whose references are fixed at construction. inflate creates the tree, optionally adds it
 * to a parent, and hands it to bind. bind looks up each id in the order the fields are declared
 * and constructs an instance only when all twelve are found; otherwise it throws and nothing is
 * constructed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

/**
 * View binding for dialog_add_pension_asset: the views of that layout that the code reaches, by id.
 */
public final class DialogAddPensionAssetBinding implements ViewBinding {
  /**
   * Returned by getRoot with LinearLayout as the covariant return type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customAssetTip;

  @NonNull
  public final AutoCompleteTextView etAssetName;

  @NonNull
  public final EditText etAssetType;

  /**
   * Both the amount and earnings fields are NumberEditText, and bind's typed assignment throws
   * ClassCastException if the layout uses another class for these ids.
   */
  @NonNull
  public final NumberEditText etHoldAmount;

  @NonNull
  public final NumberEditText etHoldEarnings;

  @NonNull
  public final ImageView ivGain;

  @NonNull
  public final ImageView ivLoss;

  /**
   * layout_more and layout_show_more are the same R.id values that DialogAddAssetBinding uses; R
   * ids are shared across layouts, so each binding finds them only under the root it is given.
   */
  @NonNull
  public final View layoutMore;

  @NonNull
  public final View layoutShowMore;

  @NonNull
  public final TextView searchAssetTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private DialogAddPensionAssetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customAssetTip,
      @NonNull AutoCompleteTextView etAssetName,
      @NonNull EditText etAssetType,
      @NonNull NumberEditText etHoldAmount,
      @NonNull NumberEditText etHoldEarnings,
      @NonNull ImageView ivGain,
      @NonNull ImageView ivLoss,
      @NonNull View layoutMore,
      @NonNull View layoutShowMore,
      @NonNull TextView searchAssetTip,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customAssetTip = customAssetTip;
    this.etAssetName = etAssetName;
    this.etAssetType = etAssetType;
    this.etHoldAmount = etHoldAmount;
    this.etHoldEarnings = etHoldEarnings;
    this.ivGain = ivGain;
    this.ivLoss = ivLoss;
    this.layoutMore = layoutMore;
    this.layoutShowMore = layoutShowMore;
    this.searchAssetTip = searchAssetTip;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPensionAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree has no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPensionAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, so root is the inflated layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.dialog_add_pension_asset, parent, false);
    // Requires a non-null parent when true, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the detached or freshly attached root; either way the same ids are
    // required.
    return bind(root);
  }

  @NonNull
  public static DialogAddPensionAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // tv_confirm and tv_title absent, only tv_confirm appears in the message.
    missingId: {
      id = R.id.custom_asset_tip;
      TextView customAssetTip = ViewBindings.findChildViewById(rootView, id);
      if (customAssetTip == null) {
        break missingId;
      }

      id = R.id.et_asset_name;
      AutoCompleteTextView etAssetName = ViewBindings.findChildViewById(rootView, id);
      if (etAssetName == null) {
        break missingId;
      }

      id = R.id.et_asset_type;
      EditText etAssetType = ViewBindings.findChildViewById(rootView, id);
      if (etAssetType == null) {
        break missingId;
      }

      id = R.id.et_hold_amount;
      NumberEditText etHoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (etHoldAmount == null) {
        break missingId;
      }

      id = R.id.et_hold_earnings;
      NumberEditText etHoldEarnings = ViewBindings.findChildViewById(rootView, id);
      if (etHoldEarnings == null) {
        break missingId;
      }

      id = R.id.iv_gain;
      ImageView ivGain = ViewBindings.findChildViewById(rootView, id);
      if (ivGain == null) {
        break missingId;
      }

      id = R.id.iv_loss;
      ImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.layout_more;
      View layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_show_more;
      View layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.search_asset_tip;
      TextView searchAssetTip = ViewBindings.findChildViewById(rootView, id);
      if (searchAssetTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout but does contain every child
      // fails with ClassCastException rather than the missing-view error.
      return new DialogAddPensionAssetBinding((LinearLayout) rootView, customAssetTip, etAssetName, etAssetType, etHoldAmount, etHoldEarnings, ivGain, ivLoss, layoutMore, layoutShowMore, searchAssetTip, tvConfirm, tvTitle);
    }
    // Converts the numeric id kept in id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
