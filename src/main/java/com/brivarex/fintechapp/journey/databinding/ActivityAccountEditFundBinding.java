/*
 * Gives typed, non-null access to the views of the activity_account_edit_fund layout, whose root
 * bind requires to be a RelativeLayout. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child in a fixed order, wraps three included sub-layouts in
 * their own binding classes, and throws on the first id it cannot find. The found views and nested
 * bindings go to the private constructor, which stores them in final fields that callers read
 * directly.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;
import com.brivarex.fintechapp.journey.common.widget.NumberClearEditText;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

/**
 * Each instance holds the references of one inflated tree; fields are final and never re-read from
 * the tree.
 */
public final class ActivityAccountEditFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmUpdate;

  @NonNull
  public final CommonInputLayout cilBuyDate;

  @NonNull
  public final ConstraintLayout clPlatform;

  @NonNull
  public final CommonInputLayout clTimeType;

  /**
   * Not a view but a nested binding built from the view found under R.id.includePlatform. Reach
   * that included layout's children through it.
   */
  @NonNull
  public final IncludeNoteEditBinding includePlatform;

  /**
   * Nested binding built from the view under R.id.include_top.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  @NonNull
  public final LinearLayout llTransferContent;

  @NonNull
  public final SwipeRecyclerView recycleView;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvFixAmount;

  @NonNull
  public final TextView tvFixAmountText;

  /**
   * Typed as the project widget NumberClearEditText, so the view under tv_fix_amount_value must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NumberClearEditText tvFixAmountValue;

  @NonNull
  public final TextView tvInAccount;

  /**
   * amountInput, cilPeriod and layoutPlatform are plain View fields. cilDate is a TextView and
   * cilPeriod a View even though they share the cil prefix of the CommonInputLayout fields, so
   * check the declared type before calling CommonInputLayout methods on them.
   */
  @NonNull
  public final View amountInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSure;

  @NonNull
  public final TextView cilDate;

  @NonNull
  public final View cilPeriod;

  @NonNull
  public final android.widget.EditText editContent;

  /**
   * Nested binding built from the view under R.id.include_target.
   */
  @NonNull
  public final SlotWealthTargetMenuBinding includeTarget;

  @NonNull
  public final View layoutPlatform;

  @NonNull
  public final LinearLayout llFixedInvest;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Private; only bind calls it, after every lookup and nested bind has succeeded. Argument order
   * must match that call exactly.
   */
  private ActivityAccountEditFundBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmUpdate, @NonNull CommonInputLayout cilBuyDate,
      @NonNull ConstraintLayout clPlatform, @NonNull CommonInputLayout clTimeType,
      @NonNull IncludeNoteEditBinding includePlatform,
      @NonNull IncludeToolbarSubtitleBinding includeTop, @NonNull LinearLayout llTransferContent,
      @NonNull SwipeRecyclerView recycleView, @NonNull RecyclerView rvPlatform,
      @NonNull ScrollView svRoot, @NonNull TextView tvFixAmount,
      @NonNull TextView tvFixAmountText, @NonNull NumberClearEditText tvFixAmountValue,
      @NonNull TextView tvInAccount,
      @NonNull View amountInput,
      @NonNull androidx.appcompat.widget.AppCompatButton btnSure,
      @NonNull TextView cilDate,
      @NonNull View cilPeriod,
      @NonNull android.widget.EditText editContent,
      @NonNull SlotWealthTargetMenuBinding includeTarget,
      @NonNull View layoutPlatform,
      @NonNull LinearLayout llFixedInvest,
      @NonNull LinearLayout llPlatform,
      @NonNull LinearLayout llTagContainer,
      @NonNull RecyclerView rvTag) {
    // The body assigns fields in a different order from the parameters. This is harmless, because
    // each final field is assigned exactly once, by name.
    this.amountInput = amountInput;
    this.btnSure = btnSure;
    this.cilDate = cilDate;
    this.cilPeriod = cilPeriod;
    this.editContent = editContent;
    this.includeTarget = includeTarget;
    this.layoutPlatform = layoutPlatform;
    this.llFixedInvest = llFixedInvest;
    this.llPlatform = llPlatform;
    this.llTagContainer = llTagContainer;
    this.rvTag = rvTag;
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.cilBuyDate = cilBuyDate;
    this.clPlatform = clPlatform;
    this.clTimeType = clTimeType;
    this.includePlatform = includePlatform;
    this.includeTop = includeTop;
    this.llTransferContent = llTransferContent;
    this.recycleView = recycleView;
    this.rvPlatform = rvPlatform;
    this.svRoot = svRoot;
    this.tvFixAmount = tvFixAmount;
    this.tvFixAmountText = tvFixAmountText;
    this.tvFixAmountValue = tvFixAmountValue;
    this.tvInAccount = tvInAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done below so that the inflated root, not
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_account_edit_fund, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditFundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    // Same labeled-block pattern as elsewhere: any break skips the return and lands on the error
    // code after the block, with id still holding the failed lookup's id.
    missingId: {
      id = R.id.btn_confirm_update;
      Button btnConfirmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.cil_buy_date;
      CommonInputLayout cilBuyDate = ViewBindings.findChildViewById(rootView, id);
      if (cilBuyDate == null) {
        break missingId;
      }

      id = R.id.cl_platform;
      ConstraintLayout clPlatform = ViewBindings.findChildViewById(rootView, id);
      if (clPlatform == null) {
        break missingId;
      }

      id = R.id.cl_time_type;
      CommonInputLayout clTimeType = ViewBindings.findChildViewById(rootView, id);
      if (clTimeType == null) {
        break missingId;
      }

      // This id is written in camel case while the others use underscores; it must match the
      // layout's id exactly.
      id = R.id.includePlatform;
      View includePlatform = ViewBindings.findChildViewById(rootView, id);
      if (includePlatform == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before later lookups.
      // Nothing here catches what it throws, so any exception from it propagates out of this bind
      // unchanged.
      IncludeNoteEditBinding binding_includePlatform = IncludeNoteEditBinding.bind(includePlatform);

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.ll_transfer_content;
      LinearLayout llTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (llTransferContent == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // SwipeRecyclerView is a project widget; the view under recycle_view must be that class for
      // the assignment's cast to pass.
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.sv_root;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tv_fix_amount;
      TextView tvFixAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFixAmount == null) {
        break missingId;
      }

      id = R.id.tv_fix_amount_text;
      TextView tvFixAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvFixAmountText == null) {
        break missingId;
      }

      id = R.id.tv_fix_amount_value;
      NumberClearEditText tvFixAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFixAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_in_account;
      TextView tvInAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccount == null) {
        break missingId;
      }

      // Lookups from here on follow the same rule: each one is required, and any missing view
      // fails the whole bind.
      id = R.id.amount_input;
      View amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      androidx.appcompat.widget.AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cil_date;
      TextView cilDate = ViewBindings.findChildViewById(rootView, id);
      if (cilDate == null) {
        break missingId;
      }

      id = R.id.cil_period;
      View cilPeriod = ViewBindings.findChildViewById(rootView, id);
      if (cilPeriod == null) {
        break missingId;
      }

      id = R.id.edit_content;
      android.widget.EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.include_target;
      View includeTarget = ViewBindings.findChildViewById(rootView, id);
      if (includeTarget == null) {
        break missingId;
      }
      // The third nested binding, created in the same place in the order as the other two, right
      // after its view is found.
      SlotWealthTargetMenuBinding binding_includeTarget = SlotWealthTargetMenuBinding.bind(includeTarget);

      id = R.id.layout_platform;
      View layoutPlatform = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatform == null) {
        break missingId;
      }

      id = R.id.ll_fixed_invest;
      LinearLayout llFixedInvest = ViewBindings.findChildViewById(rootView, id);
      if (llFixedInvest == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // The casted root and the three nested binding objects are passed, not the raw include
      // views. The argument order must line up with the constructor's parameters.
      return new ActivityAccountEditFundBinding((RelativeLayout) rootView, btnConfirmUpdate,
          cilBuyDate, clPlatform, clTimeType, binding_includePlatform, binding_includeTop,
          llTransferContent, recycleView, rvPlatform, svRoot, tvFixAmount, tvFixAmountText,
          tvFixAmountValue, tvInAccount, amountInput, btnSure, cilDate, cilPeriod, editContent, binding_includeTarget, layoutPlatform, llFixedInvest, llPlatform, llTagContainer, rvTag);
    }
    // Only reachable through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
