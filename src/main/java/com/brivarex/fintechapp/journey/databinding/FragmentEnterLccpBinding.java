/*
 * Holds typed references to the views of the fragment_enter_lccp layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds all seventeen child views by resource ID and hands them, with the root, to the private
 * constructor. If any child is missing, binding stops with a NullPointerException that names the
 * first absent ID, so a returned instance has every public field set. getRoot gives back the
 * RelativeLayout at the top of the tree.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.common.widget.MyScrollView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class FragmentEnterLccpBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is reachable only through getRoot, and bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final NumberEditText earningEdit;

  @NonNull
  public final NumberEditText hasMoneyEdit;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final InvestNoteView investNote;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ToggleImage earningsToggle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout byPlatformLayout;

  @NonNull
  public final LinearLayout platformCodeLayout;

  @NonNull
  public final LinearLayout yinkuiLayout;

  @NonNull
  public final MyScrollView platformScroll;

  @NonNull
  public final AppCompatAutoCompleteTextView completeAutoText;

  @NonNull
  public final AppCompatTextView lccpPlatformCodeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView platformNameText;

  @NonNull
  public final TextView resetText;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already non-null.
   * It just stores the references and does no lookups of its own.
   */
  private FragmentEnterLccpBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
      @NonNull NumberEditText earningEdit, @NonNull NumberEditText hasMoneyEdit,
      @NonNull FlowLayout flowLayout, @NonNull InvestNoteView investNote,
      @NonNull AppCompatImageView image, @NonNull ToggleImage earningsToggle,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout byPlatformLayout,
      @NonNull LinearLayout platformCodeLayout, @NonNull LinearLayout yinkuiLayout,
      @NonNull MyScrollView platformScroll, @NonNull AppCompatAutoCompleteTextView completeAutoText,
      @NonNull AppCompatTextView lccpPlatformCodeText, @NonNull AppCompatTextView nameText,
      @NonNull TextView platformNameText, @NonNull TextView resetText) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.earningEdit = earningEdit;
    this.hasMoneyEdit = hasMoneyEdit;
    this.flowLayout = flowLayout;
    this.investNote = investNote;
    this.image = image;
    this.earningsToggle = earningsToggle;
    this.bottomLayout = bottomLayout;
    this.byPlatformLayout = byPlatformLayout;
    this.platformCodeLayout = platformCodeLayout;
    this.yinkuiLayout = yinkuiLayout;
    this.platformScroll = platformScroll;
    this.completeAutoText = completeAutoText;
    this.lccpPlatformCodeText = lccpPlatformCodeText;
    this.nameText = nameText;
    this.platformNameText = platformNameText;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterLccpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterLccpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can still build layout params
    // from it, and the returned view is the layout's own root rather than parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_enter_lccp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a view is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnterLccpBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id holding
    // the ID that failed. The block ends in a return, so control reaches the code after it only
    // through a break.
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no view carries the ID.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_earning;
      NumberEditText earningEdit = ViewBindings.findChildViewById(rootView, id);
      if (earningEdit == null) {
        break missingId;
      }

      id = R.id.et_has_money;
      NumberEditText hasMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (hasMoneyEdit == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.inv_note;
      InvestNoteView investNote = ViewBindings.findChildViewById(rootView, id);
      if (investNote == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_earnings;
      ToggleImage earningsToggle = ViewBindings.findChildViewById(rootView, id);
      if (earningsToggle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_by_platform;
      LinearLayout byPlatformLayout = ViewBindings.findChildViewById(rootView, id);
      if (byPlatformLayout == null) {
        break missingId;
      }

      id = R.id.ll_platform_code;
      LinearLayout platformCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_yinkui;
      LinearLayout yinkuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (yinkuiLayout == null) {
        break missingId;
      }

      id = R.id.sv_platform;
      MyScrollView platformScroll = ViewBindings.findChildViewById(rootView, id);
      if (platformScroll == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto;
      AppCompatAutoCompleteTextView completeAutoText = ViewBindings.findChildViewById(rootView, id);
      if (completeAutoText == null) {
        break missingId;
      }

      id = R.id.tv_lccp_platform_code;
      AppCompatTextView lccpPlatformCodeText = ViewBindings.findChildViewById(rootView, id);
      if (lccpPlatformCodeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView platformNameText = ViewBindings.findChildViewById(rootView, id);
      if (platformNameText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new FragmentEnterLccpBinding((RelativeLayout) rootView, confirm, earningEdit,
          hasMoneyEdit, flowLayout, investNote, image, earningsToggle, bottomLayout,
          byPlatformLayout, platformCodeLayout, yinkuiLayout, platformScroll, completeAutoText,
          lccpPlatformCodeText, nameText, platformNameText, resetText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form. For example, a
    // missing tv_reset is reported by a name ending in id/tv_reset instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
