/*
 * Binds the fund-entry screen layout. inflate builds the view tree and hands its root to bind,
 * which looks up every required view by id. bind wraps three included sections in their own
 * bindings and builds an instance that holds typed references. All lookups run in a fixed order
 * inside one labeled block, and the first one that finds nothing ends the block, so one exception
 * reports that id. Several views are checked but not kept, so they still must exist, and callers
 * read the public fields after inflating or binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;

/**
 * Immutable holder of typed view references for one inflated fund layout; every field is set once
 * in the constructor, and none can be null because bind checks each lookup first.
 */
public final class FragmentFundBinding implements ViewBinding {
  /**
   * Same object as clRoot, since bind uses the one root view for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final CommonInputLayout cilBuyAutoTime;

  @NonNull
  public final CommonInputLayout cilBuyDate;

  @NonNull
  public final CommonInputLayout cilBuyDividend;

  @NonNull
  public final CommonInputLayout cilBuyMoney;

  @NonNull
  public final CommonInputLayout cilBuyTime;

  @NonNull
  public final CommonInputLayout cilSelectType;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A nested binding over the included view, not the view itself; its inner views were checked
   * when IncludeNoteEditBinding.bind ran.
   */
  @NonNull
  public final IncludeNoteEditBinding includeInvestmentObjective;

  /**
   * Shares the binding type of includeInvestmentObjective, so both included sections expose the
   * same fields.
   */
  @NonNull
  public final IncludeNoteEditBinding includePlatform;

  @NonNull
  public final IncludeNoteTabSelectBinding includeSelect;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final RecyclerView rvInvestmentObjective;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final AppCompatTextView tvBuyTime;

  @NonNull
  public final AppCompatAutoCompleteTextView tvCompleteAuto;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View vLine;

  /**
   * Views such as barrier, clFundName, clOne, clZero, invNote, linearLayout, tvContent, tvName
   * and tvTips are passed in but not stored. bind() still requires them, so removing one
   * from the layout makes binding fail.
   */
  private FragmentFundBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btnSure, @NonNull CommonInputLayout cilBuyAutoTime,
      @NonNull CommonInputLayout cilBuyDate, @NonNull CommonInputLayout cilBuyDividend,
      @NonNull CommonInputLayout cilBuyMoney, @NonNull CommonInputLayout cilBuyTime,
      @NonNull CommonInputLayout cilSelectType, @NonNull ConstraintLayout clFundName,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clZero, @NonNull IncludeNoteEditBinding includeInvestmentObjective,
      @NonNull IncludeNoteEditBinding includePlatform,
      @NonNull IncludeNoteTabSelectBinding includeSelect, @NonNull InvestNoteView invNote,
      @NonNull AppCompatImageView iv, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvInvestmentObjective, @NonNull RecyclerView rvPlatform,
      @NonNull AppCompatTextView tvBuyTime, @NonNull AppCompatAutoCompleteTextView tvCompleteAuto,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cilBuyAutoTime = cilBuyAutoTime;
    this.cilBuyDate = cilBuyDate;
    this.cilBuyDividend = cilBuyDividend;
    this.cilBuyMoney = cilBuyMoney;
    this.cilBuyTime = cilBuyTime;
    this.cilSelectType = cilSelectType;
    this.clRoot = clRoot;
    this.includeInvestmentObjective = includeInvestmentObjective;
    this.includePlatform = includePlatform;
    this.includeSelect = includeSelect;
    this.iv = iv;
    this.rvInvestmentObjective = rvInvestmentObjective;
    this.rvPlatform = rvPlatform;
    this.tvBuyTime = tvBuyTime;
    this.tvCompleteAuto = tvCompleteAuto;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // and the addView below does the attaching. When attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFundBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id reported in the exception
    // below.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw. Because
    // checks run in source order, the first missing view wins: if both cil_buy_date and tv_tips
    // are absent, the message names cil_buy_date.
    missingId: {
      id = R.id.barrier;
      // findViewById searches the root and all of its descendants, so the views may sit at any
      // depth.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cil_buy_auto_time;
      CommonInputLayout cilBuyAutoTime = rootView.findViewById(id);
      if (cilBuyAutoTime == null) {
        break missingId;
      }

      id = R.id.cil_buy_date;
      CommonInputLayout cilBuyDate = rootView.findViewById(id);
      if (cilBuyDate == null) {
        break missingId;
      }

      id = R.id.cil_buy_dividend;
      CommonInputLayout cilBuyDividend = rootView.findViewById(id);
      if (cilBuyDividend == null) {
        break missingId;
      }

      id = R.id.cil_buy_money;
      CommonInputLayout cilBuyMoney = rootView.findViewById(id);
      if (cilBuyMoney == null) {
        break missingId;
      }

      id = R.id.cil_buy_time;
      CommonInputLayout cilBuyTime = rootView.findViewById(id);
      if (cilBuyTime == null) {
        break missingId;
      }

      id = R.id.cil_select_type;
      CommonInputLayout cilSelectType = rootView.findViewById(id);
      if (cilSelectType == null) {
        break missingId;
      }

      id = R.id.cl_fund_name;
      ConstraintLayout clFundName = rootView.findViewById(id);
      if (clFundName == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = rootView.findViewById(id);
      if (clOne == null) {
        break missingId;
      }

      // The root itself serves as clRoot with no lookup; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_zero;
      ConstraintLayout clZero = rootView.findViewById(id);
      if (clZero == null) {
        break missingId;
      }

      id = R.id.include_investment_objective;
      View includeInvestmentObjective = rootView.findViewById(id);
      if (includeInvestmentObjective == null) {
        break missingId;
      }
      // The nested bind looks up the include's own views under that included view and may throw
      // its own missing-view exception, which is not caught here and leaves this method.
      IncludeNoteEditBinding binding_includeInvestmentObjective = IncludeNoteEditBinding.bind(includeInvestmentObjective);

      id = R.id.includePlatform;
      View includePlatform = rootView.findViewById(id);
      if (includePlatform == null) {
        break missingId;
      }
      IncludeNoteEditBinding binding_includePlatform = IncludeNoteEditBinding.bind(includePlatform);

      id = R.id.includeSelect;
      View includeSelect = rootView.findViewById(id);
      if (includeSelect == null) {
        break missingId;
      }
      IncludeNoteTabSelectBinding binding_includeSelect = IncludeNoteTabSelectBinding.bind(includeSelect);

      id = R.id.inv_note;
      InvestNoteView invNote = rootView.findViewById(id);
      if (invNote == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvInvestmentObjective;
      RecyclerView rvInvestmentObjective = rootView.findViewById(id);
      if (rvInvestmentObjective == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      RecyclerView rvPlatform = rootView.findViewById(id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      AppCompatTextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto;
      AppCompatAutoCompleteTextView tvCompleteAuto = rootView.findViewById(id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All lookups succeeded. The root is passed twice, once as the stored root and once as
      // clRoot, and the views with no field are passed only to satisfy the constructor.
      return new FragmentFundBinding((ConstraintLayout) rootView, barrier, btnSure, cilBuyAutoTime,
          cilBuyDate, cilBuyDividend, cilBuyMoney, cilBuyTime, cilSelectType, clFundName, clOne,
          clRoot, clZero, binding_includeInvestmentObjective, binding_includePlatform,
          binding_includeSelect, invNote, iv, linearLayout, rvInvestmentObjective, rvPlatform,
          tvBuyTime, tvCompleteAuto, tvContent, tvName, tvTips, tvType, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; an id unknown to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that catch by type must catch that
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
