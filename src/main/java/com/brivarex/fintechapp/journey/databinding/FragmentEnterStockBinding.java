/*
 * Holds typed references to the views of the fragment_enter_stock layout, whose root is a
 * RelativeLayout containing two number inputs, an auto-complete field, a flow layout, a scroll
 * view, four linear sections and several text views. Callers either inflate the layout with one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each view by id and builds the object only when all seventeen are found. If any is
 * missing, it throws a NullPointerException that names the first missing id.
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

public final class FragmentEnterStockBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final NumberEditText etEarning;

    @NonNull
    public final NumberEditText etHasMoney;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final InvestNoteView invNote;

    /**
     * Filled from the view with id R.id.iv, not from an id spelled like the field name.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ToggleImage ivEarnings;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llByPlatform;

    @NonNull
    public final LinearLayout llPlatformCode;

    @NonNull
    public final LinearLayout llYinkui;

    @NonNull
    public final MyScrollView svPlatform;

    @NonNull
    public final AppCompatAutoCompleteTextView tvCompleteAuto;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final TextView tvPlatformName;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final AppCompatTextView tvStockPlatformCode;

    /**
     * Only bind calls this constructor, and only after every argument has been checked against
     * null, so each field is non-null for the object's whole life.
     */
    private FragmentEnterStockBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView confirm, @NonNull NumberEditText etEarning,
            @NonNull NumberEditText etHasMoney, @NonNull FlowLayout flowLayout,
            @NonNull InvestNoteView invNote, @NonNull AppCompatImageView ivIcon,
            @NonNull ToggleImage ivEarnings, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llByPlatform, @NonNull LinearLayout llPlatformCode,
            @NonNull LinearLayout llYinkui, @NonNull MyScrollView svPlatform,
            @NonNull AppCompatAutoCompleteTextView tvCompleteAuto,
            @NonNull AppCompatTextView tvName, @NonNull TextView tvPlatformName,
            @NonNull TextView tvReset, @NonNull AppCompatTextView tvStockPlatformCode) {
        this.root = rootView;
        this.confirm = confirm;
        this.etEarning = etEarning;
        this.etHasMoney = etHasMoney;
        this.flowLayout = flowLayout;
        this.invNote = invNote;
        this.ivIcon = ivIcon;
        this.ivEarnings = ivEarnings;
        this.llBottom = llBottom;
        this.llByPlatform = llByPlatform;
        this.llPlatformCode = llPlatformCode;
        this.llYinkui = llYinkui;
        this.svPlatform = svPlatform;
        this.tvCompleteAuto = tvCompleteAuto;
        this.tvName = tvName;
        this.tvPlatformName = tvPlatformName;
        this.tvReset = tvReset;
        this.tvStockPlatformCode = tvStockPlatformCode;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout; it is the same view that was
     * handed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout params from a container and is left detached.
     */
    @NonNull
    public static FragmentEnterStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root instead of the parent,
        // while the parent still supplies layout params; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_enter_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether the root was attached or not, bind performs all lookups and the null checks.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, such as a root inflated elsewhere,
     * and fails fast instead of returning a partly filled binding.
     */
    @NonNull
    public static FragmentEnterStockBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the id that
        // failed. For example, if confirm is found but et_earning is not, the break happens with
        // id equal to R.id.et_earning, and the message names that entry.
        missingId: {
            // Checks run in a fixed order, and only the first missing view is reported, even when
            // later ones are also absent.
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.et_earning;
            NumberEditText etEarning = ViewBindings.findChildViewById(rootView, id);
            if (etEarning == null) {
                break missingId;
            }

            id = R.id.et_has_money;
            NumberEditText etHasMoney = ViewBindings.findChildViewById(rootView, id);
            if (etHasMoney == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.inv_note;
            InvestNoteView invNote = ViewBindings.findChildViewById(rootView, id);
            if (invNote == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_earnings;
            ToggleImage ivEarnings = ViewBindings.findChildViewById(rootView, id);
            if (ivEarnings == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_by_platform;
            LinearLayout llByPlatform = ViewBindings.findChildViewById(rootView, id);
            if (llByPlatform == null) {
                break missingId;
            }

            id = R.id.ll_platform_code;
            LinearLayout llPlatformCode = ViewBindings.findChildViewById(rootView, id);
            if (llPlatformCode == null) {
                break missingId;
            }

            id = R.id.ll_yinkui;
            LinearLayout llYinkui = ViewBindings.findChildViewById(rootView, id);
            if (llYinkui == null) {
                break missingId;
            }

            id = R.id.sv_platform;
            MyScrollView svPlatform = ViewBindings.findChildViewById(rootView, id);
            if (svPlatform == null) {
                break missingId;
            }

            id = R.id.tv_complete_auto;
            AppCompatAutoCompleteTextView tvCompleteAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteAuto == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_platform_name;
            TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformName == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_stock_platform_code;
            AppCompatTextView tvStockPlatformCode = ViewBindings.findChildViewById(rootView, id);
            if (tvStockPlatformCode == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; a root of any other type fails
            // here with a ClassCastException after all lookups have succeeded.
            return new FragmentEnterStockBinding((RelativeLayout) rootView, confirm, etEarning,
                    etHasMoney, flowLayout, invNote, ivIcon, ivEarnings, llBottom, llByPlatform,
                    llPlatformCode, llYinkui, svPlatform, tvCompleteAuto, tvName, tvPlatformName,
                    tvReset, tvStockPlatformCode);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
