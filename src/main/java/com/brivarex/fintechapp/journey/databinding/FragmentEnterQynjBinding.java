/*
 * Holds typed references to the views of the fragment_enter_qynj layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the tree and hand it to bind. bind looks up each
 * child by resource ID in a fixed order and passes them, with the root, to the private
 * constructor. The first missing ID ends binding with a NullPointerException naming it, so a
 * returned instance has every public field set. Two trailing lookups repeat the et_earning and
 * et_has_money IDs, so etEarning and etHasMoney end up holding the same views as earningEdit and
 * hasMoneyEdit.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.FlowLayout;
import com.brivarex.fintechapp.journey.common.widget.MyScrollView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.ToggleImage;

public final class FragmentEnterQynjBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is reachable only through getRoot, and bind requires it to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final NumberEditText earningEdit;

  @NonNull
  public final NumberEditText hasMoneyEdit;

  @NonNull
  public final NumberEditText monthlyMoneyEdit;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final InvestNoteView investNote;

  @NonNull
  public final ToggleImage earningsToggle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout byPlatformLayout;

  @NonNull
  public final LinearLayout dtMoneyLayout;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View dtMoneyLine;

  @NonNull
  public final LinearLayout dtRecyclerTimeLayout;

  /**
   * Like dtMoneyLine, this is bound as a plain View.
   */
  @NonNull
  public final View dtRecyclerTimeLine;

  @NonNull
  public final LinearLayout isDtLayout;

  @NonNull
  public final LinearLayout platformCodeLayout;

  @NonNull
  public final LinearLayout yinkuiLayout;

  @NonNull
  public final MyScrollView platformScroll;

  /**
   * Bound as a plain EditText under the tv_complete_auto ID. The lccp binding types the view with
   * that ID as AppCompatAutoCompleteTextView, but auto-complete methods are not reachable through
   * this field without a cast.
   */
  @NonNull
  public final EditText completeAutoEdit;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView platformCodeText;

  @NonNull
  public final TextView platformNameText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView rzZqText;

  @NonNull
  public final Switch notifySwitch;

  /**
   * Filled from the same et_earning lookup as earningEdit, so both fields point at one view. Text
   * set through either one shows through the other.
   */
  @NonNull
  public final NumberEditText etEarning;

  /**
   * Filled from the same et_has_money lookup as hasMoneyEdit, so both fields refer to a single
   * view.
   */
  @NonNull
  public final NumberEditText etHasMoney;

  /**
   * Reached only from bind once every lookup has passed. The order of the assignments below has no
   * effect, because each final field is set exactly once before the instance is returned.
   */
  private FragmentEnterQynjBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView confirm, @NonNull NumberEditText earningEdit,
      @NonNull NumberEditText hasMoneyEdit, @NonNull NumberEditText monthlyMoneyEdit,
      @NonNull FlowLayout flowLayout, @NonNull InvestNoteView investNote,
      @NonNull ToggleImage earningsToggle, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout byPlatformLayout, @NonNull LinearLayout dtMoneyLayout,
      @NonNull View dtMoneyLine, @NonNull LinearLayout dtRecyclerTimeLayout,
      @NonNull View dtRecyclerTimeLine, @NonNull LinearLayout isDtLayout,
      @NonNull LinearLayout platformCodeLayout, @NonNull LinearLayout yinkuiLayout,
      @NonNull MyScrollView platformScroll, @NonNull EditText completeAutoEdit,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView platformCodeText,
      @NonNull TextView platformNameText, @NonNull TextView resetText, @NonNull TextView rzZqText,
      @NonNull Switch notifySwitch,
      @NonNull NumberEditText etEarning,
      @NonNull NumberEditText etHasMoney) {
    this.etEarning = etEarning;
    this.etHasMoney = etHasMoney;
    this.rootView = rootView;
    this.confirm = confirm;
    this.earningEdit = earningEdit;
    this.hasMoneyEdit = hasMoneyEdit;
    this.monthlyMoneyEdit = monthlyMoneyEdit;
    this.flowLayout = flowLayout;
    this.investNote = investNote;
    this.earningsToggle = earningsToggle;
    this.bottomLayout = bottomLayout;
    this.byPlatformLayout = byPlatformLayout;
    this.dtMoneyLayout = dtMoneyLayout;
    this.dtMoneyLine = dtMoneyLine;
    this.dtRecyclerTimeLayout = dtRecyclerTimeLayout;
    this.dtRecyclerTimeLine = dtRecyclerTimeLine;
    this.isDtLayout = isDtLayout;
    this.platformCodeLayout = platformCodeLayout;
    this.yinkuiLayout = yinkuiLayout;
    this.platformScroll = platformScroll;
    this.completeAutoEdit = completeAutoEdit;
    this.nameText = nameText;
    this.platformCodeText = platformCodeText;
    this.platformNameText = platformNameText;
    this.resetText = resetText;
    this.rzZqText = rzZqText;
    this.notifySwitch = notifySwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterQynjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params. The
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterQynjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. With attach set to false, the inflater
    // returns the layout's own root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_enter_qynj, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. A missing view therefore throws while root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnterQynjBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Every step sets id before its lookup, so a break leaves id holding the failing ID for the
    // message built below. The normal path exits through the return at the end of the block.
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches beneath rootView, not at rootView itself, and yields null when
      // the ID is absent.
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

      id = R.id.et_monthly_money;
      NumberEditText monthlyMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (monthlyMoneyEdit == null) {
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

      id = R.id.ll_dt_money;
      LinearLayout dtMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dtMoneyLayout == null) {
        break missingId;
      }

      id = R.id.ll_dt_money_line;
      View dtMoneyLine = ViewBindings.findChildViewById(rootView, id);
      if (dtMoneyLine == null) {
        break missingId;
      }

      id = R.id.ll_dt_recycler_time;
      LinearLayout dtRecyclerTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dtRecyclerTimeLayout == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this lookup depends on the layout declaring
      // ll_dt_recycler_time_Line with exactly this casing.
      id = R.id.ll_dt_recycler_time_Line;
      View dtRecyclerTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (dtRecyclerTimeLine == null) {
        break missingId;
      }

      id = R.id.ll_is_dt;
      LinearLayout isDtLayout = ViewBindings.findChildViewById(rootView, id);
      if (isDtLayout == null) {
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
      EditText completeAutoEdit = ViewBindings.findChildViewById(rootView, id);
      if (completeAutoEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_platform_code;
      AppCompatTextView platformCodeText = ViewBindings.findChildViewById(rootView, id);
      if (platformCodeText == null) {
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

      id = R.id.tv_rz_zq;
      TextView rzZqText = ViewBindings.findChildViewById(rootView, id);
      if (rzZqText == null) {
        break missingId;
      }

      id = R.id.vit_notify_switch;
      // A missing switch ends binding like any other view. No lookup in this method is optional.
      Switch notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      // Repeats the et_earning lookup already made for earningEdit. Because that one succeeded,
      // this finds the same view and cannot be the step that breaks out.
      id = R.id.et_earning;
      NumberEditText etEarning = ViewBindings.findChildViewById(rootView, id);
      if (etEarning == null) {
        break missingId;
      }

      // Repeats the et_has_money lookup made for hasMoneyEdit and returns the same view, so this
      // check never triggers once the earlier one has passed.
      id = R.id.et_has_money;
      NumberEditText etHasMoney = ViewBindings.findChildViewById(rootView, id);
      if (etHasMoney == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat. Another root type throws
      // ClassCastException here, even with all children found.
      return new FragmentEnterQynjBinding((LinearLayoutCompat) rootView, confirm, earningEdit,
          hasMoneyEdit, monthlyMoneyEdit, flowLayout, investNote, earningsToggle, bottomLayout,
          byPlatformLayout, dtMoneyLayout, dtMoneyLine, dtRecyclerTimeLayout, dtRecyclerTimeLine,
          isDtLayout, platformCodeLayout, yinkuiLayout, platformScroll, completeAutoEdit, nameText,
          platformCodeText, platformNameText, resetText, rzZqText, notifySwitch, etEarning, etHasMoney);
    }
    // getResourceName maps the numeric ID to its package:type/name form. For example, a missing
    // vit_notify_switch is reported by a name ending in id/vit_notify_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever receiving a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
