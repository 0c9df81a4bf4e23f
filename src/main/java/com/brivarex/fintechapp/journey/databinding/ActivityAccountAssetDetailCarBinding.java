/*
 * Provides typed references to thirteen views and one nested toolbar binding from a single layout,
 * resolved once by bind. Both inflate overloads funnel into bind, which checks each ID in sequence
 * and delegates the included section to IncludeToolbarSubtitleBinding. It constructs the immutable
 * holder only when all lookups succeed. Several field names drop the tv_ prefix of their IDs, so
 * the field-to-ID mapping has to be read from bind rather than inferred.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView;

/**
 * Typed view references for R.layout.activity_account_asset_detail_car. clTvAssetFang is a
 * LinearLayout despite its prefix. remarkValue is the only MoneyTextView.
 */
public final class ActivityAccountAssetDetailCarBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAccount;

    @NonNull
    public final ConstraintLayout clTotalMoney;

    @NonNull
    public final LinearLayout clTvAssetFang;

    @NonNull
    public final IncludeToolbarSubtitleBinding includeTop;

    /**
     * This is a RecyclerView, and bind assigns the rl_loan lookup to that type.
     */
    @NonNull
    public final RecyclerView rlLoan;

    @NonNull
    public final TextView tvAssetIm;

    @NonNull
    public final TextView tvEdit;

    /**
     * Bound to R.id.tv_note, not to an ID named note.
     */
    @NonNull
    public final TextView note;

    @NonNull
    public final TextView tvRemark;

    /**
     * Bound to R.id.tv_remark_value.
     */
    @NonNull
    public final MoneyTextView remarkValue;

    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Bound to R.id.tv_total_money_value. It is a different view from tvTotalMoney
     * (tv_total_money) and from totalMoney (total_money).
     */
    @NonNull
    public final TextView totalMoneyValue;

    /**
     * Typed to the project widget LimitStrNoPhizEt, so the view under R.id.edit_text must be that
     * class or a subclass.
     */
    @NonNull
    public final com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt editText;

    /**
     * Bound to R.id.total_money, an ID without the tv_ prefix.
     */
    @NonNull
    public final TextView totalMoney;

    /**
     * Parameters follow bind's call order, with editText and totalMoney last. Seven of them are
     * TextViews, so a positional swap compiles unnoticed and misbinds views.
     */
    private ActivityAccountAssetDetailCarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clTotalMoney,
            @NonNull LinearLayout clTvAssetFang, @NonNull IncludeToolbarSubtitleBinding includeTop,
            @NonNull RecyclerView rlLoan, @NonNull TextView tvAssetIm, @NonNull TextView tvEdit,
            @NonNull TextView note, @NonNull TextView tvRemark, @NonNull MoneyTextView remarkValue,
            @NonNull TextView tvTotalMoney, @NonNull TextView totalMoneyValue,
        @NonNull com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt editText,
        @NonNull TextView totalMoney) {
        // These two are assigned first, but since every final field is set once, the order has no
        // effect.
        this.editText = editText;
        this.totalMoney = totalMoney;
        this.rootView = rootView;
        this.clAccount = clAccount;
        this.clTotalMoney = clTotalMoney;
        this.clTvAssetFang = clTvAssetFang;
        this.includeTop = includeTop;
        this.rlLoan = rlLoan;
        this.tvAssetIm = tvAssetIm;
        this.tvEdit = tvEdit;
        this.note = note;
        this.tvRemark = tvRemark;
        this.remarkValue = remarkValue;
        this.tvTotalMoney = tvTotalMoney;
        this.totalMoneyValue = totalMoneyValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountAssetDetailCarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountAssetDetailCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout's own root, which bind
        // requires, while parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_account_asset_detail_car, parent, false);
        // When this is true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountAssetDetailCarBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its ID.
        int id;
        // Breaking out of this block skips the return and leaves id naming the first view that was
        // not found.
        missingId: {
            id = R.id.cl_account;
            ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
            if (clAccount == null) {
                break missingId;
            }

            id = R.id.cl_total_money;
            ConstraintLayout clTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (clTotalMoney == null) {
                break missingId;
            }

            id = R.id.cl_tv_asset_fang;
            LinearLayout clTvAssetFang = ViewBindings.findChildViewById(rootView, id);
            if (clTvAssetFang == null) {
                break missingId;
            }

            id = R.id.include_top;
            // The include is fetched as a generic View, because its root type is defined by the
            // included layout.
            View includeTop = ViewBindings.findChildViewById(rootView, id);
            if (includeTop == null) {
                break missingId;
            }
            // The nested binding is created here, before the remaining IDs are looked up, so its
            // work on the included subtree precedes those checks.
            IncludeToolbarSubtitleBinding binding_includeTop = IncludeToolbarSubtitleBinding.bind(includeTop);

            id = R.id.rl_loan;
            RecyclerView rlLoan = ViewBindings.findChildViewById(rootView, id);
            if (rlLoan == null) {
                break missingId;
            }

            id = R.id.tv_asset_im;
            TextView tvAssetIm = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetIm == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_remark_value;
            // The lookup is assigned to MoneyTextView, so a plain TextView at tv_remark_value
            // fails with ClassCastException.
            MoneyTextView remarkValue = ViewBindings.findChildViewById(rootView, id);
            if (remarkValue == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_total_money_value;
            TextView totalMoneyValue = ViewBindings.findChildViewById(rootView, id);
            if (totalMoneyValue == null) {
                break missingId;
            }

      id = R.id.edit_text;
      // The fully qualified type matches the field, so the unchecked lookup result is cast to
      // LimitStrNoPhizEt here.
      com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

            // The cast to ConstraintLayout comes after every child lookup has passed.
            return new ActivityAccountAssetDetailCarBinding((ConstraintLayout) rootView, clAccount,
                    clTotalMoney, clTvAssetFang, binding_includeTop, rlLoan, tvAssetIm, tvEdit, note,
                    tvRemark, remarkValue, tvTotalMoney, totalMoneyValue, editText, totalMoney);
        }
        // For example, an unfound edit_text yields com.brivarex.fintechapp.journey:id/edit_text in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
