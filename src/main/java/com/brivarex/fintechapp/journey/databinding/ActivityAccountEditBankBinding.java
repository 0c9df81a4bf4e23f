/*
 * Binds the views of the activity_account_edit_bank layout, rooted at a RelativeLayout, to final
 * fields. inflate builds the tree and hands its root to bind, which resolves 40 required entries
 * by id in a fixed order. Five of those entries are included sub-layouts: bind finds each as a
 * plain View and passes it to its own binding class's bind, so the matching fields hold nested
 * binding objects rather than views. The first absent id ends the lookup with a
 * NullPointerException naming it. includeTarget and layoutTargetEdit both use
 * SlotWealthTargetMenuBinding, over the views found under two different ids.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityAccountEditBankBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmUpdate;

  @NonNull
  public final LinearLayoutCompat cilName;

  @NonNull
  public final LinearLayoutCompat cilRate;

  @NonNull
  public final ConstraintLayout clPlatform;

  @NonNull
  public final LinearLayoutCompat clReferenceAnnualization;

  @NonNull
  public final NumberEditText etNewRateNumber;

  /**
   * Holds a nested binding, not a View. bind finds the view with id includePlatform and passes it
   * to IncludeNoteEditBinding.bind, so widgets inside that sub-layout are reached through this
   * object.
   */
  @NonNull
  public final IncludeNoteEditBinding includePlatform;

  /**
   * Nested binding built by IncludeToolbarSubtitleBinding.bind from the view found under
   * include_top.
   */
  @NonNull
  public final IncludeToolbarSubtitleBinding includeTop;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llTransferContent;

  @NonNull
  public final SwipeRecyclerView recycleView;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final AppCompatAutoCompleteTextView tvCompleteAuto;

  @NonNull
  public final TextView tvInAccount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBackground;

  /**
   * Written with a fully qualified name since android.widget.AutoCompleteTextView is not imported.
   * The same holds for the other spelled-out framework and project types below.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView actvProduct;

  @NonNull
  public final android.widget.AutoCompleteTextView actvProductSearch;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSure;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final android.widget.AutoCompleteTextView etProduceName;

  /**
   * Shares its binding class with layoutTargetEdit. This one wraps the view found under
   * include_target; the other wraps the view under layout_target_edit.
   */
  @NonNull
  public final SlotWealthTargetMenuBinding includeTarget;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivSearchClear;

  @NonNull
  public final com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict layoutContent;

  /**
   * This and several other layout_* entries are typed only as View. Any view class in the layout
   * satisfies them, and callers must cast to reach subclass methods.
   */
  @NonNull
  public final View layoutEditHidden;

  @NonNull
  public final View layoutExtra;

  @NonNull
  public final View layoutHeader;

  @NonNull
  public final View layoutOperation;

  @NonNull
  public final View layoutOperationStatus;

  /**
   * Nested binding built by IncludeNoteEditRightBinding.bind from the view under
   * layout_platform_edit.
   */
  @NonNull
  public final IncludeNoteEditRightBinding layoutPlatformEdit;

  @NonNull
  public final View layoutTags;

  @NonNull
  public final SlotWealthTargetMenuBinding layoutTargetEdit;

  @NonNull
  public final LinearLayout llInvestmentObjective;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final View view6;

  /**
   * Private and positional, with 41 arguments. Many share types such as View, Button, RecyclerView
   * and AutoCompleteTextView, so a swapped pair in the call from bind compiles and binds the wrong
   * widget. Parameter order must stay aligned with that call.
   */
  private ActivityAccountEditBankBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmUpdate, @NonNull LinearLayoutCompat cilName,
      @NonNull LinearLayoutCompat cilRate, @NonNull ConstraintLayout clPlatform,
      @NonNull LinearLayoutCompat clReferenceAnnualization, @NonNull NumberEditText etNewRateNumber,
      @NonNull IncludeNoteEditBinding includePlatform,
      @NonNull IncludeToolbarSubtitleBinding includeTop, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llTransferContent, @NonNull SwipeRecyclerView recycleView,
      @NonNull RecyclerView rvPlatform, @NonNull ScrollView svRoot,
      @NonNull AppCompatAutoCompleteTextView tvCompleteAuto, @NonNull TextView tvInAccount,
      @NonNull AppCompatTextView tvName, @NonNull View vLine, @NonNull View viewBackground,
      @NonNull android.widget.AutoCompleteTextView actvProduct,
      @NonNull android.widget.AutoCompleteTextView actvProductSearch,
      @NonNull Button btnConfirm,
      @NonNull Button btnSave,
      @NonNull androidx.appcompat.widget.AppCompatButton btnSure,
      @NonNull ConstraintLayout clLabel,
      @NonNull android.widget.AutoCompleteTextView etProduceName,
      @NonNull SlotWealthTargetMenuBinding includeTarget,
      @NonNull android.widget.ImageView ivClear,
      @NonNull android.widget.ImageView ivSearchClear,
      @NonNull com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict layoutContent,
      @NonNull View layoutEditHidden,
      @NonNull View layoutExtra,
      @NonNull View layoutHeader,
      @NonNull View layoutOperation,
      @NonNull View layoutOperationStatus,
      @NonNull IncludeNoteEditRightBinding layoutPlatformEdit,
      @NonNull View layoutTags,
      @NonNull SlotWealthTargetMenuBinding layoutTargetEdit,
      @NonNull LinearLayout llInvestmentObjective,
      @NonNull RecyclerView rvTag,
      @NonNull View view6) {
    // Fields are assigned in a different order from the parameters. That has no effect, because
    // each final field is set once before the constructor returns.
    this.actvProduct = actvProduct;
    this.actvProductSearch = actvProductSearch;
    this.btnConfirm = btnConfirm;
    this.btnSave = btnSave;
    this.btnSure = btnSure;
    this.clLabel = clLabel;
    this.etProduceName = etProduceName;
    this.includeTarget = includeTarget;
    this.ivClear = ivClear;
    this.ivSearchClear = ivSearchClear;
    this.layoutContent = layoutContent;
    this.layoutEditHidden = layoutEditHidden;
    this.layoutExtra = layoutExtra;
    this.layoutHeader = layoutHeader;
    this.layoutOperation = layoutOperation;
    this.layoutOperationStatus = layoutOperationStatus;
    this.layoutPlatformEdit = layoutPlatformEdit;
    this.layoutTags = layoutTags;
    this.layoutTargetEdit = layoutTargetEdit;
    this.llInvestmentObjective = llInvestmentObjective;
    this.rvTag = rvTag;
    this.view6 = view6;
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.cilName = cilName;
    this.cilRate = cilRate;
    this.clPlatform = clPlatform;
    this.clReferenceAnnualization = clReferenceAnnualization;
    this.etNewRateNumber = etNewRateNumber;
    this.includePlatform = includePlatform;
    this.includeTop = includeTop;
    this.ivSearch = ivSearch;
    this.llTransferContent = llTransferContent;
    this.recycleView = recycleView;
    this.rvPlatform = rvPlatform;
    this.svRoot = svRoot;
    this.tvCompleteAuto = tvCompleteAuto;
    this.tvInAccount = tvInAccount;
    this.tvName = tvName;
    this.vLine = vLine;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned. A non-null parent is still used
    // to derive the root's layout params.
    View root = inflater.inflate(R.layout.activity_account_edit_bank, parent, false);
    // Attachment is done here by addView on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id holding the absent resource, and only
    // the path where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.btn_confirm_update;
      Button btnConfirmUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.cil_name;
      LinearLayoutCompat cilName = ViewBindings.findChildViewById(rootView, id);
      if (cilName == null) {
        break missingId;
      }

      id = R.id.cil_rate;
      LinearLayoutCompat cilRate = ViewBindings.findChildViewById(rootView, id);
      if (cilRate == null) {
        break missingId;
      }

      id = R.id.cl_platform;
      ConstraintLayout clPlatform = ViewBindings.findChildViewById(rootView, id);
      if (clPlatform == null) {
        break missingId;
      }

      id = R.id.cl_reference_annualization;
      LinearLayoutCompat clReferenceAnnualization = ViewBindings.findChildViewById(rootView, id);
      if (clReferenceAnnualization == null) {
        break missingId;
      }

      id = R.id.et_new_rate_number;
      NumberEditText etNewRateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNewRateNumber == null) {
        break missingId;
      }

      id = R.id.includePlatform;
      // An included sub-layout is first found as a plain View and null-checked like any other
      // entry. Only then is it wrapped.
      View includePlatform = ViewBindings.findChildViewById(rootView, id);
      if (includePlatform == null) {
        break missingId;
      }
      // The nested binding is created at once so the constructor receives the wrapper rather than
      // the raw included view.
      IncludeNoteEditBinding binding_includePlatform = IncludeNoteEditBinding.bind(includePlatform);

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_transfer_content;
      LinearLayout llTransferContent = ViewBindings.findChildViewById(rootView, id);
      if (llTransferContent == null) {
        break missingId;
      }

      id = R.id.recycle_view;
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

      id = R.id.tv_complete_auto;
      AppCompatAutoCompleteTextView tvCompleteAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      id = R.id.tv_in_account;
      TextView tvInAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.actv_product;
      // Lookups continue in this fixed sequence, which decides which absent id is reported. For
      // example, if both btn_confirm and btn_save are absent, the message names btn_confirm, since
      // it is checked first.
      android.widget.AutoCompleteTextView actvProduct = ViewBindings.findChildViewById(rootView, id);
      if (actvProduct == null) {
        break missingId;
      }

      id = R.id.actv_product_search;
      android.widget.AutoCompleteTextView actvProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (actvProductSearch == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      androidx.appcompat.widget.AppCompatButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.et_produce_name;
      android.widget.AutoCompleteTextView etProduceName = ViewBindings.findChildViewById(rootView, id);
      if (etProduceName == null) {
        break missingId;
      }

      id = R.id.include_target;
      View includeTarget = ViewBindings.findChildViewById(rootView, id);
      if (includeTarget == null) {
        break missingId;
      }
      SlotWealthTargetMenuBinding binding_includeTarget = SlotWealthTargetMenuBinding.bind(includeTarget);

      id = R.id.iv_clear;
      android.widget.ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      android.widget.ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The generic findChildViewById result is cast to ScrollViewConflict on assignment. A
      // different class under layout_content therefore fails with ClassCastException here instead
      // of being reported as missing.
      com.brivarex.fintechapp.journey.leek.view.ScrollViewConflict layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_edit_hidden;
      View layoutEditHidden = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditHidden == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      View layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      View layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.layout_operation_status;
      View layoutOperationStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperationStatus == null) {
        break missingId;
      }

      id = R.id.layout_platform_edit;
      View layoutPlatformEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformEdit == null) {
        break missingId;
      }
      // Wrapped in IncludeNoteEditRightBinding right after its null check, like the other included
      // sub-layouts.
      IncludeNoteEditRightBinding binding_layoutPlatformEdit = IncludeNoteEditRightBinding.bind(layoutPlatformEdit);

      id = R.id.layout_tags;
      View layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layout_target_edit;
      View layoutTargetEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetEdit == null) {
        break missingId;
      }
      // Same binding class as includeTarget, applied to a different view, so the two fields hold
      // separate wrapper objects.
      SlotWealthTargetMenuBinding binding_layoutTargetEdit = SlotWealthTargetMenuBinding.bind(layoutTargetEdit);

      id = R.id.ll_investment_objective;
      LinearLayout llInvestmentObjective = ViewBindings.findChildViewById(rootView, id);
      if (llInvestmentObjective == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException after all 40 lookups pass.
      return new ActivityAccountEditBankBinding((RelativeLayout) rootView, btnConfirmUpdate, cilName,
          cilRate, clPlatform, clReferenceAnnualization, etNewRateNumber, binding_includePlatform,
          binding_includeTop, ivSearch, llTransferContent, recycleView, rvPlatform, svRoot,
          tvCompleteAuto, tvInAccount, tvName, vLine, viewBackground, actvProduct, actvProductSearch, btnConfirm, btnSave, btnSure, clLabel, etProduceName, binding_includeTarget, ivClear, ivSearchClear, layoutContent, layoutEditHidden, layoutExtra, layoutHeader, layoutOperation, layoutOperationStatus, binding_layoutPlatformEdit, layoutTags, binding_layoutTargetEdit, llInvestmentObjective, rvTag, view6);
    }
    // Reached only through a break, with id naming the first absent entry. getResourceName gives
    // that id's full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this class surfaces as a NullPointerException carrying that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
