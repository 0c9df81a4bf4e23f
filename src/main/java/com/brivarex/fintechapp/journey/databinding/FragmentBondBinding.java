/*
 * Binds R.layout.fragment_bond to typed fields. inflate creates the view tree and passes its root
 * to bind. bind looks up each required id in order and either builds the instance or throws with
 * the name of the first missing one. Two of the lookups, include_investment_objective and
 * includePlatform, are wrapped in IncludeNoteEditBinding, so their inner views are reached through
 * those nested objects.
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

/**
 * Holds typed references to the views of R.layout.fragment_bond. Here cil_name is a
 * ConstraintLayout, not a CommonInputLayout, and is not stored. It, clOne, clZero, invNote,
 * linearLayout and vLine must exist in the layout but have no field.
 */
public final class FragmentBondBinding implements ViewBinding {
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
     * Both include fields share the IncludeNoteEditBinding type, so the same accessors reach the
     * views of either included block.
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

    /**
     * Stored as AppCompatTextView; a view of another type at tv_name makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Callable only from bind, where each argument has already passed a null check, so none of
     * these parameters is null at run time.
     */
    private FragmentBondBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSure,
            @NonNull CommonInputLayout cilBuyDate, @NonNull CommonInputLayout cilBuyMoney,
            @NonNull ConstraintLayout cilName, @NonNull CommonInputLayout cilSelectType,
            @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clZero,
            @NonNull IncludeNoteEditBinding includeInvestmentObjective,
            @NonNull IncludeNoteEditBinding includePlatform, @NonNull InvestNoteView invNote,
            @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView rvInvestmentObjective, @NonNull RecyclerView rvPlatform,
            @NonNull AppCompatAutoCompleteTextView tvCompleteAuto,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvType,
            @NonNull View vLine) {
        // Only assignment: the dropped arguments are never read, so their sole effect is that bind
        // required them.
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
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same root view on every call; when inflate attached it, its parent is the container
        // given there.
        return rootView;
    }

    @NonNull
    public static FragmentBondBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout_* attributes are not turned into layout
        // params when inflating.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false always returns the layout's root, not parent, which is what
        // bind expects; parent only supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_bond, parent, false);
        // addView is called on parent directly, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBondBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out here with id still holding the missing view's id. Lookups run
        // top to bottom, so only the first missing one is reported.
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

            // Typed as ConstraintLayout here, so the element at cil_name must be one or a subclass
            // of it, or this assignment throws ClassCastException.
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

            // These two ids are R.id.clOne and R.id.clZero, in camel case, unlike cl_one and
            // cl_zero in the other bindings, so renaming them in the layout breaks this lookup.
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
            // The nested bind is called right after the null check, so anything it throws stops
            // binding before the later lookups run.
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

            // Reached only when all lookups succeeded. The cast to ConstraintLayout is the last
            // check and throws ClassCastException for any other root type.
            return new FragmentBondBinding((ConstraintLayout) rootView, btnSure, cilBuyDate,
                    cilBuyMoney, cilName, cilSelectType, clOne, clZero,
                    binding_includeInvestmentObjective, binding_includePlatform, invNote, ivSearch,
                    linearLayout, rvInvestmentObjective, rvPlatform, tvCompleteAuto, tvName, tvType,
                    vLine);
        }
        // Builds the message from the resource name; for example, a missing tv_type yields a name
        // ending in id/tv_type, which is thrown in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
