/*
 * Gives the item_search_video layout a typed handle over 28 child views. These are the same ids
 * and view types that ItemSearchToolBinding looks up, read from a different layout resource. Both
 * inflate overloads inflate item_search_video and pass the root to bind. bind checks each id in a
 * fixed order and throws on the first one absent; otherwise it casts the root and constructs the
 * binding. An instance exists only after every lookup succeeded, so none of its fields is null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_search_video: the views of that layout that the code reaches, by id.
 */
public final class ItemSearchVideoBinding implements ViewBinding {
  /**
   * What getRoot returns. It can be typed LinearLayout because the cast in bind happens before any
   * instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so the binding keeps the
   * objects found at bind time and never repeats the lookup.
   */
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView companyText;

  /**
   * bottomLl and contentLayout must be LinearLayouts in the layout, since bind assigns the generic
   * lookup result to that type and the cast fails otherwise.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView earlyTypeText;

  @NonNull
  public final TextView encodeText;

  @NonNull
  public final ImageView fundStatusIcon;

  @NonNull
  public final TextView fundTitleText;

  @NonNull
  public final TextView fundTypeText;

  @NonNull
  public final TextView insuranceText;

  /**
   * Plain View, like secondLineView and viewLine, so whatever widget the layout puts under these
   * ids is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView managerNameText;

  @NonNull
  public final FrameLayout recommendFrame;

  @NonNull
  public final TextView riskText;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final TextView themeNameText;

  @NonNull
  public final TextView themeTypeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSuppliers;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolContent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView ymFundNameText;

  /**
   * Only bind calls this, and the long positional list mirrors the field order. Because most
   * parameters are TextViews, swapped arguments would compile and silently wire the wrong view to
   * a field.
   */
  private ItemSearchVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl,
      @NonNull TextView companyText,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText,
      @NonNull TextView earlyTypeText,
      @NonNull TextView encodeText,
      @NonNull ImageView fundStatusIcon,
      @NonNull TextView fundTitleText,
      @NonNull TextView fundTypeText,
      @NonNull TextView insuranceText,
      @NonNull View lineView,
      @NonNull TextView managerNameText,
      @NonNull FrameLayout recommendFrame,
      @NonNull TextView riskText,
      @NonNull View secondLineView,
      @NonNull TextView themeNameText,
      @NonNull TextView themeTypeText,
      @NonNull TextView titleText,
      @NonNull TextView tvContent,
      @NonNull TextView tvLocation,
      @NonNull TextView tvMoney,
      @NonNull TextView tvSuppliers,
      @NonNull TextView tvSymbol,
      @NonNull TextView tvTime,
      @NonNull TextView tvTitle,
      @NonNull TextView tvToolContent,
      @NonNull View viewLine,
      @NonNull TextView ymFundNameText) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.companyText = companyText;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.earlyTypeText = earlyTypeText;
    this.encodeText = encodeText;
    this.fundStatusIcon = fundStatusIcon;
    this.fundTitleText = fundTitleText;
    this.fundTypeText = fundTypeText;
    this.insuranceText = insuranceText;
    this.lineView = lineView;
    this.managerNameText = managerNameText;
    this.recommendFrame = recommendFrame;
    this.riskText = riskText;
    this.secondLineView = secondLineView;
    this.themeNameText = themeNameText;
    this.themeTypeText = themeTypeText;
    this.titleText = titleText;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvSuppliers = tvSuppliers;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToolContent = tvToolContent;
    this.viewLine = viewLine;
    this.ymFundNameText = ymFundNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no layout params from a parent and
   * is not attached to one.
   */
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root; adding happens on the next lines.
    View root = inflater.inflate(R.layout.item_search_video, parent, false);
    // addView runs before bind, so a bind failure still leaves the root inside parent.
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check jumps out of this block to the code after it, past the return, keeping id
    // at the value that was not found.
    missingId: {
      id = R.id.bottom_ll;
      // The lookup searches the root's descendants, skipping the root itself, and returns a
      // generic type. A wrong widget type under this id therefore ends in ClassCastException at
      // this assignment, not in the missing-view message.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.company_text;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      // Order matters only for the error. For example, with content_layout and risk_text both
      // absent, the exception names content_layout, and risk_text is never looked up.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.early_type_text;
      TextView earlyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (earlyTypeText == null) {
        break missingId;
      }

      id = R.id.encode_text;
      TextView encodeText = ViewBindings.findChildViewById(rootView, id);
      if (encodeText == null) {
        break missingId;
      }

      id = R.id.fund_status_icon;
      ImageView fundStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fundStatusIcon == null) {
        break missingId;
      }

      id = R.id.fund_title_text;
      TextView fundTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fundTitleText == null) {
        break missingId;
      }

      id = R.id.fund_type_text;
      TextView fundTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fundTypeText == null) {
        break missingId;
      }

      id = R.id.insurance_text;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.manager_name_text;
      TextView managerNameText = ViewBindings.findChildViewById(rootView, id);
      if (managerNameText == null) {
        break missingId;
      }

      // A FrameLayout lookup; like the ImageView at fund_status_icon, the layout must use this
      // type or a subclass.
      id = R.id.recommend_frame;
      FrameLayout recommendFrame = ViewBindings.findChildViewById(rootView, id);
      if (recommendFrame == null) {
        break missingId;
      }

      id = R.id.risk_text;
      TextView riskText = ViewBindings.findChildViewById(rootView, id);
      if (riskText == null) {
        break missingId;
      }

      id = R.id.second_line_view;
      View secondLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondLineView == null) {
        break missingId;
      }

      id = R.id.theme_name_text;
      TextView themeNameText = ViewBindings.findChildViewById(rootView, id);
      if (themeNameText == null) {
        break missingId;
      }

      id = R.id.theme_type_text;
      TextView themeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (themeTypeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_suppliers;
      TextView tvSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppliers == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_content;
      TextView tvToolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToolContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The 28th and last lookup; passing it means every required child exists below the root.
      id = R.id.ym_fund_name_text;
      TextView ymFundNameText = ViewBindings.findChildViewById(rootView, id);
      if (ymFundNameText == null) {
        break missingId;
      }

      // The root cast is the final check, done after all children were found. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      return new ItemSearchVideoBinding((LinearLayout) rootView, bottomLl, companyText, contentLayout, contentText, earlyTypeText, encodeText, fundStatusIcon, fundTitleText, fundTypeText, insuranceText, lineView, managerNameText, recommendFrame, riskText, secondLineView, themeNameText, themeTypeText, titleText, tvContent, tvLocation, tvMoney, tvSuppliers, tvSymbol, tvTime, tvTitle, tvToolContent, viewLine, ymFundNameText);
    }
    // getResourceName gives the package:type/entry form. For example, with everything up to
    // tv_suppliers found and tv_symbol absent, id is R.id.tv_symbol and the message ends with
    // id/tv_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it straight through to their
    // callers at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
