/*
 * Wraps the inflated fragment_stock layout in a typed holder that exposes the stock-entry form's
 * confirm button, input rows, two note-edit includes, two lists, search icon and auto-complete
 * text. Callers either use inflate, which inflates the layout and hands its root to bind, or call
 * bind on a view they already hold. bind looks up each required ID under that root in a fixed
 * order and throws on the first one it cannot find. The root must be a ConstraintLayout, since
 * bind casts it and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.CommonInputLayout;

public final class FragmentStockBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; every other field is a view somewhere inside this
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final CommonInputLayout cilBuyDate;

  @NonNull
  public final CommonInputLayout cilBuyMoney;

  @NonNull
  public final CommonInputLayout cilSelectType;

  /**
   * Holds the binding object built from the view with ID include_investment_objective, not the raw
   * view, so callers reach that include through IncludeNoteEditBinding.
   */
  @NonNull
  public final IncludeNoteEditBinding includeInvestmentObjective;

  @NonNull
  public final IncludeNoteEditBinding includePlatform;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvInvestmentObjective;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final AppCompatAutoCompleteTextView tvCompleteAuto;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentStockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSure,
      @NonNull CommonInputLayout cilBuyDate, @NonNull CommonInputLayout cilBuyMoney,
      @NonNull ConstraintLayout cilName, @NonNull CommonInputLayout cilSelectType,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clZero,
      @NonNull IncludeNoteEditBinding includeInvestmentObjective,
      @NonNull IncludeNoteEditBinding includePlatform, @NonNull InvestNoteView invNote,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvInvestmentObjective, @NonNull RecyclerView rvPlatform,
      @NonNull AppCompatAutoCompleteTextView tvCompleteAuto, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cilBuyDate = cilBuyDate;
    this.cilBuyMoney = cilBuyMoney;
    this.cilSelectType = cilSelectType;
    this.includeInvestmentObjective = includeInvestmentObjective;
    this.includePlatform = includePlatform;
    this.ivSearch = ivSearch;
    this.rvInvestmentObjective = rvInvestmentObjective;
    this.rvPlatform = rvPlatform;
    this.tvCompleteAuto = tvCompleteAuto;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and the root is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, and
    // attaches by hand below; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_stock, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception naming its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the ID
    // that failed; for example, if btn_sure is found but cil_buy_date is not, the second break
    // fires with id equal to R.id.cil_buy_date.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cil_buy_date;
      CommonInputLayout cilBuyDate = rootView.findViewById(id);
      if (cilBuyDate == null) {
        break missingId;
      }

      id = R.id.cil_buy_money;
      CommonInputLayout cilBuyMoney = rootView.findViewById(id);
      if (cilBuyMoney == null) {
        break missingId;
      }

      // cil_name, clOne and clZero are required like every other ID here, so removing any of them
      // from fragment_stock makes bind throw.
      id = R.id.cil_name;
      ConstraintLayout cilName = rootView.findViewById(id);
      if (cilName == null) {
        break missingId;
      }

      id = R.id.cil_select_type;
      CommonInputLayout cilSelectType = rootView.findViewById(id);
      if (cilSelectType == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = rootView.findViewById(id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clZero;
      ConstraintLayout clZero = rootView.findViewById(id);
      if (clZero == null) {
        break missingId;
      }

      id = R.id.include_investment_objective;
      View includeInvestmentObjective = rootView.findViewById(id);
      if (includeInvestmentObjective == null) {
        break missingId;
      }
      // The include's view is wrapped at once, before later IDs are checked, and the constructor
      // receives this wrapper instead of the view.
      IncludeNoteEditBinding binding_includeInvestmentObjective = IncludeNoteEditBinding.bind(includeInvestmentObjective);

      id = R.id.includePlatform;
      View includePlatform = rootView.findViewById(id);
      if (includePlatform == null) {
        break missingId;
      }
      IncludeNoteEditBinding binding_includePlatform = IncludeNoteEditBinding.bind(includePlatform);

      id = R.id.inv_note;
      InvestNoteView invNote = rootView.findViewById(id);
      if (invNote == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.tv_complete_auto;
      AppCompatAutoCompleteTextView tvCompleteAuto = rootView.findViewById(id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new FragmentStockBinding((ConstraintLayout) rootView, btnSure, cilBuyDate,
          cilBuyMoney, cilName, cilSelectType, clOne, clZero, binding_includeInvestmentObjective,
          binding_includePlatform, invNote, ivSearch, linearLayout, rvInvestmentObjective,
          rvPlatform, tvCompleteAuto, tvName, tvType, vLine);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so the message names
    // the view, for example one ending in id/cil_buy_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
