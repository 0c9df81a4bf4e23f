/*
 * Gives the bank-assets screen typed access to the views of one inflated layout. The two inflate
 * methods build the view tree from R.layout.fragment_bank_asserts and hand its root to bind. bind
 * can also be called directly on a tree inflated elsewhere. It looks up every required id in a
 * fixed order and wraps the three include roots in their own binding classes. It then either
 * returns one instance holding only final references or throws with the name of the first id it
 * could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Holds typed references to the views of R.layout.fragment_bank_asserts. Only the fields below are
 * kept. The barrier, clOne, clZero, invNote, linearLayout and vLine are still required
 * by bind, so removing any of them from the layout makes binding fail even though no field exposes
 * them.
 */
public final class FragmentBankAssertsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSure;

    @NonNull
    public final CommonInputLayout cilBuyDate;

    @NonNull
    public final CommonInputLayout cilBuyMoney;

    @NonNull
    public final CommonInputLayout cilBuyTime;

    @NonNull
    public final CommonInputLayout cilName;

    /**
     * Unlike the other cil fields this is a ConstraintLayout, so CommonInputLayout methods are not
     * available on it.
     */
    @NonNull
    public final ConstraintLayout cilNameBank;

    @NonNull
    public final CommonInputLayout cilReferToTheAnnual;

    @NonNull
    public final CommonInputLayout cilSelectType;

    /**
     * The three include fields hold nested bindings, not views; the views inside each included
     * layout are reached through them.
     */
    @NonNull
    public final IncludeNoteEditBinding includeInvestmentObjective;

    @NonNull
    public final IncludeNoteEditBinding includePlatform;

    @NonNull
    public final IncludeNoteThreeTabSelectBinding includeSelect;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final RecyclerView rvInvestmentObjective;

    @NonNull
    public final RecyclerView rvPlatform;

    @NonNull
    public final AppCompatAutoCompleteTextView tvCompleteAuto;

    /**
     * A plain TextView, while the other text fields are AppCompatTextView. If the element at
     * tv_interest is not a TextView, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final AppCompatTextView tvNameMark;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null. Six arguments are accepted and dropped, so their lookups in bind still have to
     * succeed.
     */
    private FragmentBankAssertsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull AppCompatButton btnSure,
            @NonNull CommonInputLayout cilBuyDate, @NonNull CommonInputLayout cilBuyMoney,
            @NonNull CommonInputLayout cilBuyTime, @NonNull CommonInputLayout cilName,
            @NonNull ConstraintLayout cilNameBank,
            @NonNull CommonInputLayout cilReferToTheAnnual,
            @NonNull CommonInputLayout cilSelectType, @NonNull ConstraintLayout clOne,
            @NonNull ConstraintLayout clZero,
            @NonNull IncludeNoteEditBinding includeInvestmentObjective,
            @NonNull IncludeNoteEditBinding includePlatform,
            @NonNull IncludeNoteThreeTabSelectBinding includeSelect,
            @NonNull InvestNoteView invNote, @NonNull AppCompatImageView ivSearch,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvInvestmentObjective,
            @NonNull RecyclerView rvPlatform,
            @NonNull AppCompatAutoCompleteTextView tvCompleteAuto, @NonNull TextView tvInterest,
            @NonNull AppCompatTextView tvNameMark, @NonNull AppCompatTextView tvType,
            @NonNull View vLine) {
        // Field assignment only; nothing here touches the views, so construction cannot fail once
        // bind reaches it.
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.cilBuyDate = cilBuyDate;
        this.cilBuyMoney = cilBuyMoney;
        this.cilBuyTime = cilBuyTime;
        this.cilName = cilName;
        this.cilNameBank = cilNameBank;
        this.cilReferToTheAnnual = cilReferToTheAnnual;
        this.cilSelectType = cilSelectType;
        this.includeInvestmentObjective = includeInvestmentObjective;
        this.includePlatform = includePlatform;
        this.includeSelect = includeSelect;
        this.ivSearch = ivSearch;
        this.rvInvestmentObjective = rvInvestmentObjective;
        this.rvPlatform = rvPlatform;
        this.tvCompleteAuto = tvCompleteAuto;
        this.tvInterest = tvInterest;
        this.tvNameMark = tvNameMark;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; after inflate with attachToParent true it is
        // already a child of parent.
        return rootView;
    }

    @NonNull
    public static FragmentBankAssertsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // layout_* attributes on the root element are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankAssertsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is always passed with attach set to false, so inflate returns the layout's own
        // root, which bind needs, rather than the parent; parent only supplies layout params, and
        // the adding happens just below.
        View root = inflater.inflate(R.layout.fragment_bank_asserts, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBankAssertsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labelled block: any failed lookup breaks out past the return to the throw below, leaving
        // id set to the view that was missing. Lookups run in this fixed order, so when several
        // views are missing only the first one reached is reported. For example, with both
        // cil_name and tv_type absent, the message names cil_name.
        missingId: {
            id = R.id.barrier;
            // barrier is checked but not stored. findViewById searches rootView and its
            // descendants, and if an id occurs more than once it returns the first match found.
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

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

            id = R.id.cil_buy_time;
            CommonInputLayout cilBuyTime = rootView.findViewById(id);
            if (cilBuyTime == null) {
                break missingId;
            }

            id = R.id.cil_name;
            CommonInputLayout cilName = rootView.findViewById(id);
            if (cilName == null) {
                break missingId;
            }

            id = R.id.cil_name_bank;
            ConstraintLayout cilNameBank = rootView.findViewById(id);
            if (cilNameBank == null) {
                break missingId;
            }

            id = R.id.cil_refer_to_the_annual;
            CommonInputLayout cilReferToTheAnnual = rootView.findViewById(id);
            if (cilReferToTheAnnual == null) {
                break missingId;
            }

            id = R.id.cil_select_type;
            CommonInputLayout cilSelectType = rootView.findViewById(id);
            if (cilSelectType == null) {
                break missingId;
            }

            id = R.id.cl_one;
            ConstraintLayout clOne = rootView.findViewById(id);
            if (clOne == null) {
                break missingId;
            }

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
            // The include's root is handed to the nested binding's bind right after the null
            // check, so anything that call throws stops binding before the later lookups run.
            IncludeNoteEditBinding binding_includeInvestmentObjective = IncludeNoteEditBinding.bind(includeInvestmentObjective);

            id = R.id.includePlatform;
            View includePlatform = rootView.findViewById(id);
            if (includePlatform == null) {
                break missingId;
            }
            IncludeNoteEditBinding binding_includePlatform = IncludeNoteEditBinding.bind(includePlatform);

            id = R.id.include_select;
            View includeSelect = rootView.findViewById(id);
            if (includeSelect == null) {
                break missingId;
            }
            IncludeNoteThreeTabSelectBinding binding_includeSelect = IncludeNoteThreeTabSelectBinding.bind(includeSelect);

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

            id = R.id.tv_interest;
            TextView tvInterest = rootView.findViewById(id);
            if (tvInterest == null) {
                break missingId;
            }

            id = R.id.tv_name_mark;
            AppCompatTextView tvNameMark = rootView.findViewById(id);
            if (tvNameMark == null) {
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

            // Reached only when every lookup succeeded. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout, after all lookups have already passed.
            return new FragmentBankAssertsBinding((ConstraintLayout) rootView, barrier, btnSure,
                    cilBuyDate, cilBuyMoney, cilBuyTime, cilName, cilNameBank, cilReferToTheAnnual,
                    cilSelectType, clOne, clZero, binding_includeInvestmentObjective,
                    binding_includePlatform, binding_includeSelect, invNote, ivSearch, linearLayout,
                    rvInvestmentObjective, rvPlatform, tvCompleteAuto, tvInterest, tvNameMark,
                    tvType, vLine);
        }
        // getResourceName turns the numeric id into its full name; for example, a missing btn_sure
        // gives a name ending in id/btn_sure, which the message appends after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need no try block, and a layout missing
        // any required view fails here at bind time rather than later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
