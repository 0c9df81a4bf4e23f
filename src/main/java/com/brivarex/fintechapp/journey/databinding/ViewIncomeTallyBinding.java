/*
 * Binds the view_income_tally layout, whose views are placed directly inside a parent the caller
 * supplies, without a root of their own. inflate adds the layout content to that parent and then
 * runs bind on the parent itself, so the parent becomes the root that getRoot returns. bind looks
 * up eighteen child ids in a fixed order and fills the eighteen public fields from them. The first
 * id that is missing ends the lookup with a NullPointerException that names that id's resource.
 * There is no overload without a parent, because the content must be added to an existing
 * container.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

public final class ViewIncomeTallyBinding implements ViewBinding {
  /**
   * This is a plain View because the root is whatever parent or view was handed in, and no cast is
   * applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout autoNextLayout;

  @NonNull
  public final RelativeLayout autoLayout;

  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final TextView autoNextDate;

  @NonNull
  public final TextView autoNextMoney;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final TextView autoTips;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final NumberEditText moneyInput;

  @NonNull
  public final View autoSpace;

  @NonNull
  public final ImageView autoYuan;

  @NonNull
  public final View dateSpace;

  @NonNull
  public final ImageView dateYuan;

  @NonNull
  public final View moneySpace;

  @NonNull
  public final TextView moneyYuan;

  @NonNull
  public final View notifySpace;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final TextView notifyTips;

  private ViewIncomeTallyBinding(@NonNull View rootView, @NonNull LinearLayout autoNextLayout,
      @NonNull RelativeLayout autoLayout, @NonNull RelativeLayout notifyLayout,
      @NonNull TextView autoNextDate, @NonNull TextView autoNextMoney, @NonNull TextView autoText,
      @NonNull TextView autoTips, @NonNull TextView dateText, @NonNull NumberEditText moneyInput,
      @NonNull View autoSpace, @NonNull ImageView autoYuan, @NonNull View dateSpace,
      @NonNull ImageView dateYuan, @NonNull View moneySpace, @NonNull TextView moneyYuan,
      @NonNull View notifySpace, @NonNull SwitchCompat notifySwitch,
      @NonNull TextView notifyTips) {
    this.rootView = rootView;
    this.autoNextLayout = autoNextLayout;
    this.autoLayout = autoLayout;
    this.notifyLayout = notifyLayout;
    this.autoNextDate = autoNextDate;
    this.autoNextMoney = autoNextMoney;
    this.autoText = autoText;
    this.autoTips = autoTips;
    this.dateText = dateText;
    this.moneyInput = moneyInput;
    this.autoSpace = autoSpace;
    this.autoYuan = autoYuan;
    this.dateSpace = dateSpace;
    this.dateYuan = dateYuan;
    this.moneySpace = moneySpace;
    this.moneyYuan = moneyYuan;
    this.notifySpace = notifySpace;
    this.notifySwitch = notifySwitch;
    this.notifyTips = notifyTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomeTallyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check enforces the annotated contract at runtime. Without a parent the inflated views
    // would have nowhere to go, and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is dropped because
    // bind searches parent, which now holds the new children.
    inflater.inflate(R.layout.view_income_tally, parent);
    // If parent already held views with the same ids, findChildViewById may return one of those
    // instead of the newly added view.
    return bind(parent);
  }

  @NonNull
  public static ViewIncomeTallyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id set when the view is missing.
    int id;
    // A break skips the return and falls through to the throw, with id still naming the view that
    // failed. Only the earliest missing id in this order is reported.
    missingId: {
      id = R.id.ll_auto_next;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view of another class under the same id fails with a cast error when assigned, not
      // here.
      LinearLayout autoNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoNextLayout == null) {
        break missingId;
      }

      id = R.id.rl_auto;
      RelativeLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.tv_auto_next_date;
      TextView autoNextDate = ViewBindings.findChildViewById(rootView, id);
      if (autoNextDate == null) {
        break missingId;
      }

      id = R.id.tv_auto_next_money;
      TextView autoNextMoney = ViewBindings.findChildViewById(rootView, id);
      if (autoNextMoney == null) {
        break missingId;
      }

      id = R.id.tv_income_tally_auto;
      TextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.view_income_tally_auto_tips;
      TextView autoTips = ViewBindings.findChildViewById(rootView, id);
      if (autoTips == null) {
        break missingId;
      }

      id = R.id.view_income_tally_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.view_income_tally_money;
      // moneyInput must be a NumberEditText. A plain EditText under this id would throw on
      // assignment instead of reaching the null check.
      NumberEditText moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.vit_auto_space;
      View autoSpace = ViewBindings.findChildViewById(rootView, id);
      if (autoSpace == null) {
        break missingId;
      }

      id = R.id.vit_auto_yuan;
      // autoYuan and dateYuan are looked up as ImageView, while moneyYuan below is a TextView.
      // Changing one of these views in the layout means changing its type here as well.
      ImageView autoYuan = ViewBindings.findChildViewById(rootView, id);
      if (autoYuan == null) {
        break missingId;
      }

      id = R.id.vit_date_space;
      View dateSpace = ViewBindings.findChildViewById(rootView, id);
      if (dateSpace == null) {
        break missingId;
      }

      id = R.id.vit_date_yuan;
      ImageView dateYuan = ViewBindings.findChildViewById(rootView, id);
      if (dateYuan == null) {
        break missingId;
      }

      id = R.id.vit_money_space;
      View moneySpace = ViewBindings.findChildViewById(rootView, id);
      if (moneySpace == null) {
        break missingId;
      }

      id = R.id.vit_money_yuan;
      TextView moneyYuan = ViewBindings.findChildViewById(rootView, id);
      if (moneyYuan == null) {
        break missingId;
      }

      id = R.id.vit_notify_space;
      View notifySpace = ViewBindings.findChildViewById(rootView, id);
      if (notifySpace == null) {
        break missingId;
      }

      id = R.id.vit_notify_switch;
      SwitchCompat notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.vit_notify_tips;
      TextView notifyTips = ViewBindings.findChildViewById(rootView, id);
      if (notifyTips == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new ViewIncomeTallyBinding(rootView, autoNextLayout, autoLayout, notifyLayout,
          autoNextDate, autoNextMoney, autoText, autoTips, dateText, moneyInput, autoSpace, autoYuan,
          dateSpace, dateYuan, moneySpace, moneyYuan, notifySpace, notifySwitch, notifyTips);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
