/*
 * Binds item_find_wealth_fund_asset to 22 typed child references under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which looks up each child by id in a fixed order.
 * bind either builds the binding with all of them or throws a NullPointerException naming the
 * first id not found. The views include image icons and arrows, LinearLayout containers and many
 * TextViews, among them two groups of event ids that mirror each other.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_find_wealth_fund_asset: the views of that layout that the code reaches, by id.
 */
public final class ItemFindWealthFundAssetBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so a layout with another root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFindWealthIcon;

  /**
   * ivEventArrow, llEventType, tvEventType and tvEventDetail form one group whose ids mirror the
   * second group (iv_second_event_arrow, ll_second_event_type, tv_second_event_type,
   * tv_second_event_detail). llSecondEvent has no counterpart in the first group.
   */
  @NonNull
  public final ImageView ivEventArrow;

  @NonNull
  public final ImageView ivSecondEventArrow;

  @NonNull
  public final LinearLayout llEventType;

  @NonNull
  public final LinearLayout llSecondEvent;

  @NonNull
  public final LinearLayout llSecondEventType;

  /**
   * bind checks only that each TextView exists, not its text or visibility, so an empty amount
   * still binds.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssetDetails;

  /**
   * tvAssetTypeLogo is a TextView, not an ImageView, so it is set with TextView methods.
   */
  @NonNull
  public final TextView tvAssetTypeLogo;

  @NonNull
  public final TextView tvAssetTypeName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEventDetail;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvFundAssetType;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  /**
   * tvInsuredNameText and tvInsuredRelativeName are separate lookups, so each id must exist on its
   * own in the layout.
   */
  @NonNull
  public final TextView tvInsuredNameText;

  @NonNull
  public final TextView tvInsuredRelativeName;

  @NonNull
  public final TextView tvRepaymentDateValue;

  @NonNull
  public final TextView tvSecondEventDetail;

  @NonNull
  public final TextView tvSecondEventType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ItemFindWealthFundAssetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFindWealthIcon,
      @NonNull ImageView ivEventArrow,
      @NonNull ImageView ivSecondEventArrow,
      @NonNull LinearLayout llEventType,
      @NonNull LinearLayout llSecondEvent,
      @NonNull LinearLayout llSecondEventType,
      @NonNull TextView tvAmount,
      @NonNull TextView tvAssetDetails,
      @NonNull TextView tvAssetTypeLogo,
      @NonNull TextView tvAssetTypeName,
      @NonNull TextView tvContent,
      @NonNull TextView tvEventDetail,
      @NonNull TextView tvEventType,
      @NonNull TextView tvFundAssetType,
      @NonNull TextView tvFundCode,
      @NonNull TextView tvFundName,
      @NonNull TextView tvInsuredNameText,
      @NonNull TextView tvInsuredRelativeName,
      @NonNull TextView tvRepaymentDateValue,
      @NonNull TextView tvSecondEventDetail,
      @NonNull TextView tvSecondEventType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemFindWealthIcon = itemFindWealthIcon;
    this.ivEventArrow = ivEventArrow;
    this.ivSecondEventArrow = ivSecondEventArrow;
    this.llEventType = llEventType;
    this.llSecondEvent = llSecondEvent;
    this.llSecondEventType = llSecondEventType;
    this.tvAmount = tvAmount;
    this.tvAssetDetails = tvAssetDetails;
    this.tvAssetTypeLogo = tvAssetTypeLogo;
    this.tvAssetTypeName = tvAssetTypeName;
    this.tvContent = tvContent;
    this.tvEventDetail = tvEventDetail;
    this.tvEventType = tvEventType;
    this.tvFundAssetType = tvFundAssetType;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvInsuredNameText = tvInsuredNameText;
    this.tvInsuredRelativeName = tvInsuredRelativeName;
    this.tvRepaymentDateValue = tvRepaymentDateValue;
    this.tvSecondEventDetail = tvSecondEventDetail;
    this.tvSecondEventType = tvSecondEventType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ItemFindWealthFundAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindWealthFundAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_find_wealth_fund_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindWealthFundAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several ids are missing the message names
      // the earliest, e.g. item_find_wealth_icon before tv_title.
      id = R.id.item_find_wealth_icon;
      // findChildViewById returns whatever type the variable declares, so a view with this id but
      // of another class fails with ClassCastException at this assignment.
      ImageView itemFindWealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFindWealthIcon == null) {
        break missingId;
      }

      id = R.id.iv_event_arrow;
      ImageView ivEventArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEventArrow == null) {
        break missingId;
      }

      id = R.id.iv_second_event_arrow;
      ImageView ivSecondEventArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondEventArrow == null) {
        break missingId;
      }

      id = R.id.ll_event_type;
      LinearLayout llEventType = ViewBindings.findChildViewById(rootView, id);
      if (llEventType == null) {
        break missingId;
      }

      // ll_second_event is checked before ll_second_event_type, so if both are missing only
      // ll_second_event is reported.
      id = R.id.ll_second_event;
      LinearLayout llSecondEvent = ViewBindings.findChildViewById(rootView, id);
      if (llSecondEvent == null) {
        break missingId;
      }

      id = R.id.ll_second_event_type;
      LinearLayout llSecondEventType = ViewBindings.findChildViewById(rootView, id);
      if (llSecondEventType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_asset_details;
      TextView tvAssetDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetails == null) {
        break missingId;
      }

      id = R.id.tv_asset_type_logo;
      TextView tvAssetTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTypeLogo == null) {
        break missingId;
      }

      id = R.id.tv_asset_type_name;
      TextView tvAssetTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetTypeName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_event_detail;
      TextView tvEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetail == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_fund_asset_type;
      TextView tvFundAssetType = ViewBindings.findChildViewById(rootView, id);
      if (tvFundAssetType == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      TextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_insured_name_text;
      TextView tvInsuredNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredNameText == null) {
        break missingId;
      }

      id = R.id.tv_insured_relative_name;
      TextView tvInsuredRelativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredRelativeName == null) {
        break missingId;
      }

      // A later lookup runs only when all earlier ones succeeded, so fixing one missing id can
      // reveal the next one on the following run.
      id = R.id.tv_repayment_date_value;
      TextView tvRepaymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDateValue == null) {
        break missingId;
      }

      id = R.id.tv_second_event_detail;
      TextView tvSecondEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEventDetail == null) {
        break missingId;
      }

      id = R.id.tv_second_event_type;
      TextView tvSecondEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondEventType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All 22 children were found; they go to the constructor in the order of its parameters, and
      // the root cast here can throw ClassCastException.
      return new ItemFindWealthFundAssetBinding((LinearLayout) rootView, itemFindWealthIcon, ivEventArrow, ivSecondEventArrow, llEventType, llSecondEvent, llSecondEventType, tvAmount, tvAssetDetails, tvAssetTypeLogo, tvAssetTypeName, tvContent, tvEventDetail, tvEventType, tvFundAssetType, tvFundCode, tvFundName, tvInsuredNameText, tvInsuredRelativeName, tvRepaymentDateValue, tvSecondEventDetail, tvSecondEventType, tvTitle);
    }
    // id holds the failing lookup's id; getResourceName turns it into a package:id/name string,
    // for example one ending in id/tv_amount when tv_amount is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
